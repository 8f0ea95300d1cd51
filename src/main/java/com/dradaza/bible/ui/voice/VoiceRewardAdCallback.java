/*
 * Runs when a rewarded ad for a single passage reports ready. It makes the passage the current
 * voice at index 0, starts playback, stores an unlock record with the passage's type id, profile
 * id and current time, and sends the passage unlock event. Dismissal of the ad is ignored.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.voice.VoiceAdUnlockedModel;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class VoiceRewardAdCallback implements RewardedAdHelper.RewardAdCallback {
    public final VoiceModel model;

    public VoiceRewardAdCallback(VoiceModel model) {
        this.model = model;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdReady() {
        VoiceManager.getInstance().setCurrentVoice(model.toDaoModel());
        VoiceManager.getInstance().currentIndex = 0;
        VoicePlaybackManager.play();
        // The record uses the type id and profile id, the same pair the item listeners pass to
        // isAdUnlocked.
        VoiceAdUnlockedModel adUnlockedModel = new VoiceAdUnlockedModel();
        adUnlockedModel.setSpeech_type_id(model.getTypeId());
        adUnlockedModel.setSpeech_profile_id(model.getProfileId());
        adUnlockedModel.setAddtime(System.currentTimeMillis());
        VoiceDaoManager.getInstance().saveAdUnlocked(adUnlockedModel);
        EventTracker.getInstance().sendSimpleEvent("audio_unlockSuc_psg");
    }
}
