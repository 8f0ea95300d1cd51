/*
 * Adapts a TradPlus interstitial. The constructor creates the SDK ad on the current top activity
 * and registers a listener that relays load, failure, impression and close events to the adapter's
 * listener. loadAd and show delegate to the SDK, and readiness is whatever the SDK's isReady
 * reports. On impression it also sends a revenue event derived from the reported eCPM.
 */
package com.dradaza.bible.manager.admanager.interstitialadapter;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.AdModel;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

public final class TradPlusInterstitialAdapter extends BaseInterstitialAdapter {

    /**
     * Stays null when no activity was on top at construction; every method checks for that, so
     * such an adapter never loads or shows.
     */
    public TPInterstitial tradPlusAd;

    public TradPlusInterstitialAdapter(AdModel model) {
        super(model);
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }

        tradPlusAd = new TPInterstitial(activity, model.adId, true);
        tradPlusAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                if (listener != null) listener.onAdLoaded(TradPlusInterstitialAdapter.this);
                LogUtils.i("TradPlusAdAdapter onAdLoaded");
            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                // Unlike the other adapters, this leaves failed, errorCode and errorMessage
                // untouched, so hasFailed keeps returning false.
                if (listener != null) listener.onAdFailed(TradPlusInterstitialAdapter.this);
                LogUtils.i("TradPlusAdAdapter onAdFailed");
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                if (tpAdInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("precisionType", tpAdInfo.ecpmPrecision);
                    String ecpm = "";
                    // Precision "exact" selects ecpmExact; any other value, including null, falls
                    // back to the ecpm string.
                    if ("exact".equalsIgnoreCase(tpAdInfo.ecpmPrecision)) {
                        ecpm = tpAdInfo.ecpmExact;
                    } else {
                        ecpm = tpAdInfo.ecpm;
                    }
                    // Divides the per-thousand figure by 1000, so an eCPM of "2.5" is sent as
                    // 0.0025.
                    bundle.putDouble("value", NumberUtils.String2Double(ecpm) / 1000.0);
                    EventTracker.getInstance().sendEvent("ad_impression_revenue", bundle);
                    LogUtils.i("TradPlusAdAdapter onAdImpression valueECPM = " + ecpm);
                }
                // onAdShown fires on impression rather than on display, and still fires when
                // tpAdInfo is null, in which case no revenue event is sent.
                if (listener != null) listener.onAdShown(TradPlusInterstitialAdapter.this);
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                if (listener != null) listener.onAdDismissed(TradPlusInterstitialAdapter.this);
                LogUtils.i("TradPlusAdAdapter onAdClosed");
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {

            }
        });
    }

    @Override
    public boolean loadAd() {
        if (tradPlusAd != null) {
            tradPlusAd.loadAd();
        }
        // Reports true even when tradPlusAd is null and nothing was requested; success or failure
        // arrives only through the listener.
        return true;
    }

    @Override
    public boolean show() {
        // Shows on whichever activity is on top now, not the one used at construction, and refuses
        // when there is none.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return false;
        if (tradPlusAd != null && tradPlusAd.isReady()) {
            tradPlusAd.showAd(activity, model.adIdName);
            return true;
        }
        return false;
    }

    @Override
    public boolean isLoaded() {
        boolean result = false;
        if (tradPlusAd != null) {
            result = tradPlusAd.isReady();
        }
        return result;
    }

    @Override
    public String getProviderName() {
        return "tradplus";
    }
}
