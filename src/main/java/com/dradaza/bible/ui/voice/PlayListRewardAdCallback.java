/*
 * Counts rewarded ads watched on the playlist detail screen and unlocks the item once the count
 * reaches rewardAdCount. Each onAdReady raises the activity's pageOffset. On reaching the
 * threshold it stores an unlock record for the activity's typeId and profileId, refreshes the list
 * and closes the dialog; otherwise it relabels the confirm button with the ads still needed. An
 * unlock event named after playType is then sent.
 */
package com.dradaza.bible.ui.voice;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.voice.VoiceAdUnlockedModel;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.ui.dialog.AdUnlockDialog;

public final class PlayListRewardAdCallback implements RewardedAdHelper.RewardAdCallback {
    public final PlayListDetailActivity activity;
    public final AdUnlockDialog dialog;

    public PlayListRewardAdCallback(PlayListDetailActivity activity, AdUnlockDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdReady() {
        // pageOffset lives on the activity, so the count is shared by every callback made for that
        // screen.
        activity.pageOffset++;
        // Unlock once enough ads have been watched, otherwise show how many remain
        if (activity.pageOffset >= PlayListDetailActivity.rewardAdCount) {
            VoiceAdUnlockedModel model = new VoiceAdUnlockedModel();
            model.setSpeech_type_id(activity.typeId);
            model.setSpeech_profile_id(activity.profileId);
            model.setAddtime(System.currentTimeMillis());
            VoiceDaoManager.getInstance().saveAdUnlocked(model);
            activity.adapter.notifyDataSetChanged();
            dialog.dismiss();
        } else {
            // Example: with rewardAdCount 3, after the first ad pageOffset is 1 and the button
            // reads the unlock text followed by *2.
            dialog.setConfirmText(activity.getString(R.string.audio_unlock) + "*" + (PlayListDetailActivity.rewardAdCount -
                    activity.pageOffset));
        }
        // The event is sent for every ad watched, not only the one that unlocks; a play type other
        // than these three sends no event.
        if ("playlist".equals(activity.playType)) {
            EventTracker.getInstance().sendSimpleEvent("audio_unlockSuc_album");
        } else if ("livro".equals(activity.playType)) {
            EventTracker.getInstance().sendSimpleEvent("audio_unlockSuc_livro");
        } else if ("plan".equals(activity.playType)) {
            EventTracker.getInstance().sendSimpleEvent("audio_unlockSuc_plan");
        }
    }
}
