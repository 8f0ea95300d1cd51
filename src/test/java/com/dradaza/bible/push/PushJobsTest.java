package com.dradaza.bible.push;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.FirebaseNotifyService;
import com.dradaza.bible.JobTest;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.user.UserCreateRequest;
import com.dradaza.bible.api.response.user.UserResponse;
import com.dradaza.bible.entity.PushBean;
import com.dradaza.bible.manager.AppStartManager;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.PushWordManager;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.receiver.TimingPushBroadcastReceiver;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.ui.overlay.OverlayWindowHelper;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.ui.user.LoginActivity;
import com.dradaza.bible.utils.AlarmManagerUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 17, jobs 3-7: the remove-ads restore, push messages and their taps, the daily verse alarms, the re-sent push on unlock, the share link. */
public class PushJobsTest extends JobTest {
    private Application app;
    private NotificationManager notifications;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new user up through the API, then in through the login screen. */
    private void signIn(String email) throws Exception {
        UserCreateRequest request = new UserCreateRequest();
        request.user_name = "Lydia";
        request.email = email;
        request.password = "secret1";
        request.login_type = "email";
        new ApiClient(app).executeRequest(request, UserResponse.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.inputFirst.setText(email);
        login.binding.inputSecond.setText("secret1");
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
    }

    /** Job 3: a stale remove-ads flag is cleared by the server's status at sign-in; the start's restore from the store finds nothing. */
    @Test
    public void restoreFindsNoPurchase() throws Exception {
        BillingManager2.saveAdRemoved(true);
        signIn("lydia@example.org");
        await(() -> !BillingManager2.isAdRemoved());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);
        assertFalse(main.billingSyncManager.billingHelper.billingClient.isReady());
        assertFalse(SPUtil.getInstant().get("is_sync_google_billing_status", true));
        assertFalse(BillingManager2.isAdRemoved());
    }

    /** Job 7: signing in builds the share links; sharing today's verse shows its link, and copying takes it along. */
    @Test
    public void verseShareShowsItsLink() throws Exception {
        signIn("priscilla@example.org");
        String link = await(() -> ShareLinkBuilder.getSavedShareUrl("dailyverse_sharing_text"));
        assertTrue(link, link.startsWith("https://links.example/") && link.contains("feature%3Ddailyverse_sharing_text"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ((TextView) home.findViewById(R.id.tv_home_one_day_content)).getText().toString().contains("God so loved the world"));
        home.findViewById(R.id.iv_home_copy).performClick();
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertEquals(link, dialog.shareContent.getUrl());
        dialog.findViewById(R.id.ll_share_download).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("John 3:16") && copied.endsWith(link));
    }

    /** Taps the notification: the splash opens and goes on to the main screen, which opens the expected screen. */
    private void tapOpens(Notification shown, String expected) throws Exception {
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        shown.contentIntent.send();
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        splash.goToMain();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        String opened = null;
        for (int i = 0; i < 100 && (opened == null || !opened.startsWith(expected)); i++) {
            idle(1);
            Thread.sleep(10);
            Intent next = shadowOf(main).getNextStartedActivity();
            opened = next != null ? next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    : main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment).getClass().getSimpleName();
        }
        assertTrue(opened, opened.startsWith(expected));
    }

    /** Job 4's rule: the tap on each push the code knows opens its screen. */
    @Test
    public void pushTapsOpenTheirScreens() throws Exception {
        SPUtil.getInstant().save("current_country_name", "GB");
        String[][] actions = {{"action_voice_play", "VoicePlayingActivity"}, {"action_feed_detail", "NewsDetailActivity"},
                {"action_check_in", "CheckInActivityNew"}, {"action_enter_story", "CommunityInfoActivity"},
                {"action_enter_plan", "Plan"}, {"action_enter_quiz", "Quiz"}, {"action_enter_crossword", "CrossWord"},
                {"action_enter_audio", "NewHomeFragment"}};
        FirebaseNotifyService service = Robolectric.buildService(FirebaseNotifyService.class).create().get();
        for (String[] action : actions) {
            Bundle bundle = new Bundle();
            bundle.putString("gcm.notification.title", "Good news");
            bundle.putString("action", action[0]);
            bundle.putString("details_id", "1");
            bundle.putString("story_id", "1");
            service.onMessageReceived(new RemoteMessage(bundle));
            tapOpens(shadowOf(notifications).getNotification(0), action[1]);
        }
        String[][] reminders = {{"4102", "NewHomeFragment"}, {"4098", "Plan"}, {"4099", "Quiz"}, {"4100", "Quiz"}};
        for (String[] reminder : reminders) {
            int code = Integer.parseInt(reminder[0]);
            new TimingPushBroadcastReceiver().onReceive(app, new Intent("action_timing_push_receive")
                    .putExtra("requestcode", code).putExtra("title", "Bible").putExtra("content", "Read on"));
            tapOpens(shadowOf(notifications).getNotification(code), reminder[1]);
        }
    }

    /** Job 5's rule: a reminder sent by the server waits for the set minute; each reminder shows once a day, from whichever source came first. */
    @Test
    public void reminderTimeWindow() {
        TimeZone zone = TimeZone.getDefault();
        // the day's clock is put at noon, away from midnight
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - Instant.now().atZone(ZoneOffset.UTC).getHour())));
        try {
            TimingPushBroadcastReceiver receiver = new TimingPushBroadcastReceiver();
            Intent fromServer = new Intent("action_timing_push_receive").putExtra("requestcode", 4096).putExtra("push_from", 2);
            AlarmManagerUtils.getInstance().startAlarmService(4096, System.currentTimeMillis() + 60_000, "", "");
            receiver.onReceive(app, fromServer);
            assertNull(shadowOf(notifications).getNotification(4096));
            AlarmManagerUtils.getInstance().startAlarmService(4096, System.currentTimeMillis(), "", "");
            receiver.onReceive(app, fromServer);
            assertNotNull(shadowOf(notifications).getNotification(4096));
            notifications.cancelAll();
            receiver.onReceive(app, new Intent(fromServer).putExtra("push_from", 1));
            assertNull(shadowOf(notifications).getNotification(4096));
            receiver.onReceive(app, fromServer);
            assertNotNull(shadowOf(notifications).getNotification(4096));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private List<Intent> timedPushes() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "action_timing_push_receive".equals(i.getAction())).collect(Collectors.toList());
    }

    /** Job 4: a push with a notification shows it and its tap opens the app with the payload. */
    @Test
    public void pushMessageShowsNotification() {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "Verse of the day");
        bundle.putString("gcm.notification.body", "In the beginning God created the heaven and the earth.");
        bundle.putString("page", "plan");
        FirebaseNotifyService service = Robolectric.buildService(FirebaseNotifyService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("Verse of the day", shadowOf(shown).getContentTitle().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("plan", tap.getStringExtra("page"));
    }

    /** Job 4 and its rules: morning and evening pushes go to the reminder receiver; noon ones only when the app was not opened today, nor on Sundays. */
    @Test
    public void timedPushesGoToTheReminderReceiver() {
        SPUtil.getInstant().save("notification_setting_open_model", "{\"firstPushTime\":\"00:00\",\"secondPushTime\":\"00:00\"}");
        FirebaseNotifyService service = Robolectric.buildService(FirebaseNotifyService.class).create().get();
        for (String action : new String[]{"action_morning_push", "action_evening_push"}) {
            Bundle bundle = new Bundle();
            bundle.putString("action", action);
            service.onMessageReceived(new RemoteMessage(bundle));
        }
        List<Intent> sent = timedPushes();
        assertEquals(4096, sent.get(0).getIntExtra("requestcode", 0));
        assertEquals(4097, sent.get(1).getIntExtra("requestcode", 0));
        assertEquals(2, sent.get(1).getIntExtra("push_from", 0));

        Bundle noon = new Bundle();
        noon.putString("action", "action_noon_push_A");
        service.onMessageReceived(new RemoteMessage(noon));
        int forwarded = TimeUtils.isSunday() ? 2 : 3;
        assertEquals(forwarded, timedPushes().size());
        SPUtil.getInstant().save("start_app_time", System.currentTimeMillis());
        service.onMessageReceived(new RemoteMessage(noon));
        assertEquals(forwarded, timedPushes().size());
    }

    /** Job 5: the set reminder times schedule alarms; the morning one fires the receiver, which shows the day's verse in the push words. */
    @Test
    public void dailyVerseAlarmShowsTheVerse() throws Exception {
        PushBean times = new PushBean();
        times.setMorningTime("08:00");
        times.setNightTime("20:00");
        AlarmManagerUtils.getInstance().startMorningAndNightPush(times);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        Intent morning = scheduled.stream().map(a -> shadowOf(a.operation).getSavedIntent())
                .filter(i -> i.getIntExtra("requestcode", 0) == 4096).findFirst().get();
        assertTrue(AlarmManagerUtils.getInstance().getMorningPushTime() > System.currentTimeMillis());

        PushWordManager.instance = null;
        // the start fetches the push words (splash) and the day's verse (home)
        Robolectric.buildActivity(LaunchActivity.class).create();
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> Utils.getCurrentOneDay() != null && !PushWordManager.getInstance().getPushTitleAndContent().isEmpty());
        // the alarm may come to a new process, which reads the words the start stored
        PushWordManager.instance = null;
        new TimingPushBroadcastReceiver().onReceive(app, morning);
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(notifications).getNotification(4096);
        String verse = shadowOf(shown).getContentText().toString();
        assertTrue(verse, verse.startsWith("Today's verse: John 3:16"));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("native_push", tap.getStringExtra("from"));
        assertEquals(4096, tap.getIntExtra("requestcode", 0));
    }

    /** Job 6 (issue 27, job 3): with the overlay permission, a morning reminder shows its pop-up; the main screen's unlock
     * listener, with the app in the background, re-sends it as a plain notification, once. */
    @Test
    public void unlockResendsThePopUpReminderOnce() throws Exception {
        // the pop-up rings one of the app's own sounds (the start picks its bucket at random), which Robolectric plays once it is told of it
        for (String name : new String[] {"notification_sound", "notification_sound_1", "notification_sound_2"}) {
            Uri sound = Uri.parse("android.resource://" + app.getPackageName() + "/raw/" + name);
            app.getContentResolver().openAssetFileDescriptor(sound, "r").close();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        // utilcode's own provider starts its activity tracking at process start on a device, with no activity started.
        com.blankj.utilcode.util.Utils.init(app);
        Class<?> tracking = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        java.lang.reflect.Field instance = tracking.getDeclaredField("INSTANCE");
        java.lang.reflect.Field started = tracking.getDeclaredField("mForegroundCount");
        instance.setAccessible(true);
        started.setAccessible(true);
        started.setInt(instance.get(null), 0);
        // The registration is process-wide; each test's application gets its own.
        AppStartManager.userPresentReceiver = null;
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(LaunchActivity.class).create();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        new TimingPushBroadcastReceiver().onReceive(app, new Intent("action_timing_push_receive").putExtra("requestcode", 4096));
        assertNotNull(OverlayWindowHelper.overlayViews.get(0).getParent());
        for (int unlock = 1; unlock <= 2; unlock++) {
            notifications.cancelAll();
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, timedPushes().size());
            assertEquals(unlock == 1, shadowOf(notifications).getNotification(4096) != null);
        }
        Intent resent = timedPushes().get(0);
        assertEquals(4096, resent.getIntExtra("requestcode", 0));
        assertFalse(resent.getBooleanExtra("is_show_pop_up", true));
        assertEquals(1, OverlayWindowHelper.overlayViews.size());
    }
}
