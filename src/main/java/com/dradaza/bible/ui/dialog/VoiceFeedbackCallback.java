/*
 * Callback for a voice feedback submission. It shows the dialog's loading indicator when the
 * request starts, then hides it and shows a toast with the result.
 */
package com.dradaza.bible.ui.dialog;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.utils.ToastUtil;

public final class VoiceFeedbackCallback extends ApiCallback<ApiResponse> {
    public final VoiceFeedbackDialog dialog;
    public VoiceFeedbackCallback(VoiceFeedbackDialog voiceFeedbackDialog) {
        this.dialog = voiceFeedbackDialog;
    }

    @Override
    public void onStart() {
        this.dialog.helper.show();
    }

    @Override
    public void onFailure(int code, String message) {
        // Returns before touching the indicator or showing a toast when getContext() is null.
        if (this.dialog.getContext() == null) {
            return;
        }
        this.dialog.helper.dismiss();
        // On failure the dialog stays open with its text, so the user can submit again.
        ToastUtil.showMessage(this.dialog.getContext(), R.string.service_busy_error);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (this.dialog.getContext() == null) {
            return;
        }
        this.dialog.helper.dismiss();
        ToastUtil.showMessage(this.dialog.getContext(), R.string.audio_thank_you_for_your_feedback);
        // Only a successful submission closes the feedback dialog.
        this.dialog.dismiss();
    }
}
