/*
 * Holds one owner object and serves as a keyboard, comment, quiz-finish and Single subscription
 * callback. Each callback casts that owner to the one type it expects, then updates that owner's
 * views or runs work on it, so the owner must match whichever callback gets invoked.
 */
package com.dradaza.bible.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.databinding.ViewPagerTabsBinding;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.ui.base.MVVMCommonFragment;
import com.dradaza.bible.ui.community.CommunityCommentDialog;
import com.dradaza.bible.ui.community.CommunityInfoActivity;
import com.dradaza.bible.ui.community.CommunityShareActivity;
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog;
import com.dradaza.bible.ui.quiz.QuizDetailActivity;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel;
import com.dradaza.bible.viewmodel.quiz.QuizViewModel;

import java.util.Locale;
import java.util.Objects;

// Shared callback that holds one captured owner; subscribe() picks its work by a.
public final class OwnerCallback
  implements io.reactivex.SingleOnSubscribe, HowAreYouV2Dialog.V2DismissListener, CommunityCommentDialog.OnCommentAddedListener, com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener, QuizViewModel.OnFinishListener
{
  /**
   * Only subscribe() reads mode: 7 cleans all notes, and any other value loads check-in data.
   */
  public final int mode;
  /**
   * Each callback casts this to a different type, and a mismatch throws ClassCastException.
   */
  public final Object owner;
  
  public OwnerCallback(Object owner, int mode)
  {
    this.mode = mode;
    this.owner = owner;
  }
  
  public final void onSoftInputChanged(int keyboardHeight)
  {
    CommunityShareActivity activity = (CommunityShareActivity)this.owner;
    LinearLayout.LayoutParams inputBarParams = (LinearLayout.LayoutParams)activity.binding.sectionOne.frameRoot.getLayoutParams();
    // A height of 0 means the keyboard is hidden, so the divider takes the input layout's height;
    // otherwise the bar's bottom margin is subtracted, e.g. a 600 keyboard with a 20 margin gives
    // 580.
    if (keyboardHeight == 0) {
      keyboardHeight = activity.binding.sectionOne.layoutInput.getHeight();
    } else {
      keyboardHeight -= inputBarParams.bottomMargin;
    }
    activity.binding.sectionOne.dividerView.getLayoutParams().height = keyboardHeight;
    // Without this the new height is not applied until something else triggers layout.
    activity.binding.sectionOne.dividerView.requestLayout();
  }
  
  public final void onCommentsChanged()
  {
    CommunityInfoActivity activity = (CommunityInfoActivity)this.owner;
    // The button's text holds the comment count; it is parsed, incremented and written back in the
    // default locale.
    int i = NumberUtils.String2Int(activity.binding.lockButton.getText().toString());
    activity.binding.lockButton.setText(String.format(Locale.getDefault(), "%d", new Object[] { Integer.valueOf(i + 1) }));
    activity.binding.editTitle.setVisibility(View.GONE);
  }
  
  public final void onFinish2()
  {
    MVVMCommonActivity activity = (QuizDetailActivity)this.owner;
    ((ViewPagerTabsBinding)activity.binding).flContainer.setClickable(true);
  }
  
  public final void subscribe(io.reactivex.SingleEmitter emitter)
  {
    switch (this.mode)
    {
    case 7: 
      ((BookNoteDbManager)this.owner).cleanAllData();
      // Success is signalled only after cleanup returns.
      emitter.onSuccess(Boolean.TRUE);
      return;
    default: 
      // The view model receives the emitter and must signal the result itself.
      CheckInViewModel.loadCheckInData((CheckInViewModel)this.owner, emitter);
      return;
    }
  }
}
