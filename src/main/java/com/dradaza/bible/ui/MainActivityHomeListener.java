/*
 * Adapts MainActivity to two callbacks: the interstitial show condition defers to
 * showStartupGuide, and a home-key press is logged only while the activity is not paused and
 * showFacebookAd is set.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.receiver.HomeReceiver;

public final class MainActivityHomeListener implements HomeReceiver.HomeKeyListener, InterstitialAdManager.ShowCondition {
    public final MainActivity activity;

    public MainActivityHomeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldShow() {
        return activity.showStartupGuide();
    }

    @Override
    public final void onHomeKeyDown() {
        if (!activity.isPaused && activity.showFacebookAd) {
            LaunchAdManager.getInstance().logEvent("appopen_click_home_main_page", 0);
        }
    }
}
