/*
 * Wraps one MediaPlayer and forwards its prepared, error, completion and buffering events to a
 * single listener, which may be set or replaced at any time. Until a listener is set, events are
 * dropped. Volume is remembered so that getVolume reports the last value passed to
 * startWithVolume.
 */
package com.dradaza.bible.voice.mediaplayer;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

/**
 * Wraps an android.media.MediaPlayer and passes its events to one AudioPlayerListener.
 */
public class AudioPlayer2 implements MediaPlayer2 {

    public final MediaPlayer player = new MediaPlayer();
    private AudioPlayerListener listener;
    private float volume = 1.0f;

    public AudioPlayer2() {
        player.setOnPreparedListener(mp -> {
            if (listener != null) listener.onPrepared();
        });
        // Returning false with no listener tells MediaPlayer the error was unhandled, so it goes
        // on to call the completion callback.
        player.setOnErrorListener((mp, what, extra) -> listener != null && listener.onError());
        player.setOnCompletionListener(mp -> {
            if (listener != null) listener.onCompletion();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (listener != null) listener.onBufferingUpdate(percent);
        });
    }

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    public float getVolume() {
        return volume;
    }

    /** Sets the volume on both channels, then starts. */
    public void startWithVolume(float volume) {
        // Only this method updates the stored value; volume set directly on the public player is
        // not tracked.
        this.volume = volume;
        player.setVolume(volume, volume);
        player.start();
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParams exists only from API 23, so on older devices this does nothing and
        // playback keeps its current speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = new PlaybackParams();
            player.setPlaybackParams(params.setSpeed(speed));
        }
    }

    public void reset() {
        player.reset();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }
}
