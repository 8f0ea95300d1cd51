/*
 * Unlock button of the playlist unlock dialog. It tries to show a rewarded ad with a
 * PlayListRewardAdCallback bound to the same activity and dialog. When showAd reports false, it
 * shows the activity's loading dialog and retries once after five seconds on the main thread.
 */
package com.dradaza.bible.ui.voice;

import android.app.Dialog;
import android.content.DialogInterface;

import com.dradaza.bible.ui.dialog.AdUnlockDialog;
import com.dradaza.bible.utils.TaskService;

public final class PlayListUnlockClickListener implements DialogInterface.OnClickListener {
    public final PlayListDetailActivity activity;
    public final AdUnlockDialog dialog;

    public PlayListUnlockClickListener(PlayListDetailActivity activity, AdUnlockDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // this.dialog is the AdUnlockDialog given to the constructor; the DialogInterface
        // parameter shadows the field name here.
        boolean b = activity.rewardAdManager.showAd(new PlayListRewardAdCallback(activity, this.dialog));
        if (!b) {
            this.activity.dialogHelper.show();
            // Ad not ready yet: try once more after a delay, then hide the loading dialog
            TaskService.getInstance().runInMainThreadDelay(new Runnable() {
                @Override
                public void run() {
                    // If the activity finished during the five-second wait, the retry is dropped
                    // and the loading dialog is left as is.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // The result of the second showAd is not checked, so the loading dialog closes
                    // whether or not the ad appears.
                    activity.rewardAdManager.showAd(new PlayListRewardAdCallback(activity, PlayListUnlockClickListener.this.dialog));
                    if (activity.dialogHelper != null && activity.dialogHelper.isShowing()) {
                        activity.dialogHelper.dismiss();
                    }
                }
            }, 5000);
        }
    }
}
