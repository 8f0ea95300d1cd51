/*
 * Forwards callbacks from the fallback AdInterstitial to LaunchAdManager. A show is logged and
 * reported with ad type 5, which getAdTypeName maps to "local". A click is logged, a dismiss runs
 * onAdClosed, and load results are ignored.
 */
package com.dradaza.bible.manager.admanager.launchad;

import com.dradaza.bible.adsystem.interstitial.AdInterstitialCallback;

public final class LaunchAdListener implements AdInterstitialCallback {

    public final LaunchAdManager manager;

    @Override
    public final void onAdShow() {
        manager.logEvent("appopen_localad_show", 5);
        LaunchAdManager.reportAdShown(manager, 5);
    }

    public LaunchAdListener(LaunchAdManager manager) {
        this.manager = manager;
    }

    @Override // com.dradaza.bible.adsystem.interstitial.AdInterstitialCallback
    public final void onAdLoaded() {
    }

    @Override // com.dradaza.bible.adsystem.interstitial.AdInterstitialCallback
    public final void onAdLoadFailed(int errorCode) {
    }

    @Override // com.dradaza.bible.adsystem.interstitial.AdInterstitialCallback
    public final void onAdClick() {
        manager.logEvent("appopen_localad_click", 5);
    }

    @Override // com.dradaza.bible.adsystem.interstitial.AdInterstitialCallback
    public final void onAdDismiss() {
        // Dismissal starts a preload of the next ad before the launch screen is told.
        LaunchAdManager.onAdClosed(manager);
    }
}
