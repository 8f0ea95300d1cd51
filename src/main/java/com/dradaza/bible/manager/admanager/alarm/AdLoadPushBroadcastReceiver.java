/*
 * Handles the "action_ad_push_receive" alarm broadcast. It tries to show a launch ad at once and
 * logs an event if one was shown. It then re-arms three daily alarms through AdAlarmScheduler, one
 * for each request code.
 */
package com.dradaza.bible.manager.admanager.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;

import java.util.Calendar;
import java.util.Objects;

public class AdLoadPushBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action, or with a null context or intent, are ignored.
        if (context != null && intent != null && "action_ad_push_receive".equals(intent.getAction())) {
            if (LaunchAdManager.getInstance().showAdNow(true, true)) {
                EventTracker.getInstance().sendEventFrom("appopen_clock_launch", "" + System.currentTimeMillis());
            }
            AdAlarmScheduler scheduler = AdAlarmScheduler.getInstance();
            Objects.requireNonNull(scheduler);
            Calendar calendar = Calendar.getInstance();
            // Sets today at 07:45:00. The seconds field stays 0 for the two later slots because
            // only hour and minute change after this.
            calendar.set(11, 7);
            calendar.set(12, 45);
            calendar.set(13, 0);
            // Slots that have already passed today are pushed forward by scheduleAlarm, so calling
            // these three times in a row is enough.
            scheduler.scheduleAlarm(8192, calendar.getTimeInMillis());
            calendar.set(11, 9);
            calendar.set(12, 55);
            scheduler.scheduleAlarm(8193, calendar.getTimeInMillis());
            calendar.set(11, 19);
            calendar.set(12, 45);
            scheduler.scheduleAlarm(8194, calendar.getTimeInMillis());
        }
    }
}
