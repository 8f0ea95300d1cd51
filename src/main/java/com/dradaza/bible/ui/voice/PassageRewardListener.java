package com.dradaza.bible.ui.voice;

import com.dradaza.bible.dao.voice.VoiceAdUnlockedModel;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;

/**
 * After a rewarded ad, records the unlock and plays the passage the observer checked.
 */
public final class PassageRewardListener implements RewardedAdHelper.RewardAdCallback {
    public final UnlockCheckObserver observer;

    public PassageRewardListener(UnlockCheckObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAdReady() {
        // The unlock is stored under type id and profile id, timestamped with the current time.
        VoiceAdUnlockedModel model = new VoiceAdUnlockedModel();
        model.setSpeech_type_id(observer.model.getPassageId());
        model.setSpeech_profile_id(observer.model.getVoiceId());
        model.setAddtime(System.currentTimeMillis());
        VoiceDaoManager.getInstance().saveAdUnlocked(model);

        PassagesListActivity.togglePlay(observer.owner.activity, observer.model);
    }

    @Override
    public void onAdDismissed() {
    }
}
