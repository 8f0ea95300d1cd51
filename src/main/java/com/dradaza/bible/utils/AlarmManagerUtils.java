/*
 * Schedules exact wake-up alarms that send timed notifications through
 * TimingPushBroadcastReceiver, and stores the next fire time of the morning, night and plan alarms
 * in SPUtil. Morning, night and plan times arrive as "HH:mm" strings in a PushBean. That bean
 * comes from JSON cached under notification_setting_open_model, or is fetched once with
 * PushTokenGetRequest and then cached. startMorningAndNightPush turns the strings into timestamps
 * and passes each to startAlarmService, while setQuizPushTime schedules quiz reminders separately.
 * An alarm is identified by its request code, so cancleAlarmService with the same code removes
 * what startAlarmService set.
 */
package com.dradaza.bible.utils;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.GsonUtils;
import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.push.PushTokenGetRequest;
import com.dradaza.bible.api.response.push.PushResponse;
import com.dradaza.bible.entity.PushBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.receiver.TimingPushBroadcastReceiver;

import java.util.Calendar;
import java.util.Random;

public class AlarmManagerUtils {

    private static AlarmManagerUtils instance;
    /**
     * SPUtil keys holding the last scheduled fire time in epoch milliseconds; the getters read 0
     * when a key was never written, and the remove methods write 0, so 0 means no alarm recorded.
     */
    private static final String TIMING_MORNING_PUSH_TIME = "timing_morning_push_time";
    private static final String TIMING_NIGHT_PUSH_TIME = "timing_night_push_time";
    private static final String TIMING_NOON_PUSH_TIME = "timing_noon_push_time";
    private static final String PLAN_ALARM_TIME = "plan_alarm_time";


    public static AlarmManager am;

    private AlarmManagerUtils() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static AlarmManagerUtils getInstance() {
        if (instance == null) {
            synchronized (AlarmManagerUtils.class) {
                if (instance == null) {
                    instance = new AlarmManagerUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 启动闹钟push
     *
     * @param requestcode   requestcode
     * @param startTimeInMs startTime
     * @param title         title
     * @param content       content
     */
    @SuppressLint("NewApi")
    public void startAlarmService(int requestcode, long startTimeInMs, String title, String content) {

        // A non-positive time is what startMorningAndNightPush passes for an unparsed string, so
        // nothing is scheduled and nothing is saved.
        if (startTimeInMs <= 0) {
            return;
        }

        if (am == null) {
            am = (AlarmManager) App.instance.getSystemService(Context.ALARM_SERVICE);
        }

        // The receiver, action and request code identify the alarm; the extras carry the request
        // code, title and text to the receiver, with push_from fixed at 1.
        Intent intent = new Intent(App.instance, TimingPushBroadcastReceiver.class);
        intent.setAction("action_timing_push_receive");
        intent.putExtra("requestcode", requestcode);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("push_from", 1);

        // requestcode doubles as the PendingIntent request code, so alarms with different codes
        // stay separate and setting the night push does not replace the morning one.
        PendingIntent pi = PendingIntentUtils.createPendingIntentGetBroadCast(App.instance, requestcode, intent, 0x08000000);

        long alarmTimeInMs = startTimeInMs;
        // A past time would fire at once, so only its hour and minute are kept and TimeUtils
        // builds the new time from them; e.g. a passed 07:30:20 start keeps 7 and 30, and its
        // seconds are dropped.
        if (startTimeInMs < System.currentTimeMillis()) {
            //以当天时分秒获取时间戳，如果时间戳小于当前时间，那么定时私信为过去时，将原来的时间戳向后平移1天
            int hour = TimeUtils.getHour(startTimeInMs);
            int min = TimeUtils.getMin(startTimeInMs);
            alarmTimeInMs = TimeUtils.getTomorrowTimeInMillisForHourMinue(hour, min);
        }

        // setExactAndAllowWhileIdle exists from API 23 and lets the alarm fire during Doze, while
        // older releases use setExact; RTC_WAKEUP counts wall-clock time and wakes the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeInMs, pi);
        } else {
            am.setExact(AlarmManager.RTC_WAKEUP, alarmTimeInMs, pi);
        }

        LogUtils.i("startAlarmService " +
                "title = " + title +
                " content = " + content +
                " startTime = " + TimeUtils.getTimeString(startTimeInMs));

        //保存定时push的时间
        if (requestcode == DAILY_VERSE_MORING_PUSH_REQUEST_CODE) {
            // Only the morning, night and plan codes are recorded, and the value saved is
            // alarmTimeInMs after any move to a later day, so the getters report when the alarm
            // will actually fire; quiz alarms are not recorded.
            SPUtil.getInstant().save(TIMING_MORNING_PUSH_TIME, alarmTimeInMs);
        } else if (requestcode == DAILY_VERSE_NIGHT_PUSH_REQUEST_CODE) {
            SPUtil.getInstant().save(TIMING_NIGHT_PUSH_TIME, alarmTimeInMs);
        } else if (requestcode == PLAN_ALARM_REQUEST_CODE) {
            SPUtil.getInstant().save(PLAN_ALARM_TIME, alarmTimeInMs);
        }
    }

    public long getMorningPushTime() {
        return SPUtil.getInstant().get(TIMING_MORNING_PUSH_TIME, 0L);
    }

    public long getPlanAlarmTime() {
        return SPUtil.getInstant().get(PLAN_ALARM_TIME, 0L);
    }

    public long getNightPushTime() {
        return SPUtil.getInstant().get(TIMING_NIGHT_PUSH_TIME, 0L);
    }

    /**
     * Only the stored time is zeroed; the alarm itself stays scheduled unless cancleAlarmService
     * is also called.
     */
    public void removeMorningPushTime() {
        SPUtil.getInstant().save(TIMING_MORNING_PUSH_TIME, 0L);
    }

    public void removeNightPushTime() {
        SPUtil.getInstant().save(TIMING_NIGHT_PUSH_TIME, 0L);
    }

    public void removePlanAlarmTime() {
        SPUtil.getInstant().save(PLAN_ALARM_TIME, 0L);
    }

    /**
     * When the SPUtil flag TEST_NotifSpread_v2 is 2, a time of exactly 08:00 or 20:00 gets a
     * random minute from 0 to 5. The minute is picked once and stored under delay_minutes_time, so
     * morning and night reuse the same offset on every later call. E.g. with 3 stored, 20:00
     * becomes 20:03, while 20:15 or 07:00 pass through unchanged. Only morning and night times go
     * through here; the plan time keeps its exact minute.
     */
    private long DelayMinutes(long StartTime) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(StartTime);
        int openSpread_v2 = SPUtil.getInstant().get("TEST_NotifSpread_v2", 0);
        boolean open = openSpread_v2 == 2;

        if (open) {
            int currentHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = mCalendar.get(Calendar.MINUTE);

            if ((currentHour == 8 || currentHour == 20) && currentMinute == 0) {
                int delayMinutes = SPUtil.getInstant().get("delay_minutes_time", -1);
                if (delayMinutes < 0) {
                    Random random = new Random();
                    delayMinutes = random.nextInt(6);
                    SPUtil.getInstant().save("delay_minutes_time", delayMinutes);
                }
                mCalendar.set(Calendar.MINUTE, delayMinutes);
            }
        }

        return mCalendar.getTimeInMillis();
    }


    /**
     * Rebuilds the PendingIntent with the same receiver, action and request code as
     * startAlarmService. Extras are left out because intent matching ignores them, so am.cancel
     * removes the alarm set under requestCode; the time saved in SPUtil is left as it is.
     */
    public void cancleAlarmService(int requestCode) {
        Intent intent = new Intent(App.instance, TimingPushBroadcastReceiver.class);
        intent.setAction("action_timing_push_receive");
        PendingIntent pi = PendingIntentUtils.createPendingIntentGetBroadCast(App.instance, requestCode, intent, 0x08000000);
        if (am == null) {
            am = (AlarmManager) App.instance.getSystemService(Context.ALARM_SERVICE);
        }
        am.cancel(pi);
        LogUtils.i("cancleAlarmService");
    }

    /**
     * 计算接下来发送早晚安push时间
     */
    public void startMorningAndNightPush(PushBean pushBean) {

        if (pushBean == null) {
            return;
        }
        String morningPushTime = pushBean.getMorningTime();
        String nightPushTime = pushBean.getNightTime();
        String planPushTime = pushBean.getPlanTime();

        long morningStartTimeInMs = 0;
        // Text before the first colon is the hour and the next part is the minute, so "07:30" and
        // "07:30:15" both give 7 and 30; text without a colon leaves the time at 0 and the alarm
        // unscheduled.
        if (!TextUtils.isEmpty(morningPushTime) && morningPushTime.contains(":")) {
            String[] morningTimeSplit = morningPushTime.split(":");
            if (morningTimeSplit.length >= 2) {
                int hour = NumberUtils.String2Int(morningTimeSplit[0]);
                int min = NumberUtils.String2Int(morningTimeSplit[1]);
                morningStartTimeInMs = TimeUtils.getTimeInMillisForHourMinue(hour, min);
                morningStartTimeInMs = DelayMinutes(morningStartTimeInMs);
            }
        }

        long nightStartTimeInMs = 0;
        if (!TextUtils.isEmpty(nightPushTime) && nightPushTime.contains(":")) {
            String[] nightTimeSplit = nightPushTime.split(":");
            if (nightTimeSplit.length >= 2) {
                int hour = NumberUtils.String2Int(nightTimeSplit[0]);
                int min = NumberUtils.String2Int(nightTimeSplit[1]);
                nightStartTimeInMs = TimeUtils.getTimeInMillisForHourMinue(hour, min);
                nightStartTimeInMs = DelayMinutes(nightStartTimeInMs);
            }
        }

        long planStartTimeInMs = 0;
        if (!TextUtils.isEmpty(planPushTime) && planPushTime.contains(":")) {
            String[] nightTimeSplit = planPushTime.split(":");
            if (nightTimeSplit.length >= 2) {
                int hour = NumberUtils.String2Int(nightTimeSplit[0]);
                int min = NumberUtils.String2Int(nightTimeSplit[1]);
                planStartTimeInMs = TimeUtils.getTimeInMillisForHourMinue(hour, min);
            }
        }

        //定时器
        if (morningStartTimeInMs > 0) {
            // A time of 0 skips that alarm without cancelling one set earlier under the same code;
            // each alarm that is set uses its own request code and localized title and text.
            startAlarmService(DAILY_VERSE_MORING_PUSH_REQUEST_CODE,
                    morningStartTimeInMs,
                    App.instance.getString(R.string.my_settings_push_morning_title),
                    App.instance.getString(R.string.my_settings_push_morning_content));
        }

        if (nightStartTimeInMs > 0) {
            startAlarmService(DAILY_VERSE_NIGHT_PUSH_REQUEST_CODE,
                    nightStartTimeInMs,
                    App.instance.getString(R.string.my_settings_push_night_title),
                    App.instance.getString(R.string.my_settings_push_night_content));
        }

        if (planStartTimeInMs > 0) {
            startAlarmService(PLAN_ALARM_REQUEST_CODE,
                    planStartTimeInMs,
                    App.instance.getString(R.string.app_name),
                    App.instance.getString(R.string.plan_alarm_notification_content));
        }
    }

    /**
     * 从netmodel中获取push时间
     */
    public void setAlarmPushTimeFromNet() {

        // A cached bean takes priority: once a server reply is saved under this key, later calls
        // reuse it and never query the server again.
        String pushConfigString = SPUtil.getInstant().get("notification_setting_open_model", "");

        if (!TextUtils.isEmpty(pushConfigString)) {
            PushBean pushBean = GsonUtils.fromJson(pushConfigString, PushBean.class);
            startMorningAndNightPush(pushBean);
            return;
        }

        // With no cache yet, the server is asked for this user's push settings; on success the
        // bean is cached as JSON before scheduling, so the next call takes the cached branch
        // above.
        PushTokenGetRequest pushTokenGetRequest = new PushTokenGetRequest();
        pushTokenGetRequest.user_id = UserManager.getInstance().getUserId();
        new ApiClient(App.instance).enqueue(pushTokenGetRequest, new ApiCallback<PushResponse>() {
            @Override
            public void onSuccess(PushResponse model) {
                try {
                    if (model != null && model.getData() != null) {
                        String modelString = GsonUtils.toJson(model.getData());
                        SPUtil.getInstant().save("notification_setting_open_model", modelString);
                        startMorningAndNightPush(model.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e.getMessage(), e);
                }
            }
        });
    }

    public void setQuizPushTime() {
        boolean open = SPUtil.getInstant().get("open_quiz_notification", true);
        if (!open) {
            return;
        }
        boolean userPlayedQuiz = SPUtil.getInstant().get("user_played_quiz", false);
        //还没玩游戏，发第一个通知
        if (!userPlayedQuiz) {
            // Users who have never played get a single reminder at the 12:30 time that
            // getNextTuesdayTimeInMillisForHourMinue returns, under its own request code.
            long time = TimeUtils.getNextTuesdayTimeInMillisForHourMinue(12, 30);
            startAlarmService(AlarmManagerUtils.QUIZ_NEVER_PLAYED_REQUEST_CODE,
                    time,
                    App.instance.getString(R.string.quiz_push_title),
                    App.instance.getString(R.string.quiz_push_new));
        }
        //已经玩过游戏，发第二个通知
        else {
            cancleAlarmService(AlarmManagerUtils.QUIZ_NEVER_PLAYED_REQUEST_CODE);
            long time = TimeUtils.getTimeInMillisForHourMinue(12, 30);
            if (time < System.currentTimeMillis()) {
                time = TimeUtils.getTomorrowTimeInMillisForHourMinue(12, 30);
            }

            // The send counter is only read here; from 6 on, the played reminder is cancelled
            // instead of being set again.
            int num = SPUtil.getInstant().get("quiz_play_notification_send_num", 0);
            if (num > 5) {
                cancleAlarmService(AlarmManagerUtils.QUIZ_PLAYED_REQUEST_CODE);
            } else {
                startAlarmService(AlarmManagerUtils.QUIZ_PLAYED_REQUEST_CODE,
                        time,
                        App.instance.getString(R.string.quiz_push_title),
                        App.instance.getString(R.string.quiz_push_old));
            }
        }
    }

    /**
     * Request codes identify each alarm's PendingIntent and decide which time startAlarmService
     * records, so they must stay distinct or alarms would replace one another.
     */
    public static final int DAILY_VERSE_MORING_PUSH_REQUEST_CODE = 0x1000;
    public static final int DAILY_VERSE_NIGHT_PUSH_REQUEST_CODE = 0x1001;
    public static final int DAILY_VERSE_NOON_PUSH_REQUEST_CODE_A = 0x1006;
    public static final int DAILY_VERSE_NOON_PUSH_REQUEST_CODE_B = 0x1007;
    public static final int DAILY_VERSE_NOON_PUSH_REQUEST_CODE_C = 0x1008;
    public static final int PLAN_ALARM_REQUEST_CODE = 0x1002;
    public static final int QUIZ_NEVER_PLAYED_REQUEST_CODE = 0x1003;
    public static final int QUIZ_PLAYED_REQUEST_CODE = 0x1004;
}
