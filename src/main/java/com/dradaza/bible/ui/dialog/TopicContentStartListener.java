/*
 * Once an interstitial ad is dismissed, starts the topic dialog's 1500 ms linear reveal animation,
 * marks it played and notifies the dialog's listener.
 */
package com.dradaza.bible.ui.dialog;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;

public final class TopicContentStartListener extends InterstitialAdManager.InterstitialStateListener {
    public final TopicContentDialog dialog;

    public TopicContentStartListener(TopicContentDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onDismissed() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(1500L);
        // Linear timing gives each of the update listener's three phases 500 ms.
        valueAnimator.setInterpolator(new LinearInterpolator());

        valueAnimator.addUpdateListener(new TopicContentAnimatorUpdateListener(dialog));

        valueAnimator.addListener(new TopicContentAnimatorEndListener(dialog));

        valueAnimator.start();
        // The flag is set and the listener notified right after start, not when the animation
        // ends.
        dialog.animationPlayed = true;
        dialog.listener.onChanged();
    }
}
