/*
 * Full-screen, non-cancelable dialog where the user types audio feedback and submits it.
 * VoiceInputWatcher enables the submit button once the text reaches 10 characters. A submit sends
 * a FeedbackRequest of type "voice" through a new ApiClient, and VoiceFeedbackCallback shows
 * progress, shows a toast with the result and closes the dialog on success.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.FeedbackRequest;
import com.dradaza.bible.databinding.InputBarBinding;
import com.dradaza.bible.manager.UserManager;

public final class VoiceFeedbackDialog extends Dialog implements View.OnClickListener {
    public InputBarBinding binding;
    /**
     * Loading indicator that VoiceFeedbackCallback shows and hides around the request.
     */
    public LoadingDialog helper;
    public VoiceFeedbackDialog(Context context) {
        super(context, R.style.dialog_fullscreen);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_voice_feedback_layout, null, false, null);
         setContentView(this.binding.getRoot());
         setCancelable(false);
         this.helper = new LoadingDialog(getContext());
         this.binding.backIcon.setOnClickListener(this);
         this.binding.submitButton.setOnClickListener(this);
         // The watcher fires only when the text changes, so the button's starting state comes from
         // the layout.
         this.binding.inputField.addTextChangedListener(new VoiceInputWatcher(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            dismiss();
        } else if (v.getId() == R.id.confirm_btn) {
            String str = "voice";
            FeedbackRequest feedbackRequest = new FeedbackRequest();
            // The user id is read without checking whether a user is logged in.
            feedbackRequest.user_id = UserManager.getInstance().getUserId();
            feedbackRequest.content = this.binding.inputField.getText().toString();
            feedbackRequest.type = str;
            // The dialog stays open here; VoiceFeedbackCallback dismisses it on success.
            new ApiClient(getContext()).enqueue(feedbackRequest, new VoiceFeedbackCallback(this));
        }
    }

}
