package com.dradaza.bible.ui.voice;

import com.dradaza.bible.dao.voice.VoiceAdUnlockedModel;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;

/**
 * After a rewarded ad, stores the unlock and plays the item at the observer's position.
 */
public final class PlayRewardListener implements RewardedAdHelper.RewardAdCallback {
    public final PlayUnlockObserver observer;

    public PlayRewardListener(PlayUnlockObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAdReady() {
        VoiceAdUnlockedModel model = new VoiceAdUnlockedModel();
        model.setSpeech_type_id(observer.model.getPassageId());
        model.setSpeech_profile_id(observer.model.getVoiceId());
        model.setAddtime(System.currentTimeMillis());
        VoiceDaoManager.getInstance().saveAdUnlocked(model);

        // Uses the list position captured when the click was checked.
        PassagesListActivity.playItem(observer.owner.activity, observer.position);
    }

    @Override
    public void onAdDismissed() {
    }
}
