/*
 * Runs a background audio service that plays either a playlist of voice tracks held by
 * VoiceManager or a chapter recording whose URL is first fetched from the server by chapterId and
 * chapterSpace. Commands arrive as intents in onStartCommand, which the notification buttons send,
 * or as direct method calls from clients that bind through ServiceBinder. Each play path requests
 * audio focus and hands a source to PlaybackController, which prepares it asynchronously and
 * starts it in onPrepared. Every state change is broadcast with the package name as category and
 * is mirrored into a MediaSessionCompat and a foreground notification. AudioFocusHandler, running
 * on the main looper, applies focus changes and volume ducking to the shared playbackState,
 * voiceType and resumeOnFocus fields.
 */
package com.dradaza.bible.voice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.voice.VoiceCountPostRequest;
import com.dradaza.bible.api.request.voice.VoiceListRequest;
import com.dradaza.bible.api.request.voice.VoicePlayCountRequest;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.entity.voice.BibleVoiceModel;
import com.dradaza.bible.ui.voice.VoicePlayingActivity;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.PendingIntentUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.voice.mediaplayer.AudioPlayer2;
import com.dradaza.bible.voice.mediaplayer.AudioPlayerListener;
import com.dradaza.bible.voice.mediaplayer.MediaPlayer2;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class VoiceService extends Service {

    public static final int ZERO = 0;
    /**
     * URL returned by the last successful chapter request; buildNotification puts it into the
     * synthesized model for voiceType 2.
     */
    public String speechUrl;
    /**
     * Navigation treats 1 and 66 as the first and last values, and moves one step at a time.
     */
    public int chapterId;
    /**
     * Position inside the current chapterId, from 1 up to the count stored in that chapter's
     * BookChapter row.
     */
    public int chapterSpace;
    /**
     * 1 : playlist, 2 : chapter audio fetched online
     */
    public int voiceType = 0;
    /**
     * Shared singleton; its currentIndex selects the track that playTrack, buildNotification and
     * the play-count requests all read.
     */
    public VoiceManager playlist;
    public ServiceBinder binder;
    public MediaSessionCompat mediaSession;
    public NotificationManagerCompat notificationManager;
    /**
     * True between bind and unbind; the cancel action calls stopSelf only when this is false.
     */
    public boolean bound;
    /**
     * Set to null in onDestroy, which is why every public playback method and API callback checks
     * it first.
     */
    public PlaybackController player;
    public AudioFocusHandler handler;


    /**
     * 0 : Idle
     *
     * 1 : Loading a new track
     *
     * 2 : Playing
     *
     * 3 : Paused
     *
     * 4 : Stopped
     *
     */
    public int playbackState = 0;

    public AudioManager audioManager;
    /**
     * Set only when a transient focus loss interrupts playback; a later AUDIOFOCUS_GAIN resumes
     * play only while it is true.
     */
    public boolean resumeOnFocus = false;
    /**
     * Replaced with a new instance on each buildNotification call, so no click handler carries
     * over from an earlier state.
     */
    public RemoteViews remoteViews;


    // Focus changes are handed to the handler as message 4 with the change in arg1
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                // The listener may be called on any thread; posting to the handler makes focus
                // changes run on the main looper, in order with the volume ramp messages.
                public void onAudioFocusChange(int focusChange) {
                    handler.obtainMessage(4, focusChange, 0)
                            .sendToTarget();
                }
            };
    /**
     * Created lazily on the first playChapter call and reused afterwards.
     */
    public ApiClient apiClient;

    public VoiceService() {
    }

    /**
     * The binder is created once and the same instance is returned to every later client.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new ServiceBinder(this);
        }
        bound = true;
        return binder;
    }

    /**
     * Returning true makes the system call onRebind, instead of onBind, when a client binds again.
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        bound = false;
        return true;
    }

    @Override
    public final void onRebind(Intent intent) {
        super.onRebind(intent);
        bound = true;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel id created below must match the one passed to NotificationCompat.Builder in
        // buildNotification.
        notificationManager = NotificationManagerCompat.from(this);
        // Channels exist only from Android O onward; older versions post to the builder's channel
        // id without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getResources().getString(com.bible.holybible.nkjv.dailyverse.R.string.app_name);
            NotificationManager systemService = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (systemService != null) {
                NotificationChannel channel = new NotificationChannel("bible_voice_channel_01", name, NotificationManager.IMPORTANCE_LOW);
                systemService.createNotificationChannel(channel);
            }
        }

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Created before the player and the session so that focus callbacks always find a handler.
        handler = new AudioFocusHandler(this, Looper.getMainLooper());


        playlist = VoiceManager.getInstance();
        player = new PlaybackController(this);
        mediaSession = new MediaSessionCompat(this, getString(com.bible.holybible.nkjv.dailyverse.R.string.app_name));
        mediaSession.setCallback(new MediaSessionCallback(this));
        mediaSession.setFlags(3);
        // At this point voiceType is still 0, so only the session state is published and no
        // notification is posted.
        updatePlaybackState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stores the playlist index under "last_position_play_voice" so it outlives the service.
        SPUtil.getInstant().save("last_position_play_voice", playlist.currentIndex);
        // Clears pending ramp and focus messages so the volume loops do not keep running against a
        // released player.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.playRequested = false;
            try {
                ((AudioPlayer2) player.mediaPlayer).release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the player makes in-flight API callbacks and later commands return early.
            player = null;
        }
        playbackState = 0;
        audioManager.abandonAudioFocus(audioFocusListener);
        int currentSdkVersion = Build.VERSION.SDK_INT;
        MediaSessionCompat session = this.mediaSession;
        if (session != null) {
            // release() also clears the callback handler's queued messages on API 27.
            session.setCallback(null);
            session.release();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from a system restart; nothing is done and the service is not
        // restarted.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        int vt = intent.getIntExtra("voice_type", 0);
        // The voice_type extra only takes effect while idle (0) or stopped (4). For example, while
        // a playlist plays with voiceType 1, an intent carrying voice_type 2 leaves the mode at 1.
        if (vt > 0) {
            if (playbackState == 0 || playbackState == 4)
                voiceType = vt;
        }

        String action = intent.getAction();

        // Restarts the current item from its source; with voiceType 0 neither branch runs and
        // nothing plays.
        if ("com.offine.bible.voice.play.new".equals(action)) {
            if (voiceType == 2) {
                replayChapter();
            } else if (voiceType == 1) {
                playTrack();
            }
        } else if ("com.offine.bible.voice.play".equals(action)) {
            play();
        } else if ("com.offine.bible.voice.pause".equals(action)) {
            pause();
            // Cleared so that a later focus gain does not restart audio that the user paused.
            resumeOnFocus = false;
        } else if ("com.offine.bible.voice.pre".equals(action)) {
            playPrevious();
        } else if ("com.offine.bible.voice.next".equals(action)) {
            playNext();
        } else if ("com.offine.bible.voice.cancel".equals(action)) {
            try {
                stop();
                stopForeground(true);
                // The notification id is this.hashCode(), the same id that updatePlaybackState
                // passes to startForeground.
                notificationManager.cancel(this.hashCode());
                if (!bound) {
                    stopSelf();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The service is not recreated after the system kills it.
        return START_NOT_STICKY;
    }

    public final void replayChapter() {
        // playChapter replaces non-positive values with the last-read chapter saved in
        // preferences.
        playChapter(chapterId, chapterSpace);
    }

    public final void updatePlaybackState() {
        // isPlaying counts a pending prepare as playing, so a loading track is already reported as
        // STATE_PLAYING; idle, paused and stopped all map to STATE_PAUSED.
        int state = isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;

        if (mediaSession != null) {

            ArrayList<PlaybackStateCompat.CustomAction> arrayList = new ArrayList<>();

            // Reads 0 while the player is not prepared, so the session shows position 0 during
            // loading.
            long position = getPosition();
            PlaybackStateCompat stateCompat = new PlaybackStateCompat.Builder()
                    .setState(state, position, 1, SystemClock.elapsedRealtime())
                    .setActions(566)
                    .build();
            // Every registered controller is notified of the new state.
            mediaSession.setPlaybackState(stateCompat);
        }

        // Playlist mode loads the cover with Glide, so the foreground notification is posted only
        // after the load finishes or fails. When voiceType is 0, no notification is posted at all.
        if (voiceType == 1) {
            final VoiceDaoModel voiceDaoModel = playlist.getCurrentVoice();
            if (voiceDaoModel == null) {
                // With no current track there is nothing to show, so the foreground notification
                // is left as it was.
                return;
            }
            Glide.with(this.getApplicationContext()).asBitmap()
                    .load(voiceDaoModel.getCover_small_img())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            startForeground(VoiceService.this.hashCode(), buildNotification((Bitmap) resource));
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed cover load still posts the notification; buildNotification
                            // then falls back to the launcher icon.
                            startForeground(VoiceService.this.hashCode(), buildNotification(null));
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        } else if (voiceType == 2) {
            // Chapter mode has no cover URL, so the default artwork drawable is drawn into a
            // bitmap at its intrinsic size and the notification is posted at once.
            Bitmap bitmap = null;
            Drawable drawable = ContextCompat.getDrawable(Utils.getApp(),
                    R.drawable.img_bible_voice_default_image);
            if (drawable != null) {
                Canvas canvas = new Canvas();
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                canvas.setBitmap(bitmap);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                drawable.draw(canvas);
            }
            startForeground(VoiceService.this.hashCode(), buildNotification(bitmap));
        }
    }

    /**
     * Chooses a model by voiceType: the current playlist entry, a synthesized model for chapter
     * audio, or null. The custom layout is filled only when a model exists; otherwise a plain
     * notification shows just the title and icon.
     */
    public final Notification buildNotification(Bitmap bitmap) {

        Intent voicePlayingActivityIntentClick = new Intent(this, VoicePlayingActivity.class);
        voicePlayingActivityIntentClick.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Tells VoicePlayingActivity whether the chapter-audio mode (voiceType 2) is active.
        voicePlayingActivityIntentClick.putExtra("is_voice_bible", voiceType == 2);
        // FLAG_ONE_SHOT makes the pending intent usable for a single launch.
        final PendingIntent pendingIntent =
                PendingIntentUtils.createPendingIntentGetActivity(this, 
                0, voicePlayingActivityIntentClick, PendingIntent.FLAG_ONE_SHOT);

        VoiceDaoModel voiceDaoModel;
        if (voiceType == 1) {
            voiceDaoModel = playlist.getCurrentVoice();
        } else if (voiceType == 2) {
            voiceDaoModel = new VoiceDaoModel();
            voiceDaoModel.setSpeech_url(speechUrl);
            List<BookChapter> bookChapterList = DaoManager.getInstance().queryInBookChapter(chapterId);
            if (bookChapterList != null && bookChapterList.size() > 0) {
                // The description joins the first row's getChapter() value, a space and
                // chapterSpace; for chapterSpace 3 it ends in " 3".
                voiceDaoModel.setCollection_name(bookChapterList.get(0).getChapter() + " " + chapterSpace);
            }
        } else {
            voiceDaoModel = null;
        }
        LogUtils.i("buildNotification voiceDaoModel = " + voiceDaoModel);


        remoteViews = new RemoteViews(getPackageName(),
                R.layout.remoteview_voice_player_notification_layout);

        if (voiceDaoModel != null) {
            if (bitmap == null) {
                remoteViews.setImageViewResource(R.id.cover, R.mipmap.ic_launcher);
            } else {
                remoteViews.setImageViewBitmap(R.id.cover, bitmap);
            }
            remoteViews.setImageViewResource(R.id.cancel_btn, R.drawable.ic_close_16dp);
            remoteViews.setImageViewResource(R.id.play_or_pause_btn, isPlaying() ? R.drawable.ic_pause_black : R.drawable.ic_play_black);

            if (voiceType == 1) {
                remoteViews.setTextViewText(R.id.name, getString(R.string.global_bible));
                remoteViews.setTextViewText(R.id.descr, voiceDaoModel.getCollection_name());

                // Previous is shown disabled at index 0 or below, and next is shown disabled on
                // the last track.
                remoteViews.setImageViewResource(R.id.pre_btn, playlist.currentIndex <= 0 ? R.drawable.icon_voice_pre_disable : R.drawable.icon_voice_pre);
                remoteViews.setImageViewResource(R.id.next_btn, playlist.isLast() ? R.drawable.icon_voice_next_disable : R.drawable.icon_voice_next);
            } else {
                remoteViews.setTextViewText(R.id.name, getString(R.string.global_bible));
                remoteViews.setTextViewText(R.id.descr, voiceDaoModel.getCollection_name());

                // The disabled icons mark the ends of chapter navigation: chapterId 1 with
                // chapterSpace 1, and chapterId 66 with chapterSpace 22.
                remoteViews.setImageViewResource(R.id.pre_btn, chapterId == 1 && chapterSpace == 1 ? R.drawable.icon_voice_pre_disable : R.drawable.icon_voice_pre);
                remoteViews.setImageViewResource(R.id.next_btn, chapterId == 66 && chapterSpace == 22 ? R.drawable.icon_voice_next_disable : R.drawable.icon_voice_next);
            }

            PendingIntent preButton;
            PendingIntent nextButton;

            // A null intent leaves that button without a click handler. Because remoteViews is new
            // each time, a disabled button stays inert.
            if (voiceType == 1) {
                if (playlist.isLast()) {
                    nextButton = null;
                } else if (playlist.currentIndex >= 0) {
                    nextButton = createActionIntent("com.offine.bible.voice.next");
                } else {
                    nextButton = null;
                }

                if (playlist.currentIndex <= 0) {
                    preButton = null;
                } else {
                    preButton = createActionIntent("com.offine.bible.voice.pre");
                }
            } else {
                if (chapterId == 1 && chapterSpace == 1) {
                    preButton = null;
                } else {
                    preButton = createActionIntent("com.offine.bible.voice.pre");
                }
                if (chapterId == 66 && chapterSpace == 22) {
                    nextButton = null;
                } else {
                    nextButton = createActionIntent("com.offine.bible.voice.next");
                }
            }

            if (preButton != null) {
                remoteViews.setOnClickPendingIntent(R.id.pre_btn, preButton);
            }
            if (nextButton != null) {
                remoteViews.setOnClickPendingIntent(R.id.next_btn, nextButton);
            }

            PendingIntent playOrPause;
            if (isPlaying()) {
                playOrPause = createActionIntent("com.offine.bible.voice.pause");
            } else {
                // getPosition returns 0 when the player is unprepared, so both a fresh track and a
                // stopped player get play.new, which reloads the source; a paused track at a later
                // position gets play, which resumes.
                if (getPosition() == 0) {
                    playOrPause = createActionIntent("com.offine.bible.voice.play.new");
                } else {
                    playOrPause = createActionIntent("com.offine.bible.voice.play");
                }
            }
            remoteViews.setOnClickPendingIntent(R.id.play_or_pause_btn, playOrPause);

            PendingIntent cancelPendingIntent = createActionIntent("com.offine.bible.voice.cancel");
            remoteViews.setOnClickPendingIntent(R.id.cancel_btn, cancelPendingIntent);


        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "bible_voice_channel_01");
        builder.setSmallIcon(R.mipmap.ic_notify_icon);
        // Without a cover, the launcher icon is decoded as the large icon.
        builder.setLargeIcon(bitmap == null
                ? BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)
                : bitmap);
        String title = getString(com.bible.holybible.nkjv.dailyverse.R.string.app_name);
        // The title falls back to the app name when the model has no speech name, which is always
        // the case for the synthesized chapter model.
        if (voiceDaoModel != null && !TextUtils.isEmpty(voiceDaoModel.getSpeech_name())) {
            title = voiceDaoModel.getSpeech_name();
        }
        builder.setContentTitle(title);
        if (voiceDaoModel != null && !TextUtils.isEmpty(voiceDaoModel.getDesc())) {
            builder.setContentText(voiceDaoModel.getDesc());
        }
        if (voiceDaoModel != null) {
            builder.setCustomContentView(remoteViews).setCustomBigContentView(remoteViews);
        }
        builder.setContentIntent(pendingIntent);
        builder.setPriority(1);
        return builder.build();
    }

    /**
     * The package name is added as a category, so only receivers that filter on that category
     * receive these broadcasts.
     */
    public final void broadcastAction(String action) {
        Intent intent = new Intent(action);
        intent.addCategory(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Playlist mode advances the index and plays. At the end it pauses, rewinds to 0 and
     * broadcasts end instead of wrapping around.
     */
    public final void playNext() {
        if (player == null) return;


        if (voiceType == 1) {
            int nextPosition = playlist.currentIndex + 1;
            if (nextPosition < playlist.voiceList.size()) {
                playlist.currentIndex = nextPosition;
                playTrack();
                broadcastAction("com.offine.bible.voice.next");
            } else {
                pause();
                seekTo(0);
                broadcastAction("com.offine.bible.voice.end");
                resumeOnFocus = false;
            }
        } else if (voiceType == 2) {
            // Chapter mode first steps within the book up to its count, then moves to space 1 of
            // the next chapterId while that is below 66. For example, chapterId 1 with count 50
            // and space 50 moves to chapterId 2, space 1. If no row is found for the current
            // chapterId, playback ends.
            List<BookChapter> currentBookChapterList = DaoManager.getInstance().queryInBookChapter(chapterId);
            if (currentBookChapterList != null && currentBookChapterList.size() > 0 && chapterSpace < currentBookChapterList.get(0).getCount()) {
                chapterSpace++;
                replayChapter();
                broadcastAction("com.offine.bible.voice.next");
            } else if (currentBookChapterList != null && currentBookChapterList.size() > 0 && chapterId < 66) {
                chapterId += 1;
                chapterSpace = 1;
                replayChapter();
                broadcastAction("com.offine.bible.voice.next");
            } else {
                pause();
                seekTo(0);
                broadcastAction("com.offine.bible.voice.end");
                resumeOnFocus = false;
            }
        }
    }

    /**
     * There is no end broadcast here: at playlist index 0, or at chapterId 1 with space 1, the
     * call does nothing.
     */
    public final void playPrevious() {
        if (player == null) return;

        if (voiceType == 1) {
            int previousPosition = playlist.currentIndex - 1;
            if (previousPosition >= 0) {
                playlist.currentIndex = previousPosition;
                playTrack();
                broadcastAction("com.offine.bible.voice.pre");
            }
        } else if (voiceType == 2) {
            if (chapterSpace > 1) {
                chapterSpace--;
                replayChapter();
                broadcastAction("com.offine.bible.voice.pre");
            } else if (chapterId > 1) {
                List<BookChapter> currentBookChapterList = DaoManager.getInstance().queryInBookChapter(chapterId - 1);
                if (currentBookChapterList != null && currentBookChapterList.size() > 0) {
                    chapterId = currentBookChapterList.get(0).getId().intValue();
                    chapterSpace = currentBookChapterList.get(0).getCount();
                    replayChapter();
                    broadcastAction("com.offine.bible.voice.pre");
                }

            }
        }
    }

    public final void play() {
        // Focus is requested on every play. A denied request returns before anything changes, so
        // no broadcast is sent.
        int focusChange = audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (focusChange != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return;
        }
        if (player == null) return;
        if (voiceType == 1) {
            if (playlist.voiceList.size() == 0) return;
        }


        // Also true while a prepare is pending, so a second play does not restart loading.
        if (isPlaying()) return;

        // If the player is not yet prepared, start only records the request, and onPrepared
        // performs the actual start.
        player.start();
        playbackState = 2;
        broadcastAction("com.offine.bible.voice.play");
        updatePlaybackState();
    }

    /**
     * Forces playlist mode before asking for focus, so voiceType is 1 even if focus is then
     * denied.
     */
    public final void playTrack() {
        voiceType = 1;
        int focusChange = audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (focusChange != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return;
        }

        if (player == null) return;

        if (playlist.voiceList.size() == 0) {
            return;
        }

        // Stays at 1 (loading) until onPrepared sets it to 2. If there is no current track, it
        // stays 1 with playRequested true.
        playbackState = 1;
        player.playRequested = true;

        final VoiceDaoModel trackModel = playlist.getCurrentVoice();
        if (trackModel != null) {
            player.setSource(trackModel.getSpeech_url());
            broadcastAction("com.offine.bible.voice.play.new");
            updatePlaybackState();
        }

    }

    /**
     * The explicit component routes the tap to this service's onStartCommand. Every call uses
     * request code 0, and the intents are told apart only by their action strings.
     */
    public final PendingIntent createActionIntent(String action) {
        ComponentName componentName = new ComponentName(this, VoiceService.class);
        Intent intent = new Intent(action);
        intent.setComponent(componentName);
        return PendingIntentUtils.createPendingIntentGetService(this, 
        0, intent, 0);
    }

    public final boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isVoicePlaying();
    }

    /**
     * Returns milliseconds from the underlying player, or 0 when the player is unprepared or the
     * call throws.
     */
    public final int getPosition() {
        if (player == null) return 0;

        int position = 0;
        if (player.isReady()) {
            try {
                position = ((AudioPlayer2) player.mediaPlayer).player.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return position;
    }

    public final void pause() {
        if (player == null) return;

        // This check also passes while a track is loading, since isPlaying includes playRequested.
        if (!isPlaying()) return;

        // playRequested set while the player is not yet prepared means a prepare is still pending.
        // That case stops and resets the player instead of pausing it.
        try {
            // Still loading: stop and reset instead of pausing
            if (player.playRequested && !player.prepared) {
                ((AudioPlayer2) player.mediaPlayer).stop();
                ((AudioPlayer2) player.mediaPlayer).reset();
            } else {
                ((AudioPlayer2) player.mediaPlayer).player.pause();
            }
            // Clearing the request makes isPlaying false, so the state pushed below reads as
            // paused.
            player.playRequested = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        broadcastAction("com.offine.bible.voice.pause");
        updatePlaybackState();
        playbackState = 3;
    }

    /**
     * Clearing prepared makes isReady false, so position reads return 0 and the next play needs a
     * new setSource. State 4 lets onStartCommand accept a new voice_type.
     */
    public final void stop() {
        if (player == null) return;

        player.prepared = false;
        player.playRequested = false;
        try {
            ((AudioPlayer2) player.mediaPlayer).stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        broadcastAction("com.offine.bible.voice.stop");
        playbackState = 4;
    }

    public final void seekTo(int position) {
        if (player == null) return;

        // Seeks are dropped while the player is not prepared.
        if (player.isReady()) {
            try {
                ((AudioPlayer2) player.mediaPlayer).player.seekTo(position);
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.i(ex.getMessage(), ex);
            }
        }
    }

    public final void playChapter(int chapterId, int chapterSpace) {
        this.chapterId = chapterId;
        this.chapterSpace = chapterSpace;
        // Non-positive arguments fall back to the last-read chapter stored in preferences,
        // defaulting to 1.
        if (chapterId <= 0) {
            this.chapterId = SPUtil.getInstant().get("last_time_read_chapter_id",
                    1L).intValue();
        }
        if (chapterSpace <= 0) {
            this.chapterSpace = SPUtil.getInstant().get("last_time_read_chapter_space", 1).intValue();
        }
        // The mode switches to chapter audio before focus is requested, so it changes even if
        // focus is denied.
        voiceType = 2;
        int focusChange = audioManager.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if (focusChange != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return;
        }

        if (player == null) return;

        playbackState = 1;
        player.playRequested = true;
        VoiceListRequest voiceListRequest = new VoiceListRequest();
        voiceListRequest.chapter = this.chapterId;
        voiceListRequest.space = this.chapterSpace;
        if (null == apiClient) {
            apiClient = new ApiClient(this);
        }
        // The URL arrives asynchronously. The player null checks cover a service destroyed before
        // the reply, and a reply without a URL sets the state back to idle.
        apiClient.enqueue(voiceListRequest,
                new ApiCallback<ApiResponse<BibleVoiceModel>>() {

                    @Override
                    public void onFailure(int statusCode, String message) {
                        super.onFailure(statusCode, message);
                        if (player == null) return;


                        stop();
                        broadcastAction("com.offine.bible.voice.error");
                    }

                    @Override
                    public void onSuccess(ApiResponse<BibleVoiceModel> response) {
                       
                        if (player == null) return;

                        if (response == null || response.getData() == null || TextUtils.isEmpty(response.getData().getUrl())) {
                            broadcastAction("com.offine.bible.voice.error");
                            playbackState = 0;
                        } else {
                            speechUrl = response.getData().getUrl();
                            player.setSource(speechUrl);
                            updatePlaybackState();
                        }
                    }
                });
        // Broadcast right after enqueueing, before the URL is known; prepared or error follows
        // later.
        broadcastAction("com.offine.bible.voice.play.new");
    }

    /**
     * The same value is applied to both channels. Changes are dropped while the player is not
     * prepared, including ramp steps sent during loading.
     */
    public final void setVolume(float progress) {
       
        if (player == null) return;

        if (!player.isReady()) {
            return;
        }

        try {
            ((AudioPlayer2) player.mediaPlayer).player.setVolume(progress, progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the service weakly, so a client's serviceRef.get() may return null once the service is
     * gone.
     */
    public static final class ServiceBinder extends Binder {
        public final WeakReference<VoiceService> serviceRef;

        public ServiceBinder(VoiceService service) {
            serviceRef = new WeakReference<>(service);
        }
    }

    /**
     * Messages: 1 lowers the volume step by step, 2 raises it back, 4 carries an audio focus change in arg1.
     */
    public static final class AudioFocusHandler extends Handler {
        public final WeakReference<VoiceService> serviceRef;
        /**
         * Persists across messages, so a ramp continues from wherever the previous one stopped.
         */
        public float volumeLevel = 1.0f;

        public AudioFocusHandler(VoiceService service, Looper looper) {
            super(looper);
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public final void handleMessage(Message msg) {
            VoiceService service = serviceRef.get();
            if (service == null) {
                return;
            }
            // Locks on the service so ramp and focus handling do not interleave with other code
            // that synchronizes on it.
            synchronized (service) {
                switch (msg.what) {
                    // Each step lowers the volume by 0.05 every 10 ms down to a floor of 0.2. From
                    // 1.0 this takes about sixteen steps.
                    case 1:
                        volumeLevel -= 0.05f;
                        if (volumeLevel > 0.2f) {
                            sendEmptyMessageDelayed(1, 10);
                        } else {
                            volumeLevel = 0.2f;
                        }
                        service.setVolume(volumeLevel);
                        break;

                    // Each step raises the volume by 0.01 every 10 ms and clamps at 1.0; from 0.2
                    // it takes about eighty steps, so recovery is much slower than ducking.
                    case 2:
                        volumeLevel += 0.01f;
                        if (volumeLevel < 1.0f) {
                            sendEmptyMessageDelayed(2, 10);
                        } else {
                            volumeLevel = 1.0f;
                        }
                        service.setVolume(volumeLevel);
                        break;

                    case 4:
                        switch (msg.arg1) {
                            case AudioManager.AUDIOFOCUS_LOSS:
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                // resumeOnFocus is set only when audio was actually playing: true
                                // for a transient loss and false for a permanent one. pause itself
                                // does nothing when playback is stopped.
                                if (service.isPlaying()) {
                                    service.resumeOnFocus = msg.arg1 ==
                                            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
                                }
                                service.pause();
                                break;

                            case AudioManager.AUDIOFOCUS_GAIN:
                                // A gain after a transient pause resumes playback; any other gain
                                // cancels ducking and ramps the volume back up from its current
                                // level.
                                if (!service.isPlaying() && service.resumeOnFocus) {
                                    service.resumeOnFocus = false;
                                    service.play();
                                } else {
                                    removeMessages(1);
                                    sendEmptyMessage(2);
                                }
                                break;

                            // Cancels any ramp-up and starts lowering the volume while playback
                            // continues.
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                removeMessages(2);
                                sendEmptyMessage(1);
                                break;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Non-static, so it reads and writes the service's playbackState, voiceType and playlist
     * directly. playRequested means playback is wanted, and prepared is set only by onPrepared.
     */
    public final class PlaybackController implements AudioPlayerListener {
        public final WeakReference<VoiceService> serviceRef;
        public MediaPlayer2 mediaPlayer;
        public boolean playRequested;
        public boolean prepared;
        public float volume = 1.0f;


        public PlaybackController(VoiceService service) {
            serviceRef = new WeakReference<>(service);
            mediaPlayer = createPlayer();
        }

        /**
         * playRequested is set even when the player is not ready, so isVoicePlaying reports true
         * during loading.
         */
        public final void start() {
            playRequested = true;
            if (!isReady()) {
                return;
            }
            try {
                float currentVolume = ((AudioPlayer2) mediaPlayer).getVolume();

                // startWithVolume is used only when the player's volume differs from this
                // controller's target; otherwise the player simply starts.
                if (currentVolume != volume) {
                    ((AudioPlayer2) mediaPlayer).startWithVolume(volume);
                } else {
                    ((AudioPlayer2) mediaPlayer).player.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            playbackState = 2;
            if (voiceType == 1) {
                VoiceDaoModel voiceDaoModel = playlist.getCurrentVoice();
                if (serviceRef.get() != null && voiceDaoModel != null &&
                        !TextUtils.isEmpty(voiceDaoModel.getSpeech_name())) {
                    // For playlist tracks, each start posts a count request with duration 0 and a
                    // null callback, so no result is handled.
                    ApiClient apiClient = new ApiClient(serviceRef.get());
                    VoiceCountPostRequest voiceCountPostRequest =
                            new VoiceCountPostRequest();
                    voiceCountPostRequest.speech_name = voiceDaoModel.getSpeech_name();
                    voiceCountPostRequest.duration = 0;
                    apiClient.enqueueWithCache(voiceCountPostRequest, ApiResponse.class, null);
                }
            }
        }

        /**
         * Resets and reuses the existing player, registers the listener again, and prepares
         * asynchronously; playback begins in onPrepared. The "http" prefix check also matches
         * https URLs, while anything else is passed as a path.
         */
        public final void setSource(String data) {
            if (data == null) {
                return;
            }

            playRequested = true;
            prepared = false;

            try {
                if (mediaPlayer == null) {
                    mediaPlayer = createPlayer();
                } else {
                    ((AudioPlayer2) mediaPlayer).reset();
                }
                ((AudioPlayer2) mediaPlayer).setListener(this);

                if (data.startsWith("http")) {
                    ((AudioPlayer2) mediaPlayer).player.setDataSource(serviceRef.get(), Uri.parse(data));
                } else {
                    ((AudioPlayer2) mediaPlayer).player.setDataSource(data);
                }

                ((AudioPlayer2) mediaPlayer).player.prepareAsync();
                LogUtils.i("mMediaPlayer prepareAsync");
            } catch (Exception e) {
                // A failed setup throws away the player and creates a new one, returns to idle and
                // broadcasts error.
                e.printStackTrace();
                playRequested = false;
                if (mediaPlayer != null) {
                    ((AudioPlayer2) mediaPlayer).release();
                }
                mediaPlayer = createPlayer();
                playbackState = 0;
                broadcastAction("com.offine.bible.voice.error");
            }
        }

        public final boolean isReady() {
            // prepared is set by onPrepared and cleared by stop, onError and setSource.
            return prepared && mediaPlayer != null;
        }

        /**
         * True when the underlying player is playing or a play was requested; false if the call
         * throws.
         */
        public final boolean isVoicePlaying() {
            boolean isPlaying = false;
            try {
                isPlaying = ((AudioPlayer2) mediaPlayer).player.isPlaying() || playRequested;
                LogUtils.i("VoiceMediaPlayer isVoicePlaying = " + isPlaying);
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.i(ex.getMessage(), ex);
            }
            return isPlaying;
        }

        /**
         * Assigns the field as well as returning it, so callers that ignore the return value still
         * get the new player.
         */
        public final MediaPlayer2 createPlayer() {
            AudioPlayer2 audioPlayer = new AudioPlayer2();
            mediaPlayer = audioPlayer;
            audioPlayer.setListener(this);
            return mediaPlayer;
        }

        /**
         * Runs after prepareAsync completes; start performs the actual start and records the play
         * count.
         */
        @Override
        public final void onPrepared() {
            prepared = true;
            start();
            LogUtils.i("onPrepared");
            updatePlaybackState();
            broadcastAction("com.offine.bible.voice.prepared");
            playbackState = 2;
            EventTracker.getInstance().sendSimpleEvent("audio_startTotal");
        }

        /**
         * An errored player is released and replaced rather than reset, so the next setSource
         * starts from a fresh instance.
         */
        @Override
        public final boolean onError() {
            prepared = false;
            playRequested = false;
            if (mediaPlayer != null) {
                ((AudioPlayer2) mediaPlayer).release();
            }
            mediaPlayer = createPlayer();
            LogUtils.i("onError");
            broadcastAction("com.offine.bible.voice.error");
            playbackState = 0;
            return true;
        }

        /**
         * Increments the persistent "voice_completion_count", posts a play count for playlist
         * tracks, then auto-advances through playNext.
         */
        @Override
        public final void onCompletion() {
            SPUtil.getInstant().save("voice_completion_count",
                    SPUtil.getInstant().get("voice_completion_count", 0).intValue() + 1);
            EventTracker.getInstance().sendSimpleEvent("audio_playTotal");
            if (voiceType == 1) {
                VoiceDaoModel voiceDaoModel = playlist.getCurrentVoice();
                if (serviceRef.get() != null && voiceDaoModel != null &&
                        !TextUtils.isEmpty(voiceDaoModel.getSpeech_name())) {
                    VoicePlayCountRequest voicePlayCountRequest = new VoicePlayCountRequest();
                    voicePlayCountRequest.speech_name = voiceDaoModel.getSpeech_name();
                    new ApiClient(serviceRef.get())
                            .enqueueWithCache(voicePlayCountRequest, ApiResponse.class, null);
                }
            }
            serviceRef.get().playNext();
            LogUtils.i("onCompletion");
        }

        @Override
        public final void onBufferingUpdate(int percent) {
            LogUtils.i("onBufferingUpdate percent = " + percent);
        }

    }
}
