package com.dradaza.bible.voice.mediaplayer;

/**
 * Events of an AudioPlayer2 passed on to its owner.
 */
public interface AudioPlayerListener {
    void onPrepared();

    boolean onError();

    void onCompletion();

    void onBufferingUpdate(int percent);
}
