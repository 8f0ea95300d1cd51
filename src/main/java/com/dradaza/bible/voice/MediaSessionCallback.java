/*
 * Forwards each media session command, such as one from a headset button or the lock screen, to
 * the matching method of the given VoiceService.
 */
package com.dradaza.bible.voice;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Media session controls (headset, lock screen) passed on to the VoiceService.
 */
public class MediaSessionCallback extends MediaSessionCompat.Callback {
    private final VoiceService service;

    public MediaSessionCallback(VoiceService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        service.play();
    }

    @Override
    public void onPause() {
        service.pause();
    }

    @Override
    public void onSkipToNext() {
        service.playNext();
    }

    @Override
    public void onSkipToPrevious() {
        service.playPrevious();
    }

    @Override
    public void onStop() {
        service.stop();
    }

    @Override
    public void onSeekTo(long pos) {
        // The session gives the position as a long; it is narrowed to int for the service.
        service.seekTo((int) pos);
    }
}
