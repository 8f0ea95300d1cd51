// Stand-in for AdMob's ad listener.
package com.google.android.gms.ads;

/**
 * Lacks AdMob's onAdClicked callback.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
