/*
 * Reply for one voice album. The ApiResponse payload is a VoiceAlbum, which holds a cover image
 * string, a profile string and the album's list of VoiceModel items. All three are exposed only
 * through getters.
 */
package com.dradaza.bible.api.response.voice;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.voice.VoiceModel;

import java.util.ArrayList;

public final class VoiceAlbumResponse extends ApiResponse<VoiceAlbumResponse.VoiceAlbum> {
    public final class VoiceAlbum {
        private String cover_img;
        private ArrayList<VoiceModel> data;
        private String profile;

        public final String getCoverImg() {
            return this.cover_img;
        }

        public final ArrayList<VoiceModel> getData() {
            return this.data;
        }

        public final String getProfile() {
            return this.profile;
        }
    }
}
