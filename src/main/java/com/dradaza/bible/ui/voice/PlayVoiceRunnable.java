/*
 * Starts playback of a recommended VoiceModel when run later from the voice fragment's handler. It
 * only acts while the fragment is visible. It skips the restart when the player is already playing
 * the same speech URL; otherwise it makes the model the current voice at index 0, starts playback
 * and logs an event.
 */
package com.dradaza.bible.ui.voice;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.entity.voice.VoiceModel;
import com.dradaza.bible.voice.VoiceManager;
import com.dradaza.bible.voice.VoicePlaybackManager;

public final class PlayVoiceRunnable implements Runnable {
    public final VoiceFragment fragment;
    public final VoiceModel model;

    public PlayVoiceRunnable(VoiceFragment fragment, VoiceModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void run() {
        if (fragment != null && fragment.isVisible()) {
            VoiceDaoModel currentModel = VoiceManager.getInstance().getCurrentVoice();
            //如果正在播放推荐的音频，不做任何操作
            if (VoicePlaybackManager.isPlaying() && currentModel != null && currentModel.getSpeech_url() != null && currentModel.getSpeech_url().equals(model.getSpeechUrl())) {
                return;
            }
            VoiceManager.getInstance().setCurrentVoice(model.toDaoModel());
            // The index is reset after the voice is replaced, so play() starts from position 0 of
            // the new voice.
            VoiceManager.getInstance().currentIndex = 0;
            VoicePlaybackManager.play();
            EventTracker.getInstance().sendSimpleEvent("audio_start_todayPsg");
        }
    }
}
