/*
 * Exercises the audio features under Robolectric: the audio tab with its album and passage lists,
 * the player screen, the playback service with its notification and media-session controls, locked
 * passages, playlists and sharing. Tests share global state through the VoiceManager singleton
 * (queue and current index) and VoicePlaybackManager's static binder, which start resets before
 * each test. Tracks are registered with ShadowMediaPlayer under the test server's URLs so the
 * shadow player can prepare them. service() creates a VoiceService and hands its binder to any
 * bindService call, so activities reach the same instance. Playback is driven by intents passed
 * straight to onStartCommand or by clicks, followed by idling the main looper or waiting on a
 * condition.
 */
package com.dradaza.bible.voice;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.dao.voice.VoiceDaoModel;
import com.dradaza.bible.ui.voice.PlayListActivity;
import com.dradaza.bible.ui.voice.PlayListDetailActivity;
import com.dradaza.bible.ui.voice.PassagesListActivity;
import com.dradaza.bible.ui.voice.PlayingSpeedSetDialog;
import com.dradaza.bible.ui.voice.PlayingBibleIndexDialog;
import com.dradaza.bible.ui.voice.UnlockCheckObserver;
import com.dradaza.bible.ui.dialog.AdUnlockDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.dao.voice.VoiceAdUnlockedModel;
import com.dradaza.bible.dao.voice.VoiceDaoManager;
import com.dradaza.bible.entity.voice.VoiceModel;
import android.app.Dialog;
import android.support.v4.media.session.PlaybackStateCompat;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import com.dradaza.bible.ui.voice.VoiceFragment;
import com.dradaza.bible.ui.voice.VoicePlayingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The audio Bible jobs: the voice tab, the player screen and the playback service. */
public class VoiceJobsTest extends JobTest {
    /**
     * Singleton state would otherwise carry the queue, the position and a binder from one test
     * into the next.
     */
    @Before
    public void start() throws Exception {
        VoiceManager.getInstance().voiceList.clear();
        VoiceManager.getInstance().currentIndex = 0;
        // Clears the binder so no service left by an earlier test stays in use.
        VoicePlaybackManager.serviceBinder = null;
    }

    /**
     * Builds a queue entry for track n and registers its URL with ShadowMediaPlayer as 60000 ms
     * long with no preparation delay, so the shadow player can prepare it.
     */
    private VoiceDaoModel track(int n) {
        String url = server.baseUrl() + "/files/audio/track_" + n + ".wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        VoiceDaoModel model = new VoiceDaoModel();
        model.setSpeech_url(url);
        model.setSpeech_name("Track " + n);
        model.setCollection_name("Morning Psalms");
        return model;
    }

    /** Starts the service the way the app does and hands its binder to every bindService. */
    private VoiceService service() {
        // Only onCreate runs here; commands are delivered later by calling onStartCommand
        // directly.
        ServiceController<VoiceService> controller = Robolectric.buildService(VoiceService.class).create();
        VoiceService service = controller.get();
        Application app = RuntimeEnvironment.getApplication();
        // Each bindService for this component then receives this service's own binder, so clients
        // and the test share one instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoiceService.class),
                service.onBind(new Intent()));
        return service;
    }

    /**
     * Delivers one action to the service as a start command with voice_type 1, then drains the
     * main looper so queued playback work finishes before the caller asserts.
     */
    private static void command(VoiceService service, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("voice_type", 1);
        service.onStartCommand(intent, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 1: the voice tab lists the server's albums, passages and plans. */
    @Test
    public void voiceTabListsAlbums() throws Exception {
        // The activity serves only as a host; VoiceFragment is added over its content view and
        // committed at once.
        PlayListActivity host = Robolectric.buildActivity(PlayListActivity.class,
                new Intent().putExtra("type", "playlist").putExtra("typeid", 1)).setup().get();
        VoiceFragment fragment = new VoiceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits for the album list to fill, then expects passages or plans too; either of the two
        // lists may be the non-empty one.
        await(() -> fragment.playlistAdapter.getItemCount() > 0);
        assertTrue(fragment.voiceAdapter.getItemCount() + fragment.livroAdapter.getItemCount() > 0);
        // currentVoice is a boolean flag the wait polls until it is true; after that the voice
        // frame is visible.
        await(() -> fragment.currentVoice);
        assertEquals(View.VISIBLE, fragment.binding.voiceFrame.getVisibility());
        // View all of the albums opens their whole list.
        fragment.getView().findViewById(R.id.voice_playlist_viewall).performClick();
        Intent all = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("playlist", all.getStringExtra("type"));
        PlayListActivity albums = Robolectric.buildActivity(PlayListActivity.class, all).setup().get();
        java.util.ArrayList<View> titles = new java.util.ArrayList<>();
        // Text matching with FIND_VIEWS_WITH_TEXT is a case-insensitive substring match, so the
        // filter below requires the exact title Albums.
        albums.getWindow().getDecorView().findViewsWithText(titles, "albums", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(titles.stream().anyMatch(t -> "Albums".equals(((android.widget.TextView) t).getText().toString())));
        // On the audio tab, the banner plays the audio of the day.
        com.dradaza.bible.ui.MainActivity main = Robolectric.buildActivity(com.dradaza.bible.ui.MainActivity.class).setup().get();
        // Tab index 2 selects the audio tab.
        main.switchTab(2, null, 0, 0);
        await(() -> main.voiceModel != null && main.findViewById(R.id.top_banner_layout) != null);
        // Clicking the banner must make the banner's speechUrl the queue's current voice.
        main.findViewById(R.id.top_banner_layout).performClick();
        assertEquals(main.voiceModel.speechUrl, VoiceManager.getInstance().getCurrentVoice().getSpeech_url());
    }

    /** Job 2 and 4: play from the queue; the player screen shows it; pause, resume, next, previous; the notification. */
    @Test
    public void playsPausesAndSkips() throws Exception {
        // Two tracks, so next moves the index from 0 to 1, and a second next stays on the last
        // one.
        VoiceManager.getInstance().setPlayList(Arrays.asList(track(1), track(2)));
        VoiceService service = service();
        command(service, "com.offine.bible.voice.play.new");
        // Waits for playback state value 2 and a prepared player before checking that playback
        // runs.
        await(() -> service.playbackState == 2 && service.player.isReady());
        assertTrue(VoicePlaybackManager.isPlaying() || service.isPlaying());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up with the service's hashCode as its id; the wait lasts
        // until it has been posted.
        await(() -> shadowOf(nm).getNotification(service.hashCode()));

        VoicePlayingActivity screen = Robolectric.buildActivity(VoicePlayingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On this screen durationTime carries the track name, and title carries the go-to-read
        // label.
        assertEquals("Track 1", screen.binding.durationTime.getText().toString());
        assertEquals(screen.getString(R.string.voice_goto_read), screen.binding.title.getText().toString());

        command(service, "com.offine.bible.voice.pause");
        assertFalse(service.isPlaying());
        command(service, "com.offine.bible.voice.play");
        assertTrue(service.isPlaying());
        command(service, "com.offine.bible.voice.next");
        assertEquals(1, VoiceManager.getInstance().currentIndex);
        // At the last of two tracks, next leaves the index at 1 instead of wrapping; pre then
        // returns it to 0.
        command(service, "com.offine.bible.voice.next");
        assertEquals(1, VoiceManager.getInstance().currentIndex);
        command(service, "com.offine.bible.voice.pre");
        assertEquals(0, VoiceManager.getInstance().currentIndex);
    }

    /** Job 2 at the end of the queue: the last track plays to its end, and play starts it again. */
    @Test
    public void playsTheLastTrackAgainAfterItEnds() throws Exception {
        // A one-track queue, so the end of the track is also the end of the queue.
        VoiceManager.getInstance().setPlayList(Arrays.asList(track(1)));
        VoiceService service = service();
        command(service, "com.offine.bible.voice.play.new");
        await(() -> service.playbackState == 2 && service.player.isReady());
        // the player answers a call out of its state as a device's does, with an error
        android.media.MediaPlayer player = ((com.dradaza.bible.voice.mediaplayer.AudioPlayer2) service.player.mediaPlayer).player;
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Sixty-one seconds of looper time runs past the track's registered 60000 ms length, so
        // the player reaches completion.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertFalse(service.isPlaying());
        // Play after completion must restart the same track, so the inner MediaPlayer reports
        // playing again.
        command(service, "com.offine.bible.voice.play");
        assertTrue(((com.dradaza.bible.voice.mediaplayer.AudioPlayer2) service.player.mediaPlayer).player.isPlaying());
    }

    /** Hands the service the app's last start of it and waits until its track is ready. */
    private static void started(VoiceService service) throws Exception {
        // Waits for at least one recorded start, then drains the rest so only the newest intent is
        // used; earlier starts from the same click are dropped.
        Intent start = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            start = i;
        }
        // Robolectric only records a startService call, so the captured intent is delivered to the
        // service by hand.
        service.onStartCommand(start, 0, 1);
        await(() -> service.player.isReady());
    }

    /** Issue 27, jobs 1 and 2: an album played from the audio tab; the player and the notification name it and its next track;
     * the notification's next on the first track; the four speeds and the slider's end; a passage is labelled as one. */
    @Test
    public void playsAnAlbumFromTheAudioTab() throws Exception {
        // Registers media info for tracks 1, 2 and 4, whose URLs the server serves; the returned
        // models are discarded.
        for (int n : new int[]{1, 2, 4}) {
            track(n); // the sounds the served tracks play
        }
        VoiceService service = service();
        com.dradaza.bible.ui.MainActivity main = Robolectric.buildActivity(com.dradaza.bible.ui.MainActivity.class).setup().get();
        main.switchTab(2, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // After the switch, the tab's fragment sits in fl_fragment.
        VoiceFragment tab = (VoiceFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        // The product of the two counts is positive only when both lists have items.
        await(() -> tab.playlistAdapter.getItemCount() * tab.voiceAdapter.getItemCount() > 0);
        // The first album row starts PlayListDetailActivity; its intent is taken from the
        // activities MainActivity started.
        tab.binding.extraList.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlayListDetailActivity album = Robolectric.buildActivity(PlayListDetailActivity.class,
                await(() -> shadowOf(main).getNextStartedActivity())).setup().get();
        await(() -> album.adapter.getItemCount() > 0);
        album.findViewById(R.id.start_playing_btn).performClick();
        started(service);
        VoicePlayingActivity player = Robolectric.buildActivity(VoicePlayingActivity.class).setup().get();
        assertEquals("Audio Album", player.binding.tipText.getText().toString());
        assertEquals("Morning Psalms", player.binding.controlText.getText().toString());
        assertEquals("Morning Psalms,Track 2", player.binding.rollVerses.getText().toString());
        assertTrue(shownWhole(player.binding.rollVerses, new android.graphics.Rect()));

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Inflates the notification's RemoteViews against the service so its text can be read and
        // its buttons clicked like ordinary views.
        View bar = shadowOf(nm).getNotification(service.hashCode()).contentView.apply(service, null);
        assertEquals("Morning Psalms", ((android.widget.TextView) bar.findViewById(R.id.descr)).getText().toString());
        // Next from the notification starts the service again; started waits for that start and
        // for the new track to be ready.
        bar.findViewById(R.id.next_btn).performClick();
        started(service);
        assertEquals("Track 2", player.binding.durationTime.getText().toString());
        assertEquals("Audio Album", player.binding.tipText.getText().toString());

        player.findViewById(R.id.voice_speed_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlayingSpeedSetDialog dialog = (PlayingSpeedSetDialog) player.getSupportFragmentManager().findFragmentByTag("PlayingSpeedSetDialog");
        android.widget.SeekBar speed = dialog.binding.mSeekBar;
        // The slider's maximum position shows 1.2x.
        speed.setProgress(speed.getMax());
        assertEquals("1.2x", dialog.binding.mCurrentTimeText.getText().toString());
        // Progress positions 0 to 3 map one-to-one onto PlayingSpeedSetDialog.speeds, and each is
        // applied to VoicePlaybackManager within 0.001.
        for (int i = 0; i < 4; i++) {
            speed.setProgress(i);
            assertEquals(PlayingSpeedSetDialog.speeds[i], VoicePlaybackManager.getSpeed(), 0.001f);
        }

        // a passage of the audio tab plays labelled as a passage
        tab.binding.voiceList.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(service);
        assertEquals("Audio Passage", player.binding.tipText.getText().toString());
    }

    /** Job 3, on a device in Tagalog: the Bible tab's listen control plays Genesis 1; the player's chapter index lists the books,
     * and a book, then a chapter number, plays that chapter; "Read this chapter" returns to the Bible tab, whose bar shows it. */
    @Test
    @Config(qualifiers = "+tl")
    public void choosesAChapterFromTheIndex() throws Exception {
        // Every source gets 60000 ms media info, since chapter audio URLs are not registered one
        // by one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        VoiceService service = service();
        com.dradaza.bible.ui.MainActivity main = Robolectric.buildActivity(com.dradaza.bible.ui.MainActivity.class).setup().get();
        // Child 1 of bottomBar selects the Bible tab.
        touch(main.bottomBar.getChildAt(1));
        touch(main.findViewById(R.id.iv_read_voice));
        // The listen control starts VoicePlayingActivity; the same intent is reused later to
        // return its result.
        Intent open = await(() -> shadowOf(main).getNextStartedActivity());
        VoicePlayingActivity screen = Robolectric.buildActivity(VoicePlayingActivity.class, open).setup().get();
        await(() -> service.playbackState == 2);
        // Genesis 1 is held as chapterId 1 (the book) and chapterSpace 1 (the chapter).
        assertEquals(1, service.chapterId);
        assertEquals(1, service.chapterSpace);
        touch(screen.findViewById(R.id.bible_index_btn));
        PlayingBibleIndexDialog index = (PlayingBibleIndexDialog) screen.getSupportFragmentManager().findFragmentByTag("PlayingBibleIndexDialog");
        // The index's pager holds the book list at child 0 and, once a book is chosen, the chapter
        // list at child 1.
        androidx.recyclerview.widget.RecyclerView books = (androidx.recyclerview.widget.RecyclerView) index.binding.viewpager.getChildAt(0);
        books.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView chapters = (androidx.recyclerview.widget.RecyclerView) index.binding.viewpager.getChildAt(1);
        chapters.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Book position 1 gives chapterId 2 and chapter position 2 gives chapterSpace 3, one more
        // than each zero-based position.
        assertEquals(2, service.chapterId);
        assertEquals(3, service.chapterSpace);
        await(() -> service.playbackState == 2);
        // "Read this chapter", inside the window, leaves the player for the reading page
        touch(screen.findViewById(R.id.btn_goto_read));
        assertTrue(screen.isFinishing());
        // The finishing player's result is handed back to MainActivity with the original intent,
        // as it would arrive on return.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        // Half a second of looper time lets the Bible tab show its playing bar.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        View bar = main.findViewById(R.id.fl_read_voice_playing_layout);
        assertTrue(bar.isShown());
        // The bar names the chosen book by its short form even under the Tagalog qualifier.
        assertEquals("Exod", ((android.widget.TextView) bar.findViewById(R.id.voice_playing_chapter_name)).getText().toString());
    }

    /** Job 4: the notification's pause and next buttons and the media session drive the service. */
    @Test
    public void notificationAndMediaSessionControlPlayback() throws Exception {
        VoiceManager.getInstance().setPlayList(Arrays.asList(track(1), track(2), track(3)));
        VoiceService service = service();
        command(service, "com.offine.bible.voice.play.new");
        await(() -> service.player.isReady());
        // createActionIntent gives a PendingIntent; its shadow's saved intent is the one a
        // notification button would send, and it is delivered straight to the service.
        service.onStartCommand(shadowOf(service.createActionIntent("com.offine.bible.voice.pause")).getSavedIntent(), 0, 2);
        assertFalse(service.isPlaying());
        service.onStartCommand(shadowOf(service.createActionIntent("com.offine.bible.voice.next")).getSavedIntent(), 0, 3);
        assertEquals(1, VoiceManager.getInstance().currentIndex);
        // A callback built on the same service, so session controls act on it directly.
        MediaSessionCallback session = new MediaSessionCallback(service);
        // Skip to next moves the index from 1 to 2, the third track.
        session.onSkipToNext();
        assertEquals(2, VoiceManager.getInstance().currentIndex);
        await(() -> service.player.isReady());
        session.onPause();
        assertFalse(service.isPlaying());
        // Pausing also updates the playback state the media session reports.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.mediaSession.getController().getPlaybackState().getState());
    }

    /**
     * Reads the stored unlock state synchronously: subscribe writes the result into a one-slot
     * array, and the main looper is idled up to 300 times with 10 ms sleeps, about three seconds
     * in all, until the result arrives. If nothing arrives, unboxing the null result throws and
     * the test fails.
     */
    private static boolean unlocked(int type, int profile) throws Exception {
        Thread.sleep(200);
        Boolean[] box = new Boolean[1];
        VoiceDaoManager.getInstance().isAdUnlocked(type, profile).subscribe(v -> box[0] = v);
        for (int i = 0; i < 300 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return box[0];
    }

    /** Job 5: a locked passage asks for an ad; with no fill the dialog stays; a stored unlock lasts three days. */
    @Test
    public void lockedVoiceNeedsAnUnlock() throws Exception {
        PassagesListActivity screen = Robolectric.buildActivity(PassagesListActivity.class,
                new Intent().putExtra("typeid", 1)).setup().get();
        VoiceModel model = new VoiceModel();
        model.lock_type = 1;
        model.passageId = 7;
        model.voiceId = 9;
        model.speechUrl = "x";
        // onSuccess(false) reports the passage as not unlocked, which opens the ad unlock dialog.
        new UnlockCheckObserver(new PassagesListActivity.PassageItemHolder(screen), model).onSuccess(false);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock instanceof AdUnlockDialog && unlock.isShowing());
        assertEquals(screen.getString(R.string.audio_unlock_after_watching_video), ((AdUnlockDialog) unlock).binding.mine.getText().toString());
        ((AdUnlockDialog) unlock).binding.readLayout.performClick();
        // Six seconds pass with no ad fill; the dialog stays open and nothing is queued.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(unlock.isShowing());
        assertTrue(VoiceManager.getInstance().voiceList.isEmpty());

        // The stored unlock uses type 7 and profile 9, the same numbers as the model's passageId
        // and voiceId. A two-day-old record counts as unlocked and a four-day-old one does not, so
        // the limit falls between the two.
        VoiceAdUnlockedModel stored = new VoiceAdUnlockedModel();
        stored.setSpeech_type_id(7);
        stored.setSpeech_profile_id(9);
        stored.setAddtime(System.currentTimeMillis() - 2 * 86400000L);
        VoiceDaoManager.getInstance().saveAdUnlocked(stored);
        assertTrue(unlocked(7, 9));
        stored.setAddtime(System.currentTimeMillis() - 4 * 86400000L);
        VoiceDaoManager.getInstance().saveAdUnlocked(stored);
        assertFalse(unlocked(7, 9));
    }

    /** Job 6: play all of a playlist queues its voices in list order and plays the first. */
    @Test
    public void playsAPlaylist() throws Exception {
        PlayListDetailActivity screen = Robolectric.buildActivity(PlayListDetailActivity.class, new Intent()
                .putExtra("type", "playlist").putExtra("typeid", 1).putExtra("profileid", 1)
                .putExtra("profilename", "Morning Psalms").putExtra("islocked", false)).setup().get();
        await(() -> screen.adapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // the first track shows below the album's header, not under it
        View first = ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.recyclerview)).getLayoutManager().findViewByPosition(0);
        View head = screen.findViewById(R.id.head_layout);
        int[] row = new int[2], below = new int[2];
        first.getLocationInWindow(row);
        head.getLocationInWindow(below);
        assertTrue(row[1] >= below[1] + head.getHeight());
        screen.findViewById(R.id.start_playing_btn).performClick();
        // Play all queues both tracks in list order with Track 1 current, and a play.new start of
        // the service is recorded.
        assertEquals(2, VoiceManager.getInstance().size());
        assertEquals("Track 1", VoiceManager.getInstance().getCurrentVoice().getSpeech_name());
        assertEquals("Track 2", VoiceManager.getInstance().voiceList.get(1).getSpeech_name());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .anyMatch(i -> "com.offine.bible.voice.play.new".equals(i.getAction())));
    }

    /** Sharing the playing audio builds its link and the share dialog carries it. */
    @Test
    public void sharesTheAudioLink() throws Exception {
        VoiceManager.getInstance().setPlayList(Arrays.asList(track(1)));
        PlayListDetailActivity screen = Robolectric.buildActivity(PlayListDetailActivity.class, new Intent()
                .putExtra("type", "playlist").putExtra("typeid", 1).putExtra("profileid", 1)
                .putExtra("islocked", false)).setup().get();
        // The banner fragment appears once loaded, and the share button sits inside it.
        await(() -> screen.bannerFragment != null && screen.bannerFragment.isVisible());
        screen.bannerFragment.getView().findViewById(R.id.share_btn).performClick();
        // The lambda yields null until the latest dialog is a ShareDialog; the wait then returns
        // that dialog.
        ShareDialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog
                ? (ShareDialog) ShadowDialog.getLatestDialog() : null);
        assertTrue(dialog.isShowing());
        // The shared URL must start with the expected link prefix and name the sharing_audio
        // feature.
        assertTrue(dialog.shareContent.getUrl().startsWith("https://links.example/"));
        assertTrue(dialog.shareContent.getUrl().contains("sharing_audio"));
    }
}
