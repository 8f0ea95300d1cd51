/*
 * Handles Firebase Cloud Messaging for the app. onMessageReceived shows a system notification for
 * messages carrying a notification payload; tapping it opens LaunchActivity with the data entries
 * as extras. Then, based on the data "action" value, it tracks morning and evening arrival events
 * and forwards timed pushes (morning, evening and three noon variants) to
 * TimingPushBroadcastReceiver. These go as "action_timing_push_receive" broadcasts with a request
 * code, title, content and push_from 2. onNewToken stores the token in SPUtil under
 * "firebase_token" and reports it to the server through background ApiClient requests.
 */
package com.dradaza.bible;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.GsonUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.UpdateUserRequest;
import com.dradaza.bible.api.request.push.PushTokenSaveRequest;
import com.dradaza.bible.entity.PushBean;
import com.dradaza.bible.manager.PushWordManager;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.receiver.TimingPushBroadcastReceiver;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.AlarmManagerUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.TimeUtils;

import java.util.Map;

public class FirebaseNotifyService extends FirebaseMessagingService {
    /**
     * Every notification from this service uses this id, so posting a new one replaces the one
     * still shown.
     */
    public static final int NOTIFICATION_ID = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
            Map<String, String> data = remoteMessage.getData();
            Intent intent = new Intent(this, LaunchActivity.class);
            // CLEAR_TOP closes any activities above an existing LaunchActivity in the task rather
            // than stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Each data pair becomes a String extra under the same key, so LaunchActivity can read
            // values such as "action" from its intent.
            if (data != null && data.size() > 0) {
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                intent.putExtras(bundle);
            }
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and request code 0 is used
            // for every message.
            android.app.PendingIntent pendingIntent = com.dradaza.bible.utils.PendingIntentUtils.createPendingIntentGetActivity(this, 0, intent, android.app.PendingIntent.FLAG_ONE_SHOT);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_notify_icon)
                            .setContentTitle(remoteNotification.getTitle())
                            .setContentText(remoteNotification.getBody())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O; re-creating an existing channel id keeps a
            // single channel and can only update its name, here the latest title or the app name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = TextUtils.isEmpty(remoteNotification.getTitle()) ? getResources().getString(com.bible.holybible.nkjv.dailyverse.R.string.app_name) : remoteNotification.getTitle();
                NotificationChannel channel = new NotificationChannel(channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(channel);
            }

            notificationManager.notify(NOTIFICATION_ID , notificationBuilder.build());
        }
        // Runs for every message, with or without a notification payload, so the data map is read
        // again rather than through the data variable scoped to the if above.
        for (String key : remoteMessage.getData().keySet()) {
            com.dradaza.bible.utils.LogUtils.i("key = " + key + " value = " + remoteMessage.getData().get(key));
        }

        // A missing "action" gives null, which matches none of the string checks below, so no
        // timed or noon push follows.
        String action = (String) remoteMessage.getData().getOrDefault("action", null);
        boolean timedPush = true;
        if ("action_morning_push".equals(action)) {
            EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_M_Receive");
        } else if ("action_evening_push".equals(action)) {
            EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_N_Receive");
        } else {
            timedPush = false;
        }
        // Only morning and evening actions reach here. The schedule comes from the JSON saved
        // under "notification_setting_open_model"; when nothing is stored, Gson returns null and
        // formatTime supplies "08:00" and "20:00".
        if (timedPush) {
            String settingOpenModel = SPUtil.getInstant().get("notification_setting_open_model", "");
            PushBean mPushBean = GsonUtils.getGson().fromJson(settingOpenModel, PushBean.class);
            if (mPushBean == null) {
                mPushBean = new PushBean();
                mPushBean.setFirstPushTime(formatTime(8));
                mPushBean.setSecondPushTime(formatTime(20));
            }
            // 0 means no usable time; it stays 0 when the stored string is empty or has no colon,
            // and the broadcast branches below then do nothing.
            long morningTime = 0;
            long eveningTime = 0;
            if (!TextUtils.isEmpty(mPushBean.getFirstPushTime()) && mPushBean.getFirstPushTime().contains(":")) {
                // "07:30" splits into "07" and "30", and each part goes through
                // NumberUtils.String2Int before conversion to milliseconds.
                String[] time = mPushBean.getFirstPushTime().split(":");
                if (time.length >= 2) {
                    morningTime = TimeUtils.getTimeInMillisForHourMinue(NumberUtils.String2Int(time[0]), NumberUtils.String2Int(time[1]));
                }
            }

            if (!TextUtils.isEmpty(mPushBean.getSecondPushTime()) && mPushBean.getSecondPushTime().contains(":")) {
                String[] time = mPushBean.getSecondPushTime().split(":");
                if (time.length >= 2) {
                    eveningTime = TimeUtils.getTimeInMillisForHourMinue(NumberUtils.String2Int(time[0]), NumberUtils.String2Int(time[1]));
                }
            }
            com.dradaza.bible.utils.LogUtils.i("firstPushTime = " + morningTime);
            com.dradaza.bible.utils.LogUtils.i("secondPushTime = " + eveningTime);
            // An arrival at exactly the scheduled millisecond fires neither the early nor the late
            // event; the broadcast is sent either way.
            if ("action_morning_push".equals(action) && morningTime > 0) {
                if (System.currentTimeMillis() < morningTime) {
                    EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_ArriveEarly");
                } else if (System.currentTimeMillis() > morningTime) {
                    EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_ArriveLate");
                }
                // Title and content come from two separate calls to getPushTitleAndContent; either
                // one falls back to the morning string resources when empty.
                String pushTitle = (String) PushWordManager.getInstance().getPushTitleAndContent().get("title");
                String pushContent = (String) PushWordManager.getInstance().getPushTitleAndContent().get("content");
                Intent mIntent = new Intent(getApplicationContext(), TimingPushBroadcastReceiver.class);
                mIntent.setAction("action_timing_push_receive");
                // 4096 marks the morning push and 4097 the evening one; the receiver gets the code
                // under "requestcode" alongside push_from 2.
                mIntent.putExtra("requestcode", 4096);
                if (TextUtils.isEmpty(pushTitle)) {
                    pushTitle = getString(R.string.my_settings_push_morning_title);
                }
                if (TextUtils.isEmpty(pushContent)) {
                    pushContent = getString(R.string.my_settings_push_morning_content);
                }
                mIntent.putExtra("title", pushTitle);
                mIntent.putExtra("content", pushContent);
                mIntent.putExtra("push_from", 2);

                sendBroadcast(mIntent);
            } else if ("action_evening_push".equals(action) && eveningTime > 0) {
                if (System.currentTimeMillis() < eveningTime) {
                    EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_ArriveEarly");
                } else if (System.currentTimeMillis() > eveningTime) {
                    EventTracker.getInstance().sendSimpleEvent("TEST_BOPush_ArriveLate");
                }
                String pushTitle = (String) PushWordManager.getInstance().getFollowUpPushContent().get("title");
                String pushContent = (String) PushWordManager.getInstance().getFollowUpPushContent().get("content");
                Intent mIntent = new Intent(getApplicationContext(), TimingPushBroadcastReceiver.class);
                mIntent.setAction("action_timing_push_receive");
                mIntent.putExtra("requestcode", 4097);
                if (TextUtils.isEmpty(pushTitle)) {
                    pushTitle = getString(R.string.my_settings_push_night_title);
                }
                if (TextUtils.isEmpty(pushContent)) {
                    pushContent = getString(R.string.my_settings_push_night_content);
                }
                mIntent.putExtra("title", pushTitle);
                mIntent.putExtra("content", pushContent);
                mIntent.putExtra("push_from", 2);

                sendBroadcast(mIntent);
            }
        }


        // Noon pushes are forwarded only when the stored start_app_time does not fall on today's
        // date and today is not Sunday.
        long startAppTime = SPUtil.getInstant().get("start_app_time", 0L);
        boolean today = TimeUtils.getTodayDate().equals(TimeUtils.getDateString_(startAppTime));
        if (!today && !TimeUtils.isSunday()) {
            action = (String) remoteMessage.getData().getOrDefault("action", null);
            // 0 means no noon push action was received
            int requestCode = 0;
            // Each noon variant has its own request code: 4102 for A, 4103 for B and 4104 for C.
            // Any other action keeps 0 and sends nothing.
            if ("action_noon_push_A".equals(action)) {
                requestCode = 4102;
            } else if ("action_noon_push_B".equals(action)) {
                requestCode = 4103;
            } else if ("action_noon_push_C".equals(action)) {
                requestCode = 4104;
            }
            if (requestCode != 0) {
                Intent mIntent = new Intent(getApplicationContext(), TimingPushBroadcastReceiver.class);
                mIntent.setAction("action_timing_push_receive");
                mIntent.putExtra("requestcode", requestCode);
                // Noon broadcasts carry empty title and content, since this method supplies no
                // noon text.
                mIntent.putExtra("title", "");
                mIntent.putExtra("content", "");
                mIntent.putExtra("push_from", 2);

                sendBroadcast(mIntent);
            }
        }

        com.dradaza.bible.utils.LogUtils.i("FirebaseNotifyService onMessageReceived remoteMessage = " + remoteMessage);
    }

    /**
     * Pads single-digit hours to two digits and appends ":00", so 8 gives "08:00" and 20 gives
     * "20:00".
     */
    public final String formatTime(int time) {
        StringBuilder builder = new StringBuilder();
        builder.append(time < 10 ? "0" : "");
        builder.append(time);
        builder.append(":");
        builder.append("00");

        return builder.toString();
    }

    @Override
    public final void onNewToken(String token) {
        com.dradaza.bible.utils.LogUtils.i("firebase token updated");
        // A null or empty token is neither stored nor sent.
        if (!TextUtils.isEmpty(token)) {
            SPUtil.getInstant().save("firebase_token", token);
            if (UserManager.getInstance().isLoggedIn()) {
                // The user update happens only for a logged-in user, while uploadFirebaseToken
                // below runs in every case with whatever user id and token UserManager holds.
                TaskService.getInstance().doBackTask(new Runnable() {
                    @Override
                    public final void run() {
                        ApiClient client = new ApiClient(getApplicationContext());
                        UpdateUserRequest request = new UpdateUserRequest();
                        request.firebase_token = token;
                        request.user_id = UserManager.getInstance().getUserId();
                        client.request(request);
                    }
                });
            }
            // Relies on the save above, because the upload reads the token back from SPUtil on the
            // background thread.
            uploadFirebaseToken(getApplicationContext());
        }
    }

    public static String getFirebaseToken() {
        // Returns an empty string when no token has been saved yet.
        return SPUtil.getInstant().get("firebase_token", "");
    }

    /**
     * Does nothing for a logged-out user; the refresh runs as a TaskService background task, so
     * this returns before the alarm times are updated.
     */
    public static void syncPushData(Context context) {
        if(UserManager.getInstance().isLoggedIn()){
            // The push times are fetched again for the signed-in user.
            TaskService.getInstance().doBackTask(() -> AlarmManagerUtils.getInstance().setAlarmPushTimeFromNet());
        }
    }

    public static void uploadFirebaseToken(final Context context) {
        TaskService.getInstance().doBackTask(new Runnable() {
            @Override
            public final void run() {
                String firebaseToken = getFirebaseToken();
                // With no stored token the request is skipped, so calling this before any
                // onNewToken sends nothing.
                if (TextUtils.isEmpty(firebaseToken)) {
                    return;
                }
                ApiClient client = new ApiClient(context);
                PushTokenSaveRequest request = new PushTokenSaveRequest();
                request.user_id = UserManager.getInstance().getUserId();
                // user_name carries UserManager's user token.
                request.user_name = UserManager.getInstance().getUserToken();
                request.firebase_token = firebaseToken;
                client.request(request);
            }
        });
    }
}
