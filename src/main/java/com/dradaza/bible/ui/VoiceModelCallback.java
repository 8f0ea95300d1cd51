/*
 * Keeps MainActivity.voiceModel up to date with the voice-model request. The cached response sets
 * it first and the network response then overwrites it. A null response or null data keeps the
 * previous model, and failures are ignored.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.voice.VoiceManager;

import java.util.Objects;

public final class VoiceModelCallback extends ApiCallback<ApiResponse<VoiceModel>> {
    public final MainActivity activity;

    public VoiceModelCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(int code, String msg) {
    }

    @Override
    public final void onStartWithCache(ApiResponse<VoiceModel> response) {
        if (response == null || response.getData() == null) {
            return;
        }
        // Setting the model from the cache makes it available before the network response arrives.
        activity.voiceModel = response.getData();
    }

    @Override
    public final void onSuccess(ApiResponse<VoiceModel> response) {
        if (response == null || response.getData() == null) {
            return;
        }
        activity.voiceModel = response.getData();
        if (activity.voiceModel != null) {
            VoiceManager voiceManager = VoiceManager.getInstance();
            Objects.requireNonNull(voiceManager);
        }

    }
}
