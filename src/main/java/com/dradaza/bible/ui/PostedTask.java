/*
 * Pairs one target object with a kind code so that a single deferred action, such as a fade, a
 * timer update, a guide gesture or a data load, can be passed around as a plain Runnable. run
 * switches on kind and casts target to the type that branch expects, so the pair given to the
 * constructor must match or a ClassCastException is thrown when the task runs. Several branches
 * first check that the host activity still exists and that the fragment's state is not saved, so a
 * task that fires after the screen has gone does nothing.
 */
package com.dradaza.bible.ui;

import android.view.View;
import androidx.room.z;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;

import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.ui.AlphaAnimatorListener;
import com.dradaza.bible.ui.SearchV2Fragment;
import com.dradaza.bible.ui.crossword.CrossWordDetailActivity;
import com.dradaza.bible.ui.crossword.CrossWordLoadDataActivity;
import com.dradaza.bible.ui.dialog.DoYouKnowDialog;
import com.dradaza.bible.ui.dialog.HomeGuideAnimatorListener;
import com.dradaza.bible.ui.dialog.HomeGuideDialog;
import com.dradaza.bible.ui.dialog.HomeGuideTouchListener;
import com.dradaza.bible.ui.home.CheckInObserver2;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragment;
import com.dradaza.bible.ui.home.v4.CrossWordHomeObserver;
import com.dradaza.bible.ui.home.v4.HomeFragmentV4;
import com.dradaza.bible.ui.home.v5.CheckInObserver;
import com.dradaza.bible.ui.quiz.QuizDetailActivity;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.ui.quiz.QuizLoadDataActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel;
import com.dradaza.bible.viewmodel.home.HomeViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Runs one of several deferred tasks on a single target, chosen by the kind passed to the constructor.
public final class PostedTask implements Runnable {
    /**
     * Any kind without its own case falls to the default branch, so target must then be a
     * HomeViewModel.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((z) target).a.run();
                return;
            case 5:
                // The cold-start event is sent only once the App has finished initializing;
                // otherwise the task does nothing.
                if (((App) target).initialized) {
                    EventTracker.getInstance().sendSimpleEvent("appopen_enter_cold_start");
                }
                return;
            case 6: {
                SearchV2Fragment searchV2Fragment = (SearchV2Fragment) target;
                Objects.requireNonNull(searchV2Fragment);
                // The first animator fades from 1 to 0 over 250 ms, and the second, delayed by 250
                // ms, fades back from 0 to 1, so the whole dip spans 500 ms.
                ValueAnimator duration = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(250L);
                duration.addUpdateListener(new AlphaAnimatorListener(searchV2Fragment, 0));
                duration.start();
                ValueAnimator duration2 = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(250L);
                duration2.addUpdateListener(new AlphaAnimatorListener(searchV2Fragment, 0));
                duration2.setStartDelay(250L);
                duration2.start();
                return;
            }
            case 7: {
                CrossWordDetailActivity activity = (CrossWordDetailActivity) target;
                // elapsedSeconds is split into minutes and seconds, each padded to at least two
                // digits; for example 125 seconds shows as 02:05.
                activity.binding5.timeText.setText(String.format("%02d:%02d", Long.valueOf(activity.elapsedSeconds / 60L),
                        Long.valueOf(activity.elapsedSeconds % 60L)));
                return;
            }
            case 8:
                ((CrossWordLoadDataActivity) target).finish();
                return;
            case 9: {
                DoYouKnowDialog doYouKnowDialog = (DoYouKnowDialog) target;
                doYouKnowDialog.fadeContent(true);
                return;
            }
            case 10: {
                HomeGuideDialog homeGuideDialog = (HomeGuideDialog) target;
                int i2 = HomeGuideDialog.DEFAULT_STATE;
                Objects.requireNonNull(homeGuideDialog);
                // Action 0 is ACTION_DOWN: the event at x 400, y 500 is dispatched to the pager
                // before the animator starts, and the same event object goes to both listeners
                // while the value runs from 400 to 250 over 800 ms.
                ValueAnimator ofInt = ValueAnimator.ofInt(400, 250);
                ofInt.setDuration(800L);
                MotionEvent obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0,
                        400.0F, 500.0F, 0);
                homeGuideDialog.viewPager.dispatchTouchEvent(obtain);
                ofInt.addUpdateListener(new HomeGuideTouchListener(homeGuideDialog, obtain));
                ofInt.addListener(new HomeGuideAnimatorListener(homeGuideDialog, obtain));
                ofInt.start();
                return;
            }
            case 11: {
                PagerHomeCardImageFragment pagerHomeCardImageFragment = (PagerHomeCardImageFragment) target;
                // The share click runs only while the fragment is attached and its state is not
                // yet saved.
                if (pagerHomeCardImageFragment.getActivity() != null && !pagerHomeCardImageFragment.isStateSaved()) {
                    pagerHomeCardImageFragment.binding.ivHomeShare.performClick();
                }
                return;
            }
            case 12: {
                CheckInObserver2 checkInObserver2 = (CheckInObserver2) target;
                Objects.requireNonNull(checkInObserver2);
                // The preference defaults to true, so the dot shows unless is_show_thoughts_dot
                // was stored as false; kind 15 repeats this for the other observer type.
                if (SPUtil.getInstant().get("is_show_thoughts_dot", Boolean.TRUE).booleanValue()) {
                    checkInObserver2.fragment.binding.ivHomeCheckinCircle.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 14: {
                HomeFragmentV4 homeFragmentV4 = (HomeFragmentV4) target;
                // Crossword data is requested from the activity-scoped view model only while the
                // fragment is attached and its state is not saved.
                if (homeFragmentV4.getActivity() != null && !homeFragmentV4.isStateSaved()) {
                    ViewModelProviderHelper.getActivityViewModelProvider(homeFragmentV4.getActivity())
                            .get(CrossWordViewModel.class).getCrossWordBean()
                            .subscribe(new CrossWordHomeObserver(homeFragmentV4));
                }
                return;
            }
            case 15: {
                CheckInObserver checkInObserver = (CheckInObserver) target;
                Objects.requireNonNull(checkInObserver);
                if (SPUtil.getInstant().get("is_show_thoughts_dot", Boolean.TRUE).booleanValue()) {
                    checkInObserver.fragment.binding.ivHomeCheckinCircle.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 16: {
                QuizDetailActivity quizDetailActivity = (QuizDetailActivity) target;
                quizDetailActivity.handleAnswer();
                return;
            }
            case 17: {
                QuizHomeActivity quizHomeActivity = (QuizHomeActivity) target;
                // The dialog is always dismissed, but the option is acted on only when an item is
                // selected and the activity has not stopped.
                quizHomeActivity.dialogHelper.dismiss();
                if (quizHomeActivity.selectedQuizItem != null && !quizHomeActivity.isStopped) {
                    quizHomeActivity.clickedOption();
                }
                return;
            }
            case 18:
                ((QuizLoadDataActivity) target).finish();
                return;
            case 19: {
                ((com.dradaza.bible.ui.quiz2.QuizDetailActivity) target).countDownTimer.start();
                return;
            }
            default:
                HomeViewModel.loadHomePlans((HomeViewModel) target);
                return;
        }
    }

    /**
     * target is not checked here; a mismatched kind and type fails only when run casts it.
     */
    public PostedTask(Object arg1, int kind) {
        this.kind = kind;
        this.target = arg1;
    }

    /**
     * Selects the branch in run; kinds without a case, such as 1 to 4 or 13, fall to the default.
     */
    public final int kind;

    public final Object target;
}
