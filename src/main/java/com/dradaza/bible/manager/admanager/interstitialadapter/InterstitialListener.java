package com.dradaza.bible.manager.admanager.interstitialadapter;

/**
 * Callbacks an adapter invokes, passing itself, when its ad loads, fails, shows or is dismissed.
 */
public interface InterstitialListener {
    void onAdLoaded(InterstitialAdapter adapter);

    void onAdDismissed(InterstitialAdapter adapter);

    void onAdShown(InterstitialAdapter adapter);

    void onAdFailed(InterstitialAdapter adapter);
}
