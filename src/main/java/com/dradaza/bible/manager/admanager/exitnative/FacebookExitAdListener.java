/*
 * Facebook Audience Network listener for one exit-dialog ad source. On load it starts the media
 * download and stores the ad in the shared state. On error it marks the source failed and asks the
 * manager whether to retry. It reports impressions with type 2.
 */
package com.dradaza.bible.manager.admanager.exitnative;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.dradaza.bible.EventTracker;

public final class FacebookExitAdListener implements NativeAdListener {
    public final ExitNativeAdManager manager;
    public final ExitNativeAdState adState;
    public final NativeAd nativeAd;

    public FacebookExitAdListener(ExitNativeAdManager manager, ExitNativeAdState adState, NativeAd nativeAd) {
        this.manager = manager;
        this.adState = adState;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Callbacks for an Ad other than the one this listener was built for are ignored.
        if (nativeAd != ad) {
            return;
        }
        // Media is fetched as soon as the ad loads.
        nativeAd.downloadMedia();
        EventTracker.getInstance().sendSimpleEvent("exit_dialog_facebook_loaded");
        adState.ad = nativeAd;
        adState.expired = false;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The failed flag is set before the retry check, which acts only once every source is
        // failed.
        adState.failed = true;
        EventTracker.getInstance().sendSimpleEvent("exit_dialog_facebook_failed");
        ExitNativeAdManager.scheduleRetry(manager);
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        EventTracker.getInstance().sendSimpleEvent("exit_dialog_facebook_show");
        // Type 2 identifies Facebook; the AdMob listener reports 1.
        ExitNativeAdManager.reportImpression(manager, 2);
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {

    }
}
