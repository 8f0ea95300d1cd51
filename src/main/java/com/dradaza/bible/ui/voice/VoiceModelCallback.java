/*
 * Loads the fragment's featured VoiceModel and binds it into the banner. Cached and fresh
 * responses are handled the same way: non-null data replaces fragment.currentVoice and bindBanner
 * redraws. A cached value is therefore shown first and then overwritten by the success response.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.voice.VoiceModel;

public final class VoiceModelCallback extends ApiCallback<ApiResponse<VoiceModel>> {
    public final VoiceFragment fragment;

    public VoiceModelCallback(VoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartWithCache(ApiResponse<VoiceModel> response) {
        // A null response or null data keeps the previous currentVoice and banner.
        if (response != null && response.getData() != null) {
            fragment.currentVoice = response.getData();
            VoiceFragment.bindBanner(fragment);
        }
    }

    @Override
    public void onSuccess(ApiResponse<VoiceModel> response) {
        if (response != null && response.getData() != null) {
            fragment.currentVoice = response.getData();
            VoiceFragment.bindBanner(fragment);
        }
    }

    /**
     * A failure keeps whatever was bound from the cache.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
