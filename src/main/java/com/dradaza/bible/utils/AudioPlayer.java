/*
 * Plays one audio path at a time through a lazily created MediaPlayer, which is reset and reused
 * between tracks and released by stopAudio. Playback starts asynchronously once preparation
 * finishes. isEmpty turns false at that point and back to true on completion or stop, and the
 * optional OnVoicePlayCompletion callback is told when a track ends.
 */
package com.dradaza.bible.utils;

import android.media.MediaPlayer;

public class AudioPlayer implements MediaPlayer.OnCompletionListener {
    private MediaPlayer mMediaPlayer = null;
    private OnVoicePlayCompletion mOnVoicePlayCompletion;
    public boolean isEmpty = true;

    public AudioPlayer() {
    }

    /**
     * Returns 0 when the player is null or the call throws.
     */
    public int getDuring() {
        int during = 0;
        try {
            during = mMediaPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return during;
    }

    public int getPosition() {
        int position = 0;
        try {
            position = mMediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mOnVoicePlayCompletion != null) {
            mOnVoicePlayCompletion.onCompletion();
        }
        // The callback runs before isEmpty is reset, so it still sees false.
        isEmpty = true;
    }

    /**
     * 播放音频
     */
    public void playAudio(String path) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // A player that played, paused or completed before takes a new source only after reset.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
            // prepareAsync returns at once and start runs in the prepared listener, so sound has
            // not begun when playAudio returns.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.setOnCompletionListener(this);
            // 准备完成后开始播放
            mMediaPlayer.setOnPreparedListener(mp -> {
                mMediaPlayer.start();
                isEmpty = false;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止音频的播放
     */
    public void stopAudio() {
        try {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                // A released player cannot be reused, so nulling the field makes the next
                // playAudio build a new one.
                mMediaPlayer = null;
            }
            isEmpty = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前是否正在播放。
     */
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * 暂停音频的播放
     */
    public void pauseAudio() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * 播放音频
     */
    public void resumeAudio() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public interface OnVoicePlayCompletion {
        void onCompletion();
    }

    public void setOnVoicePlayCompletion(OnVoicePlayCompletion onVoicePlayCompletion) {
        this.mOnVoicePlayCompletion = onVoicePlayCompletion;
    }
}
