/*
 * Forwards every call unchanged to one AdInterstitialImp made for the given context, so the
 * listener, loading, showing and destroying all act on that single instance.
 */
package com.dradaza.bible.adsystem.interstitial;

import android.content.Context;

/** A house interstitial ad: load it, then show it once ready. */
public class AdInterstitial {
    private final AdInterstitialImp imp;

    public AdInterstitial(Context context) {
        imp = new AdInterstitialImp(context);
    }

    public void setAdListener(AdInterstitialCallback listener) {
        imp.setAdListener(listener);
    }

    public void loadAd() {
        imp.loadAd();
    }

    public boolean isReady() {
        return imp.isReady();
    }

    public boolean show() {
        return imp.show();
    }

    public void destroy() {
        imp.destroy();
    }
}
