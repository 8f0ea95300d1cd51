package androidx.room;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.k0;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.databinding.ViewPagerTabsBinding;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.ui.base.MVVMCommonFragment;
import com.dradaza.bible.ui.community.CommunityCommentDialog;
import com.dradaza.bible.ui.community.CommunityInfoActivity;
import com.dradaza.bible.ui.community.CommunityShareActivity;
import com.dradaza.bible.ui.dialog.HowAreYouV2Dialog;
import com.dradaza.bible.ui.dialog.QuizSkipCouponDialog2;
import com.dradaza.bible.ui.quiz.QuizDetailActivity;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.viewmodel.checkin.CheckInViewModel;
import com.dradaza.bible.viewmodel.quiz.QuizViewModel;

import java.util.Locale;
import java.util.Objects;

// Shared callback that holds one captured owner; subscribe() picks its work by a.
public final class b0
  implements androidx.arch.core.util.a, com.google.android.datatransport.runtime.synchronization.b.a, com.google.android.datatransport.runtime.scheduling.persistence.s.c, com.google.android.exoplayer2.source.v.a, com.google.firebase.crashlytics.internal.breadcrumbs.b, OnCompleteListener, OnFailureListener, io.reactivex.g, HowAreYouV2Dialog.V2DismissListener, androidx.lifecycle.q, CommunityCommentDialog.OnCommentAddedListener, com.blankj.utilcode.util.m.a, QuizViewModel.OnFinishListener, QuizSkipCouponDialog2.Listener
{
  /**
   * Only subscribe() reads a: 7 cleans all notes, and any other value loads check-in data.
   */
  public final int a;
  public final Object b;
  
  public b0(Object owner, int mode)
  {
    this.a = mode;
    this.b = owner;
  }
  
  public final void a(com.google.firebase.crashlytics.internal.breadcrumbs.a breadcrumb)
  {
    com.google.firebase.crashlytics.a target = (com.google.firebase.crashlytics.a)this.b;
    // Holding target's lock makes the add to c and the forward to b one step for other code that
    // also locks target.
    synchronized (target)
    {
      // Breadcrumbs are kept in c only while b is a breadcrumbs.c instance, and they are forwarded
      // to b either way.
      if ((target.b instanceof com.google.firebase.crashlytics.internal.breadcrumbs.c)) {
        target.c.add(breadcrumb);
      }
      target.b.a(breadcrumb);
      return;
    }
  }
  
  public final Object apply(Object database)
  {
    return d0.b((d0)this.b, (androidx.sqlite.db.b)database);
  }
  
  public final void e(int keyboardHeight)
  {
    CommunityShareActivity activity = (CommunityShareActivity)this.b;
    LinearLayout.LayoutParams inputBarParams = (LinearLayout.LayoutParams)activity.binding.inputLayout.inputBar.getLayoutParams();
    // A zero height falls back to the panel's current height. Otherwise the input bar's bottom
    // margin is subtracted, so 800 with a 40 margin gives a 760 space.
    if (keyboardHeight == 0) {
      keyboardHeight = activity.binding.inputLayout.panelLayout.getHeight();
    } else {
      keyboardHeight -= inputBarParams.bottomMargin;
    }
    activity.binding.inputLayout.keyboardSpace.getLayoutParams().height = keyboardHeight;
    activity.binding.inputLayout.keyboardSpace.requestLayout();
  }
  
  public final Object execute()
  {
    return ((com.google.android.datatransport.runtime.scheduling.persistence.c)this.b).e();
  }
  
  public final Object c()
  {
    return ((com.google.android.datatransport.runtime.scheduling.persistence.z)this.b).getWritableDatabase();
  }
  
  public final void i(Object value)
  {
    MVVMCommonFragment fragment = (MVVMCommonFragment)this.b;
    Boolean loading = (Boolean)value;
    int i = MVVMCommonFragment.MVVM_FRAGMENT_ZERO_FLAG;
    Objects.requireNonNull(fragment);
    if (loading.booleanValue())
    {
      // View.INVISIBLE keeps the content's layout space while the loading view is shown.
      fragment.binding.contentLayout.setVisibility(4);
      fragment.binding.loadingLayout.setVisibility(0);
      // Both pivots are 0.5 relative to the view itself, so the image spins about its centre once
      // every 2000 ms, and a repeat count of -1 means without end.
      Animation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
      animation.setInterpolator(new LinearInterpolator());
      animation.setDuration(2000L);
      animation.setRepeatCount(-1);
      animation.setFillAfter(true);
      animation.setStartOffset(10L);
      fragment.binding.loadingImage.setAnimation(animation);
      return;
    }
    fragment.binding.contentLayout.setVisibility(0);
    fragment.binding.loadingLayout.setVisibility(8);
    // The animation is cancelled before it is cleared, so the spinner stops and is detached from
    // the image.
    Animation animation = fragment.binding.loadingImage.getAnimation();
    if (animation != null) {
      animation.cancel();
    }
    fragment.binding.loadingImage.clearAnimation();
  }
  
  public final void onComplete(Task task)
  {
    k0.a callback = (k0.a)this.b;
    int i = com.google.firebase.messaging.j0.b;
    // The callback runs whatever the task's outcome, since the task is never inspected.
    callback.a();
  }
  
  public final void d()
  {
    CommunityInfoActivity activity = (CommunityInfoActivity)this.b;
    // The shown count is parsed back from the text and raised by one, and the empty-state view is
    // hidden because at least one comment now exists.
    int i = NumberUtils.String2Int(activity.binding.commentCountText.getText().toString());
    activity.binding.commentCountText.setText(String.format(Locale.getDefault(), "%d", new Object[] { Integer.valueOf(i + 1) }));
    activity.binding.noCommentView.setVisibility(8);
  }
  
  public final void onFailure(Exception exception)
  {
    RemoteConfigManager.b((RemoteConfigManager)this.b, exception);
  }
  
  public final void b()
  {
    MVVMCommonActivity activity = (QuizDetailActivity)this.b;
    int i = QuizDetailActivity.QUIZ_DETAIL_FLAG;
    ((ViewPagerTabsBinding)activity.binding2).flContainer.setClickable(true);
  }
  
  public final void subscribe(io.reactivex.e emitter)
  {
    switch (this.a)
    {
    // 7 is the only mode with its own case, so every other value reaches the default branch.
    case 7: 
      BookNoteDbManager.callCleanAllData((BookNoteDbManager)this.b, emitter);
      return;
    default: 
      CheckInViewModel.loadCheckInData((CheckInViewModel)this.b, emitter);
      return;
    }
  }
}
