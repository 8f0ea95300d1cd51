/*
 * API callback that loads a voice collection for the playing screen. A loading dialog covers the
 * request. A successful response replaces the play list, starts playback from its first item and
 * refreshes the screen. A failure shows the server message, or a generic busy text when the
 * message is empty. Every callback does nothing once the activity is finishing.
 */
package com.dradaza.bible.ui.voice;

import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class VoiceFetchCallback extends ApiCallback<ApiResponse<VoiceModel>> {
    public final VoicePlayingActivity activity;

    public VoiceFetchCallback(VoicePlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        if (activity.isFinishing()) {
            return;
        }
        // Showing the dialog is wrapped so an exception there only logs and does not break the
        // request callbacks.
        try {
            activity.dialogHelper.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(ApiResponse<VoiceModel> response) {
        if (activity.isFinishing()) {
            return;
        }
        // A response without data leaves the current play list and playback untouched.
        if (response.getData() != null) {
            VoiceManager.getInstance().setPlayList(response.getData().getSpeech_list());
            // The index is reset after replacing the list, so play() starts the first speech
            // rather than a position left over from the old list.
            VoiceManager.getInstance().currentIndex = 0;
            VoiceManager.getInstance();
            response.getData().getCollection_id();
            VoicePlaybackManager.play();
            activity.refreshUi();
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (activity.isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showMessage(activity.currentActivity, message);
        } else {
            ToastUtil.showMessage(activity.currentActivity, R.string.service_busy_error);
        }
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }
        // The dismiss is wrapped like the show in onStart, so a failure only logs.
        try {
            activity.dialogHelper.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
