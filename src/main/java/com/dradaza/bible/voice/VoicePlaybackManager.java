/*
 * Gives app code static access to the VoiceService in two ways. Play commands go out as intents
 * through startService and need no binding. State getters read the service through the binder that
 * bind() stores. Until a connection is made, or after it drops, every getter returns a default (0,
 * or 1.0 for speed) and playBible does nothing.
 */
package com.dradaza.bible.voice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.blankj.utilcode.util.Utils;
import com.dradaza.bible.voice.mediaplayer.AudioPlayer2;

/**
 * Static access to the VoiceService: binds to it, sends it the play actions and reads its state.
 */
public class VoicePlaybackManager {

    /**
     * Shared by all callers; it is set when any binding connects and cleared when it disconnects.
     */
    public static VoiceService.ServiceBinder serviceBinder;

    /** A binding made through bind(); unbind() takes it back. */
    public static final class PlaybackConnection {
        public final Context context;
        public final ServiceConnection connection;

        PlaybackConnection(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    public static PlaybackConnection bind(Context context, final ServiceConnection callback, int flags) {
        // Wraps the caller's connection so the shared binder is updated before the caller hears of
        // the change.
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                serviceBinder = (VoiceService.ServiceBinder) service;
                if (callback != null) callback.onServiceConnected(name, service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                serviceBinder = null;
                if (callback != null) callback.onServiceDisconnected(name);
            }
        };
        // Binds through the application context, which unbind() then uses as well. The result is
        // null when the service could not be bound, and unbind() accepts that null.
        Context app = context.getApplicationContext();
        if (app.bindService(new Intent(app, VoiceService.class), connection, flags)) {
            return new PlaybackConnection(app, connection);
        }
        return null;
    }

    public static void unbind(PlaybackConnection connection) {
        if (connection == null) return;
        connection.context.unbindService(connection.connection);
    }

    private static VoiceService service() {
        // The service comes from serviceRef.get(); a null there is treated the same as having no
        // binding.
        return serviceBinder == null ? null : serviceBinder.serviceRef.get();
    }

    private static void send(String action, int voiceType) {
        Context app = Utils.getApp();
        Intent intent = new Intent(app, VoiceService.class);
        intent.setAction(action);
        // voice_type goes with every action: play sends 1, while resume and pause send 0.
        intent.putExtra("voice_type", voiceType);
        app.startService(intent);
    }

    /** Plays the current voice of the VoiceManager queue from its start. */
    public static void play() {
        send("com.offine.bible.voice.play.new", 1);
    }

    /** Plays the given Bible chapter (book id and chapter number). */
    public static void playBible(int chapterId, int space) {
        // Unlike play(), this needs a live binding; without one, the call is dropped.
        VoiceService service = service();
        if (service != null) {
            service.playChapter(chapterId, space);
        }
    }

    public static void resume() {
        send("com.offine.bible.voice.play", 0);
    }

    public static void pause() {
        send("com.offine.bible.voice.pause", 0);
    }

    public static boolean isPlaying() {
        VoiceService service = service();
        return service != null && service.isPlaying();
    }

    /** 1: playlist, 2: Bible chapter, 0: nothing played yet. */
    public static int getPlayMode() {
        VoiceService service = service();
        return service == null ? 0 : service.voiceType;
    }

    /** 0 idle, 1 loading, 2 playing, 3 paused, 4 stopped. */
    public static int getPlayState() {
        VoiceService service = service();
        return service == null ? 0 : service.playbackState;
    }

    public static long getPosition() {
        VoiceService service = service();
        return service == null ? 0 : service.getPosition();
    }

    public static int getDuration() {
        VoiceService service = service();
        // Returns zero until the player reports ready. After that the value comes from the
        // underlying player, which must be an AudioPlayer2 for the cast to succeed.
        if (service == null || service.player == null || !service.player.isReady()) {
            return 0;
        }
        return ((AudioPlayer2) service.player.mediaPlayer).player.getDuration();
    }

    /** The playback speed, kept in the player's volume field. */
    public static float getSpeed() {
        VoiceService service = service();
        return service == null || service.player == null ? 1.0f : service.player.volume;
    }

    /** The book id of the chapter playing. */
    public static int getChapterId() {
        VoiceService service = service();
        return service == null ? 0 : service.chapterId;
    }

    /** The chapter number within the book. */
    public static int getSpace() {
        VoiceService service = service();
        return service == null ? 0 : service.chapterSpace;
    }
}
