package com.dradaza.bible.voice.mediaplayer;

/**
 * A player whose playback speed can be set.
 */
public interface MediaPlayer2 {
    void setSpeed(float speed);
}
