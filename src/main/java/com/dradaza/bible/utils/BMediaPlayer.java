/*
 * Wraps a MediaPlayer that plays either a local path or an AssetFileDescriptor, and registers
 * itself as the prepared, error, completion and buffering listener on every play call. Playback
 * starts in onPrepared after the asynchronous prepare. onCompletion restarts it with looping on
 * when setLooper(true) was called. After an error, a failed play or release, the field is null, so
 * the control methods fail inside their try blocks, which catch the exception, while play creates
 * a new player.
 */
package com.dradaza.bible.utils;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.media.session.c;
import android.text.TextUtils;

public class BMediaPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    private MediaPlayer mMediaPlayer;
    private boolean isLooper = false;

    public BMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        isLooper = false;
    }

    public boolean isPlaying() {
        try {
            // Reports false when the call throws, e.g. after the player was released and nulled.
            return mMediaPlayer.isPlaying();
        } catch (Exception e) {
            c.j(e, e);
        }

        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.i("onCompletion");
        // The first run's end restarts playback, and setLooping then repeats later runs without
        // further completion callbacks.
        if (isLooper) {
            mp.start();
            mp.setLooping(true);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        LogUtils.i("" +
                "onError what = " + what +
                " extra = " + extra);
        // The player is released here, and returning true tells MediaPlayer the error was handled,
        // so onCompletion is not called for it.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        start();
        LogUtils.i("onPrepared");
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        LogUtils.i("onBufferingUpdate percent = " + percent);
    }

    public void pause() {
        try {
            mMediaPlayer.pause();
        } catch (Exception e) {
            c.j(e, e);
        }
    }

    /**
     * Returns true once asynchronous preparation is queued, not when sound starts; returns false
     * for an empty path or when any setup step throws, in which case the player is released and
     * nulled.
     */
    public boolean play(String localFile) {
        if (TextUtils.isEmpty(localFile)) {
            return false;
        }
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            } else {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                // reset returns a used player to the idle state, where setDataSource is allowed
                // again.
                mMediaPlayer.reset();
            }
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setDataSource(localFile);
            mMediaPlayer.prepareAsync();
            LogUtils.i("mMediaPlayer prepareAsync");
        } catch (Exception e) {
            c.j(e, e);
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            return false;
        }

        return true;
    }

    /**
     * Same steps as play(String), but passes the descriptor's offset and length so that only a
     * slice of a file, such as an asset, is played.
     */
    public boolean play(AssetFileDescriptor afd) {
        if (afd == null) {
            return false;
        }
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            } else {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.reset();
            }
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mMediaPlayer.prepareAsync();
            LogUtils.i("mMediaPlayer prepareAsync");
        } catch (Exception e) {
            c.j(e, e);
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            return false;
        }

        return true;
    }

    public void release() {
        try {
            mMediaPlayer.release();
            mMediaPlayer = null;
        } catch (Exception e) {
            c.j(e, e);
        }
    }

    public void setLooper(boolean value) {
        isLooper = value;
    }

    public void setVolume(float num) {
        try {
            mMediaPlayer.setVolume(num, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        try {
            mMediaPlayer.start();
        } catch (Exception e) {
            c.j(e, e);
        }
    }

    public void stop() {
        try {
            mMediaPlayer.stop();
        } catch (Exception e) {
            c.j(e, e);
        }
    }
}
