/*
 * Bundles several unrelated deferred UI and network actions into one Runnable: the constructor
 * stores a target object and an integer kind, and run() switches on that kind, casts the target to
 * the type that branch expects and performs a single action. The handled kinds are 8 to 11 and 13
 * to 21. They restart a looping rotation on a check-in view, pulse a title with a scale animation,
 * simulate copy-button taps, stop animations, start a quiz countdown, show skip-coupon dialogs
 * while updating quiz counts, and fetch a request URL to store under "key_hostname". The caller
 * must pair each kind with the matching target type, or the cast throws ClassCastException when
 * the task runs.
 */
package com.dradaza.bible.ui;

import android.view.animation.Animation;
import android.animation.ValueAnimator;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.ScaleAnimation;


import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.VariantUrlRequest;
import com.dradaza.bible.databinding.ScrollFormBinding;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.SearchV2Fragment;
import com.dradaza.bible.ui.dialog.QuizSkipCouponDialog;
import com.dradaza.bible.ui.dialog.QuizSkipCouponDialog2;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragment;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragmentPic;
import com.dradaza.bible.ui.home.PagerHomeCardImageFragmentV2;
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallB;
import com.dradaza.bible.ui.home.v4.HomeFragmentV4;
import com.dradaza.bible.ui.home.v5.HomeFragmentV5;
import com.dradaza.bible.ui.quiz.QuizDetailActivity;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.ui.quiz2.QuizEncourageActivity;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.PriorityQueue;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs one of several deferred actions on the held object, selected by the case index.
 */
public final class DelayedTask implements Runnable {
    /**
     * Selects the branch in run(); it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that branch needs; every handled branch dereferences it, so
     * a null target throws NullPointerException on run.
     */
    public final Object target;

    @Override
    public final void run() {
        int caseIndex = this.kind;
        // Only used as the argument to VariantUrlRequest in case 21.
        int i = 0;
        switch (caseIndex) {
            case 8:
                ((MainActivity) target).runDeferredInit();
                return;
            case 9:
                ((SearchV2Fragment) target).binding.radioGroup.check(0);
                return;
            case 10:
                // The fragment is reached through the observer's field rather than passed
                // directly, so the target for this kind is the observer.
                PagerHomeCardImageFragment pagerHomeCardImageFragment = ((com.dradaza.bible.ui.home.CheckInObserver) target).fragment;
                View shakeView = pagerHomeCardImageFragment.binding.flHomeCheckin;
                // Centres the pivot so the rotation swings about the middle of the view; integer
                // division rounds down, e.g. a width of 101 gives a pivot of 50.
                shakeView.setPivotX(shakeView.getWidth() / 2);
                View shakeViewForY = pagerHomeCardImageFragment.binding.flHomeCheckin;
                shakeViewForY.setPivotY(shakeViewForY.getHeight() / 2);
                // Any previous animator is cancelled and cleared first, so running this task again
                // does not leave two endless animators rotating the same view.
                Animator animator = pagerHomeCardImageFragment.getCheckInAnimator();
                if (animator != null) {
                    if (animator.isRunning()) {
                        pagerHomeCardImageFragment.getCheckInAnimator().cancel();
                    }
                    pagerHomeCardImageFragment.setCheckInAnimator(null);
                }
                // Rotates from -5 to 10 degrees in 250 ms, then REVERSE plays it back from 10 to
                // -5, repeating until cancelled through the reference stored on the fragment.
                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(pagerHomeCardImageFragment.binding.flHomeCheckin, "rotation", -5.0f, 10.0f);
                pagerHomeCardImageFragment.setCheckInAnimator(rotateAnimator);
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.setRepeatMode(ValueAnimator.REVERSE);
                rotateAnimator.setDuration(250L);
                rotateAnimator.start();
                return;
            case 11:
                PagerHomeCardImageFragmentPic pagerHomeCardImageFragmentPic = (PagerHomeCardImageFragmentPic) target;
                int flag = PagerHomeCardImageFragmentPic.defaultFlag;
                // performClick runs the button's click listener as if tapped; this guard skips it
                // once the fragment has no activity or its state has already been saved.
                if (pagerHomeCardImageFragmentPic.getActivity() == null || pagerHomeCardImageFragmentPic.isStateSaved()) {
                    return;
                }
                pagerHomeCardImageFragmentPic.binding.ivHomeCopyBtn.performClick();
                return;
            case 13:
                // Same steps as case 10, but applied to the root layout and the fragment's pulse
                // animator.
                PagerHomeCardImageFragmentV2 pagerHomeCardImageFragmentV2 = ((com.dradaza.bible.ui.home.CheckInV2Observer) target).fragment;
                View shakeViewV2 = pagerHomeCardImageFragmentV2.binding.rootLayout;
                shakeViewV2.setPivotX(shakeViewV2.getWidth() / 2);
                View shakeViewV2ForY = pagerHomeCardImageFragmentV2.binding.rootLayout;
                shakeViewV2ForY.setPivotY(shakeViewV2ForY.getHeight() / 2);
                Animator animator2 = pagerHomeCardImageFragmentV2.getPulseAnimator();
                if (animator2 != null) {
                    if (animator2.isRunning()) {
                        pagerHomeCardImageFragmentV2.getPulseAnimator().cancel();
                    }
                    pagerHomeCardImageFragmentV2.setPulseAnimator(null);
                }
                ObjectAnimator rotateAnimator2 = ObjectAnimator.ofFloat(pagerHomeCardImageFragmentV2.binding.rootLayout, "rotation", -5.0f, 10.0f);
                pagerHomeCardImageFragmentV2.setPulseAnimator(rotateAnimator2);
                rotateAnimator2.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator2.setRepeatMode(ValueAnimator.REVERSE);
                rotateAnimator2.setDuration(250L);
                rotateAnimator2.start();
                return;
            case 14:
                PrayDetailActivityWaterfallB prayDetailActivityWaterfallB = (PrayDetailActivityWaterfallB) target;
                // Scales from 1.0 to 1.06 on both axes; the type argument 1 is
                // Animation.RELATIVE_TO_SELF, so 0.5 puts the pivot at the view's centre.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.06f, 1.0f, 1.06f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(800L);
                // Each 800 ms grow is followed by an 800 ms shrink, endlessly, until the animation
                // is cleared from the view.
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                // These control points form the common ease-in-out cubic curve, so the pulse
                // starts and ends slowly.
                scaleAnimation.setInterpolator(androidx.core.view.animation.PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f));
                ((ScrollFormBinding) prayDetailActivityWaterfallB.binding).titleText.startAnimation(scaleAnimation);
                return;
            case 15:
                HomeFragmentV4 homeFragmentV4 = (HomeFragmentV4) target;
                int requestCode = HomeFragmentV4.NO_REQUEST_CODE;
                // Same guard as case 11 before the simulated tap on this fragment's copy button.
                if (homeFragmentV4.getActivity() == null || homeFragmentV4.isStateSaved()) {
                    return;
                }
                homeFragmentV4.binding.ivHomeCopy.performClick();
                return;
            case 16:
                HomeFragmentV4 homeFragmentV42 = (HomeFragmentV4) target;
                int requestCode2 = HomeFragmentV4.NO_REQUEST_CODE;
                // Unlike case 15, no attachment check is made before stopping animations.
                homeFragmentV42.stopAnimations();
                return;
            case 17:
                HomeFragmentV5 homeFragmentV5 = (HomeFragmentV5) target;
                int flagV5 = HomeFragmentV5.defaultFlag;
                if (homeFragmentV5.getActivity() == null || homeFragmentV5.isStateSaved()) {
                    return;
                }
                homeFragmentV5.binding.ivHomeCopy.performClick();
                return;
            case 18:
                ((QuizDetailActivity) target).startCountdown(true);
                return;
            case 19:
                QuizHomeActivity quizHomeActivity = (QuizHomeActivity) target;
                // A stopped activity gets no dialog and its skip count is left unchanged.
                if (quizHomeActivity.isStopped) {
                    return;
                }
                QuizSkipCouponDialog quizSkipCouponDialog = new QuizSkipCouponDialog();
                String string = quizHomeActivity.getString(R.string.quiz_pass_new);
                quizSkipCouponDialog.confirmEnabled = true;
                quizSkipCouponDialog.message = string;
                // An empty anonymous implementation, so the dialog receives a non-null listener
                // that overrides nothing.
                quizSkipCouponDialog.listener = new QuizSkipCouponDialog.QuizSkipListener() {};
                quizSkipCouponDialog.showDialog(quizHomeActivity.getSupportFragmentManager());
                // The skip count is raised once the dialog is shown, and the lifeline display is
                // refreshed to reflect it.
                quizHomeActivity.getViewModel().updateSkipCount(true);
                quizHomeActivity.updateLifelineCount();
                return;
            case 20:
                QuizEncourageActivity quizEncourageActivity = (QuizEncourageActivity) target;
                // Daily-challenge and discover modes, or a stopped screen, exit before any count
                // changes.
                if (quizEncourageActivity.isDailyChallenge || quizEncourageActivity.isQuizDiscover || quizEncourageActivity.isStopped) {
                    return;
                }
                if (!quizEncourageActivity.isSuccess) {
                    // The failure is recorded first, so a failure at the configured skip level is
                    // both counted and rewarded with a coupon.
                    quizEncourageActivity.quizViewModel.incrementFailCount(quizEncourageActivity.quizLevel);
                }
                boolean success = quizEncourageActivity.isSuccess;
                // Branch order decides the dialog: success at level 1 or 2 shows its pass message,
                // failure at the remotely configured level shows the fail message, and everything
                // else falls through; e.g. success at level 3 reaches the final branch.
                if (success && quizEncourageActivity.quizLevel == 1) {
                    QuizSkipCouponDialog2 quizSkipCouponDialog2 = new QuizSkipCouponDialog2();
                    quizSkipCouponDialog2.setMessage(quizEncourageActivity.getString(R.string.quiz_pass_level1));
                    quizSkipCouponDialog2.showCouponDialog(quizEncourageActivity.getSupportFragmentManager());
                    quizEncourageActivity.quizViewModel.updateSkipCount(true);
                    return;
                } else if (success && quizEncourageActivity.quizLevel == 2) {
                    QuizSkipCouponDialog2 quizSkipCouponDialog22 = new QuizSkipCouponDialog2();
                    quizSkipCouponDialog22.setMessage(quizEncourageActivity.getString(R.string.quiz_pass_level2));
                    quizSkipCouponDialog22.showCouponDialog(quizEncourageActivity.getSupportFragmentManager());
                    quizEncourageActivity.quizViewModel.updateSkipCount(true);
                    return;
                } else if (!success && quizEncourageActivity.quizLevel == com.dradaza.bible.RemoteConfigManager2.getInstance().getQuizSkipLevel()) {
                    QuizSkipCouponDialog2 quizSkipCouponDialog23 = new QuizSkipCouponDialog2();
                    quizSkipCouponDialog23.setMessage(quizEncourageActivity.getString(R.string.quiz_pass_fail));
                    quizSkipCouponDialog23.showCouponDialog(quizEncourageActivity.getSupportFragmentManager());
                    quizEncourageActivity.quizViewModel.updateSkipCount(true);
                    return;
                } else {
                    // No coupon dialog is shown here; the quiz item for this level is fetched and
                    // handed to the observer, which receives the activity.
                    quizEncourageActivity.quizViewModel.getQuizItemByLevel(quizEncourageActivity.quizLevel)
                            .subscribe(new com.dradaza.bible.ui.quiz2.QuizEncourageCouponObserver(quizEncourageActivity));
                    return;
                }
            case 21:
                ApiClient apiClient = (ApiClient) target;
                int delayMax = LaunchActivity.launchDelayMax;
                // The Gson type token describes ApiResponse wrapping HashMap<String,String>, which
                // is why getData() can be cast to a map below.
                com.dradaza.bible.api.ApiResponse executeRequest = apiClient.executeRequest(new VariantUrlRequest(i), com.google.gson.reflect.TypeToken.getParameterized(com.dradaza.bible.api.ApiResponse.class, com.google.gson.reflect.TypeToken.getParameterized(HashMap.class, String.class, String.class).getType()).getType());
                // A null response, null data, or a missing or empty "requestUrl" leaves the saved
                // hostname untouched.
                if (executeRequest == null || executeRequest.getData() == null || TextUtils.isEmpty((CharSequence) ((HashMap) executeRequest.getData()).get("requestUrl"))) {
                    return;
                }
                // Persists the returned URL under "key_hostname", replacing any earlier value.
                SPUtil.getInstant().save("key_hostname", ((HashMap) executeRequest.getData()).get("requestUrl"));
                return;
            // Any index not listed, including 12 and negative values, does nothing.
            default:
                return;
        }
    }

    /**
     * Argument order is target first, then kind; neither is checked here, so mismatches surface
     * only when run() executes.
     */
    public DelayedTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
