/*
 * Runs the splash animations: it plays the top Lottie animation, upper-cases the app name and
 * fades it in over 800 ms, and schedules the tip panel fade-in. The stored activity and cached
 * view model are shared with DoYouKnowAnimListener, so startAnimations must run before
 * showDoYouKnow.
 */
package com.dradaza.bible.ui.splash;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.viewmodel.launch.DoYouKnowViewModel;

import java.util.Locale;

public final class SplashAnimator {
    public LaunchActivity activity;
    public DoYouKnowViewModel viewModel;

    public final void startAnimations(LaunchActivity activity) {
        this.activity = activity;
        LottieAnimationView animationView = (LottieAnimationView) activity.findViewById(R.id.animation_view_top);
        animationView.setAnimation(R.raw.welcome_amin_hand_yellow);
        animationView.playAnimation();
        TextView textView = (TextView) this.activity.findViewById(R.id.app_name);
        textView.setText(textView.getText().toString().toUpperCase(Locale.getDefault()));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(800);
        alphaAnimator.start();
        // The first tip panel fade-in is posted 1500 ms after start.
        TaskService.getInstance().runInMainThreadDelay(this::showDoYouKnow, 1500);
        // A second fade-in with a fresh random tip is posted at 5000 ms only when launchDelayMax
        // exceeds 5000 and the stored TestAppopenLongdyn value is not 1 (unset reads as 0).
        if (LaunchActivity.launchDelayMax > 5000 && SPUtil.getInstant().get("TestAppopenLongdyn", 0) != 1) {
            TaskService.getInstance().runInMainThreadDelay(this::showDoYouKnow, 5000);
        }
    }

    public final void showDoYouKnow() {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(activity.findViewById(R.id.do_you_know_layout), "alpha", 0f, 1f);
        alphaAnimator.setDuration(400);
        alphaAnimator.addListener(new DoYouKnowAnimListener(this));
        alphaAnimator.start();
    }
}
