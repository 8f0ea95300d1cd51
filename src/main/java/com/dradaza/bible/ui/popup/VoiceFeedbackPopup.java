/*
 * Shows a full-screen popup that asks for feedback on the audio feature with two buttons. Either
 * button dismisses the popup, opens a VoiceFeedbackDialog and sends a tracking event. The two
 * buttons differ only in the event name, which records a yes or no answer. The activity field is
 * kept so the dialog can be created from the click handler.
 */
package com.dradaza.bible.ui.popup;

import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.VoiceFeedbackDialog;

public final class VoiceFeedbackPopup extends PopupWindow implements View.OnClickListener {
  public View contentView;
  public View likeButton;
  public View unlikeButton;
  public BaseActivity activity;

  public VoiceFeedbackPopup(BaseActivity activity) {
    super(activity);
    this.activity = activity;
    DisplayMetrics dm = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

    // Inflating with a null root means the layout's own root layout params are not applied, so the
    // popup's size comes from the width and height set below.
    contentView = activity.getLayoutInflater().inflate(R.layout.popup_voice_feedback_layout, null, false);
    this.setContentView(contentView);
    likeButton = contentView.findViewById(R.id.like_btn);
    unlikeButton = contentView.findViewById(R.id.unlike_btn);
    likeButton.setOnClickListener(this);
    unlikeButton.setOnClickListener(this);

    // Both dimensions match the parent, so the popup covers the whole window and no area lies
    // outside it.
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setBackgroundDrawable(new BitmapDrawable());
    // Being focusable lets the popup take key input, and touches outside it are not set to close
    // it.
    this.setFocusable(true);
    this.setOutsideTouchable(false);
  }

  @Override public void onClick(View v) {
    // Dismissing first removes the popup before the dialog appears over the activity.
    if (v.getId() == R.id.like_btn) {
      dismiss();
      VoiceFeedbackDialog dialog = new VoiceFeedbackDialog(activity);
      dialog.show();
      EventTracker.getInstance().sendSimpleEvent("audio_question_answerYes");
    } else if (v.getId() == R.id.unlike_btn) {
      dismiss();
      VoiceFeedbackDialog dialog = new VoiceFeedbackDialog(activity);
      dialog.show();
      EventTracker.getInstance().sendSimpleEvent("audio_question_answerNo");
    }
  }
}
