package com.dradaza.bible.adsystem.interstitial;

/** What a house interstitial reports. Load failures: -2 request failed, -3 files missing, -4 no ad. */
public interface AdInterstitialCallback {
    void onAdLoaded();

    void onAdLoadFailed(int code);

    void onAdShow();

    void onAdClick();

    void onAdDismiss();
}
