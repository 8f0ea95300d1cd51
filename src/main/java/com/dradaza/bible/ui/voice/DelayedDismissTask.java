/*
 * Delayed task that tries once more to show the passages screen's rewarded ad. It dismisses the
 * unlock dialog only if the ad showed, then closes the loading dialog.
 */
package com.dradaza.bible.ui.voice;

import android.content.DialogInterface;

import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;

public final class DelayedDismissTask implements Runnable {
    public final PassagesListActivity activity;
    public final RewardedAdHelper.RewardAdCallback callback;
    public final DialogInterface dialog;

    public DelayedDismissTask(PassagesListActivity activity, RewardedAdHelper.RewardAdCallback callback, DialogInterface dialog) {
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (activity.rewardAd.showAd(callback)) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // This check runs whether or not the ad showed, so the loading indicator still closes when
        // the ad is unavailable at retry time.
        if (activity.dialogHelper != null && activity.dialogHelper.isShowing()) {
            activity.dialogHelper.dismiss();
        }
    }
}
