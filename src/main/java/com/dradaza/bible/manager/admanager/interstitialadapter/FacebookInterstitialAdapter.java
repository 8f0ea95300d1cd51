/*
 * Adapts an Audience Network interstitial. The SDK ad object and its load configuration are built
 * once at construction, and the listener inside that configuration forwards loaded, displayed,
 * dismissed and error events to the adapter's listener. loadAd reuses the same configuration on
 * every call. show presents the ad only while the SDK reports it loaded and not invalidated.
 */
package com.dradaza.bible.manager.admanager.interstitialadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dradaza.bible.App;
import com.dradaza.bible.entity.AdModel;

public final class FacebookInterstitialAdapter extends BaseInterstitialAdapter {

    /**
     * Field initializers run after the super constructor, so adUnitId already holds model.adId
     * here.
     */
    public final InterstitialAd facebookAd = new InterstitialAd(App.instance, adUnitId);
    public final InterstitialAd.InterstitialLoadAdConfig loadConfig = facebookAd.buildLoadAdConfig()
            .withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    if (listener != null) listener.onAdShown(FacebookInterstitialAdapter.this);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (listener != null) listener.onAdDismissed(FacebookInterstitialAdapter.this);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    errorCode = adError.getErrorCode();
                    errorMessage = adError.getErrorMessage();
                    // Only errors set failed and the error fields; a later successful load does
                    // not reset errorCode.
                    failed = true; if (listener != null) listener.onAdFailed(FacebookInterstitialAdapter.this);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (listener != null) listener.onAdLoaded(FacebookInterstitialAdapter.this);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build();

    public FacebookInterstitialAdapter(AdModel model) {
        super(model);
    }

    @Override
    public boolean loadAd() {
        this.failed = false;
        
        boolean isSucceed = false;
        if (facebookAd != null) {
            System.currentTimeMillis();
            facebookAd.loadAd(loadConfig);
            isSucceed = true;
        }
        return isSucceed;
    }

    @Override
    public boolean show() {
        if (isLoaded()) {
            // The SDK's boolean is passed straight back to the caller.
            return facebookAd.show();
        } else {
            return false;
        }
    }

    @Override
    public boolean isLoaded() {
        // An ad that loaded but was since invalidated by the SDK counts as not loaded, so show
        // returns false for it.
        return facebookAd != null && facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated();
    }

    @Override
    public String getProviderName() {
        return "facebook";
    }
}
