/*
 * Once PrayDetailActivity's MediaPlayer finishes preparing, sets it to loop and then calls the
 * activity's playMusic. Looping is set first, so playback repeats from its first run.
 */
package com.dradaza.bible.ui.home;

import android.media.MediaPlayer;

public final class PrayDetailPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PrayDetailActivity activity;

    public PrayDetailPreparedListener(final PrayDetailActivity prayDetailActivity) {
        this.activity = prayDetailActivity;
    }

    @Override
    public final void onPrepared(final MediaPlayer mp) {
        mp.setLooping(true);
        this.activity.playMusic();
    }
}
