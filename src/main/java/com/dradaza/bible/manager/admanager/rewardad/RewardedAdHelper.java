/*
 * Loads and shows one AdMob rewarded ad for an activity, holding at most one loaded ad at a time
 * in rewardedAd. loadAd requests an ad only when none is held. When host is set, its load
 * callbacks drive an unlock dialog directly: on success they show the ad, and on failure they
 * unlock without one. showAd installs a full-screen callback that drops the held ad and reports
 * the close to the stored RewardAdCallback, so a later loadAd fetches a fresh ad. host must be set
 * before the load finishes for the dialog to react.
 */
package com.dradaza.bible.manager.admanager.rewardad;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.dradaza.bible.ui.dialog.UnlockDiscoverQuizDialog;

/** ===================== 激励广告帮助类 ===================== */
public final class RewardedAdHelper {

    /**
     * Used both as the context for loading and as the activity the ad is shown over.
     */
    public Activity activity;
    /**
     * Non-null only between a successful load and the end or failure of its show.
     */
    public RewardedAd rewardedAd;
    /**
     * When set, this must be an UnlockDiscoverQuizDialog, since both load callbacks cast it
     * without a check.
     */
    public RewardAdHost host;

    /** 回调接口 */
    public interface RewardAdCallback {
        void onAdReady();
        void onAdDismissed();
    }

    /**
     * Replaced on every showAd call and read only when the ad closes or fails to show.
     */
    public RewardAdCallback callback;

    public RewardedAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载激励广告 (仅 AdMob)
     */
    public void loadAd() {
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        // An empty ad unit id makes loadAd return before any request is made.
        if (TextUtils.isEmpty(adUnitId)) return;
        // A held ad is kept rather than replaced, so repeated loadAd calls cost nothing until that
        // ad has been used.
        if (isAdLoaded()) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                super.onAdLoaded(ad);
                // Stored before the dialog reacts, so the isAdLoaded check inside showAd passes.
                rewardedAd = ad;
                if (host != null) {
                    // 加载结果交给解锁弹窗处理：关闭加载框并尝试展示广告
                    UnlockDiscoverQuizDialog dialog = (UnlockDiscoverQuizDialog) host;
                    dialog.loadingDialog.dismiss();
                    if (!dialog.isAdShown) {
                        // The dialog acts as its own RewardAdCallback, and isAdShown keeps one
                        // dialog from showing the ad twice.
                        dialog.isAdShown = dialog.rewardAdManager.showAd(dialog);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                rewardedAd = null;
                if (host != null) {
                    // 加载失败时直接解锁并关闭弹窗
                    UnlockDiscoverQuizDialog dialog = (UnlockDiscoverQuizDialog) host;
                    dialog.loadingDialog.dismiss();
                    // When no ad was shown, a failed load still grants the unlock and closes the
                    // dialog. dismissAllowingStateLoss lets the close go through even after the
                    // dialog's state has been saved.
                    if (!dialog.isAdShown) {
                        UnlockDiscoverQuizDialog.UnlockListener unlockListener = dialog.listener;
                        if (unlockListener != null) {
                            unlockListener.unlock();
                        }
                        dialog.dismissAllowingStateLoss();
                    }
                }
            }
        });
    }

    /**
     * 显示激励广告 (仅 AdMob)
     */
    public boolean showAd(RewardAdCallback callback) {
        this.callback = callback;

        // With no ad held, only callback changes and the method reports false.
        if (isAdLoaded()) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Failure and dismissal both clear the held ad, since a rewarded ad is shown
                    // once, and both report onAdDismissed, so the caller sees a single exit either
                    // way.
                    rewardedAd = null;
                    RewardAdCallback adCallback = RewardedAdHelper.this.callback;
                    if (adCallback != null) {
                        adCallback.onAdDismissed();
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    rewardedAd = null;
                    RewardAdCallback adCallback = RewardedAdHelper.this.callback;
                    if (adCallback != null) {
                        adCallback.onAdDismissed();
                    }
                }
            });

            rewardedAd.show(activity, rewardItem -> {
            });
            // True means the show was requested, not that the ad appeared or that a reward was
            // earned.
            return true;
        }
        return false;
    }

    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    /** 激励广告加载结果的接收方 */
    public interface RewardAdHost {
    }
}
