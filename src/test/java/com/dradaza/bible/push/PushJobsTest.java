package com.dradaza.bible.push;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dradaza.bible.App;
import com.dradaza.bible.AppTestRunner;
import com.dradaza.bible.FirebaseNotifyService;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.entity.PushBean;
import com.dradaza.bible.manager.AppStartManager;
import com.dradaza.bible.receiver.TimingPushBroadcastReceiver;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.AlarmManagerUtils;
import com.dradaza.bible.utils.SPUtil;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, the daily verse alarms and the re-sent push on unlock. */
@RunWith(AppTestRunner.class)
public class PushJobsTest {
    private BackendServer server;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(ApiRequest.BASE_URL_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ApiRequest.BASE_URL_PROPERTY);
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

    /** Job 4 and its rules: morning and evening pushes go to the reminder receiver; noon ones only when the app was not opened today. */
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

        SPUtil.getInstant().save("start_app_time", System.currentTimeMillis());
        Bundle noon = new Bundle();
        noon.putString("action", "action_noon_push_A");
        service.onMessageReceived(new RemoteMessage(noon));
        assertEquals(2, timedPushes().size());
    }

    /** Job 5: the set reminder times schedule alarms; the morning one fires the receiver, which shows the verse notification. */
    @Test
    public void dailyVerseAlarmShowsTheVerse() {
        AlarmManagerUtils.am = null;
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

        new TimingPushBroadcastReceiver().onReceive(app, morning);
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(notifications).getNotification(4096);
        assertNotNull(shown);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("native_push", tap.getStringExtra("from"));
        assertEquals(4096, tap.getIntExtra("requestcode", 0));
    }

    /** Job 6: unlocking the phone re-sends the stored reminder, without the pop-up. */
    @Test
    public void unlockResendsStoredPush() {
        // utilcode's own provider starts its activity tracking at process start on a device.
        com.blankj.utilcode.util.Utils.init(app);
        ActivityController<Activity> main = Robolectric.buildActivity(Activity.class).setup();
        // The registration is process-wide; each test's application gets its own.
        AppStartManager.userPresentReceiver = null;
        new AppStartManager(main.get()).start();
        main.pause().stop();
        SPUtil.getInstant().save("push_record_4097", "{\"requestCode\":4097,\"title\":\"Good night\",\"content\":\"Rest in peace.\"}");
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        Intent resent = timedPushes().get(0);
        assertEquals(4097, resent.getIntExtra("requestcode", 0));
        assertEquals("Good night", resent.getStringExtra("title"));
        assertFalse(resent.getBooleanExtra("is_show_pop_up", true));
    }
}
