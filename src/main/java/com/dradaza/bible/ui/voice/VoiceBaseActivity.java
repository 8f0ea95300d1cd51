/*
 * Base activity for voice screens that owns the bottom mini-player and two interstitial ads.
 * onCreate creates both InterstitialAdManager instances and starts loading them, so an ad can be
 * ready when onActivityResult later receives RESULT_OK with request code 4097 or 4098.
 * showBottomPlayer keeps one VoicePlayerBannerFragment per activity and either refreshes it or
 * places it in R.id.bottom_player_layout.
 */
package com.dradaza.bible.ui.voice;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.RemoveAdDialog;
import com.dradaza.bible.ui.popup.VoiceFeedbackPopup;
import com.dradaza.bible.utils.Utils;

import java.util.Objects;

public class VoiceBaseActivity extends BaseActivity {

    public InterstitialAdManager shareAd;
    public InterstitialAdManager pageAd;
    public VoicePlayerBannerFragment bannerFragment;

    /**
     * Reuses the cached fragment. When it is already visible only its views are refreshed;
     * otherwise it replaces whatever occupies bottom_player_layout, so a subclass layout must
     * contain that container.
     */
    public final void showBottomPlayer() {
        if (bannerFragment == null) {
            bannerFragment = new VoicePlayerBannerFragment();
        }
        if (bannerFragment.isVisible()) {
            bannerFragment.updateView();
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.bottom_player_layout, bannerFragment);
            transaction.commit();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4097 shows the share ad. If showInterstitialAd returns false, the failure is logged
        // and, when Utils.getProbability() is below 0.5, a RemoveAdDialog with source "share" is
        // shown instead. Any result other than RESULT_OK shows nothing.
        if (resultCode == RESULT_OK && 4097 == requestCode) {
            if (shareAd != null) {
                if (!shareAd.showInterstitialAd()) {
                    EventTracker.getInstance().sendSimpleEvent("share_ad_show_failed");
                    if (Utils.getProbability() < 0.5f) {
                        RemoveAdDialog dialog = new RemoveAdDialog();
                        dialog.source = "share";
                        dialog.show(getSupportFragmentManager(), "RemoveAdDialog");
                    }
                } else {
                    EventTracker.getInstance().sendSimpleEvent("share_ad_show");
                }
            }
        } else if (resultCode == RESULT_OK && 4098 == requestCode) {
            if (pageAd != null) {
                // The page ad's show result is ignored, so no event or fallback follows.
                pageAd.showInterstitialAd();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The popup is built with this activity and is not kept in a field.
        new VoiceFeedbackPopup(this);

        // Loading starts here so the ad has time to arrive before the result it is shown for; only
        // the share ad logs a request event.
        shareAd = new InterstitialAdManager(this, "224222");
        shareAd.loadInterstitialAd();
        EventTracker.getInstance().sendSimpleEvent("share_ad_request");

        pageAd = new InterstitialAdManager(this, "226264");
        pageAd.loadInterstitialAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareAd != null) {
            Objects.requireNonNull(shareAd);
        }
        if (pageAd != null) {
            Objects.requireNonNull(pageAd);
        }
    }
}
