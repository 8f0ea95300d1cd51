/*
 * When the app-open dialog closes, tries to show an interstitial held by the launch ad manager and
 * logs how it went. The adapter whose provider name matches is tried first, the manager's own
 * interstitial is the fallback, and a summary event records whether either one was shown.
 */
package com.dradaza.bible.ui;

import android.content.DialogInterface;

import com.dradaza.bible.adsystem.interstitial.AdInterstitial;
import com.dradaza.bible.manager.admanager.interstitialadapter.InterstitialAdapter;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;

import java.util.Iterator;
import java.util.List;

public final class AppOpenDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public AppOpenDialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        LaunchAdManager launchAdManager = LaunchAdManager.getInstance();
        // Try the facebook adapter first, then fall back to the local interstitial
        boolean facebookShown = false;
        // Only the first adapter whose provider name matches is tried. The loop stops there
        // whether or not show succeeds.
        Iterator iterator = launchAdManager.adGroup.adapterList.iterator();
        while (iterator.hasNext()) {
            InterstitialAdapter adapter = (InterstitialAdapter) iterator.next();
            if (adapter.getProviderName().equals("facebook")) {
                facebookShown = adapter.show();
                break;
            }
        }
        // Starts true and is cleared only when both attempts fail. A successful first attempt
        // therefore reaches the success event without touching the fallback.
        boolean adShown = true;
        if (!facebookShown) {
            launchAdManager.logEvent("appopen_show_facebook_failed", 0);
            AdInterstitial localInterstitial = launchAdManager.interstitialAd;
            // The fallback needs the interstitial to be both present and ready; otherwise a second
            // failure is logged.
            if (localInterstitial != null && localInterstitial.isReady()) {
                localInterstitial.show();
            } else {
                launchAdManager.logEvent("appopen_localad_show_failed", 0);
                adShown = false;
            }
        }
        // The summary event reports the combined outcome of both paths.
        if (adShown) {
            LaunchAdManager.getInstance().logEvent("appopen_facebook_dialog_ad_show", 2);
        } else {
            LaunchAdManager.getInstance().logEvent("appopen_facebook_ad_show_failed", 2);
        }
    }
}
