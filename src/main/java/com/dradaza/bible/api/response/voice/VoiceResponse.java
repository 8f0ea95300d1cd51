/*
 * Reply grouping voice items into five public VoiceModel lists inside VoiceListData: playlist,
 * livro, plan, update_list and passages. None of them is initialised here, so each stays null
 * unless it is filled in.
 */
package com.dradaza.bible.api.response.voice;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.voice.VoiceModel;

import java.util.ArrayList;

public final class VoiceResponse extends ApiResponse<VoiceResponse.VoiceListData> {
    public final class VoiceListData {
        public ArrayList<VoiceModel> playlist;
        public ArrayList<VoiceModel> livro;
        public ArrayList<VoiceModel> plan;
        public ArrayList<VoiceModel> update_list;
        public ArrayList<VoiceModel> passages;

        public VoiceListData() {
        }
    }
}
