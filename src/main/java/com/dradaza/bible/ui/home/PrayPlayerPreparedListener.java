/*
 * Prepared listener shared by two owners, with the mode deciding what target is. Mode 0 casts
 * target to PrayDetailActivity2, turns on looping and calls playMusic. Any other mode casts target
 * to AudioPlayer, starts playback directly and sets its isEmpty to false. A target of the wrong
 * type for its mode throws ClassCastException.
 */
package com.dradaza.bible.ui.home;

import android.media.MediaPlayer;

import com.dradaza.bible.utils.AudioPlayer;

public final class PrayPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final Object target;

    public PrayPlayerPreparedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0: {
                PrayDetailActivity2 activity = (PrayDetailActivity2) this.target;
                mediaPlayer.setLooping(true);
                activity.playMusic();
                return;
            }
            default:
                // This path does not set looping, so the audio plays once unless looping was set
                // elsewhere.
                mediaPlayer.start();
                ((AudioPlayer) this.target).isEmpty = false;
                return;
        }
    }
}
