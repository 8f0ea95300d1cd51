/*
 * Handles the confirm button of the unlock dialog. It tries to show the rewarded ad at once. If
 * the ad is not ready, it shows a loading dialog and schedules one retry five seconds later on the
 * main thread. The click is tracked as an event in both cases.
 */
package com.dradaza.bible.ui.voice;

import android.content.DialogInterface;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.utils.TaskService;

public final class PassageUnlockClickListener implements DialogInterface.OnClickListener {
    public final PassagesListActivity activity;
    public final RewardedAdHelper.RewardAdCallback rewardListener;

    public PassageUnlockClickListener(PassagesListActivity activity, RewardedAdHelper.RewardAdCallback rewardListener) {
        this.activity = activity;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.rewardAd.showAd(rewardListener)) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            //加载广告的时候展示loading，最多5s
            activity.dialogHelper.show();
            // The retry task closes the loading dialog whether or not the ad appears, so the wait
            // is capped at 5000 ms.
            TaskService.getInstance().runInMainThreadDelay(new DelayedDismissTask(activity, rewardListener, dialog), 5000);
        }
        EventTracker.getInstance().sendSimpleEvent("audio_unlockSuc_psg");
    }
}
