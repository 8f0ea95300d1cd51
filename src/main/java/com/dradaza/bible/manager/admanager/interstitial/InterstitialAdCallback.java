/*
 * Callback for the manager's fallback AdInterstitial. Its only action is on dismissal: it notifies
 * the manager's state listener when one is set, then starts loading the next interstitial. Load,
 * show, click and failure events are ignored.
 */
package com.dradaza.bible.manager.admanager.interstitial;

import com.dradaza.bible.adsystem.interstitial.AdInterstitialCallback;

public final class InterstitialAdCallback implements AdInterstitialCallback {
    public final InterstitialAdManager manager;
    public InterstitialAdCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismiss() {
        InterstitialAdManager.InterstitialStateListener interstitialStateListener = this.manager.listener;
        if (interstitialStateListener != null) {
            interstitialStateListener.onDismissed();
        }
        // Reloading right after dismissal prepares the next ad, so a later showInterstitialAd call
        // can find isReady true.
        this.manager.interstitialAd.loadAd();
    }

    @Override
    public final void onAdClick() {

    }

    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdShow() {

    }

    @Override
    public final void onAdLoadFailed(int errorCode) {

    }
}
