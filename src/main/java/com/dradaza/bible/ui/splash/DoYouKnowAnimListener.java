/*
 * Fills the splash tip panel each time its fade-in animation starts. It sets the title, then shows
 * the trimmed content of a random tip from DoYouKnowViewModel.
 */
package com.dradaza.bible.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.DoYouKnowBean;
import com.dradaza.bible.viewmodel.launch.DoYouKnowViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

public final class DoYouKnowAnimListener extends AnimatorListenerAdapter {
    public final SplashAnimator host;
    public final boolean autoStart;

    public DoYouKnowAnimListener(SplashAnimator splashAnimator) {
        super();
        this.host = splashAnimator;
        // Always true here, so every animation start refreshes the tip.
        this.autoStart = true;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (autoStart) {
            SplashAnimator host = this.host;
            TextView titleView = (TextView) host.activity.findViewById(R.id.do_you_know_title);
            TextView contentView = (TextView) host.activity.findViewById(R.id.do_you_know_content);
            titleView.setText(host.activity.getString(R.string.do_you_know_title));
            // The view model comes lazily from the activity-scoped provider and is cached on the
            // shared SplashAnimator, so later fade-ins reuse it.
            if (host.viewModel == null) {
                host.viewModel = ViewModelProviderHelper.getActivityViewModelProvider(host.activity).get(DoYouKnowViewModel.class);
            }
            DoYouKnowBean randomDoYouKnow = host.viewModel.getRandomDoYouKnow();
            // A null tip leaves the content blank instead of failing.
            contentView.setText(randomDoYouKnow == null ? "" : randomDoYouKnow.content.trim());
        }
    }
}
