/*
 * Google AdMob listener for one exit-dialog ad source. Failures mark the shared ExitNativeAdState
 * and trigger the manager's retry check. Impressions are logged and reported as type 1. The loaded
 * ad itself is stored by the forNativeAd callback in ExitNativeAdManager, not here.
 */
package com.dradaza.bible.manager.admanager.exitnative;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dradaza.bible.EventTracker;

public final class ExitNativeAdListener extends AdListener {
    public final ExitNativeAdManager manager;
    public final ExitNativeAdState adState;
    public ExitNativeAdListener(ExitNativeAdManager manager, ExitNativeAdState adState) {
        this.manager = manager;
        this.adState = adState;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The flag must be set before scheduleRetry runs, because that method retries only when
        // every state is failed.
        this.adState.failed = true;
        ExitNativeAdManager.scheduleRetry(this.manager);
    }
    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        EventTracker.getInstance().sendSimpleEvent("exit_dialog_admob_show");
        // Type 1 is the value used for AdMob; the Facebook listener reports 2.
        ExitNativeAdManager.reportImpression(this.manager, 1);
    }
}
