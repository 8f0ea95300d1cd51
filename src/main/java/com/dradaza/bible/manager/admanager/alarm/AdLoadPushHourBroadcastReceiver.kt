/*
 * Handles the ad-push broadcast by trying a launch-ad load only between 06:45:00 and 22:45:00 of
 * the current day. It sends an event when that load reports true, then schedules the next hourly
 * push through AdAlarmScheduler. Nothing runs for a null context or intent, a different action, or
 * when f.n() returns false.
 */
package com.dradaza.bible.manager.admanager.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dradaza.bible.EventTracker
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager
import java.util.Calendar
import kotlin.jvm.internal.f

class AdLoadPushHourBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && null != intent) {
            if (f.n()) {
                if ("action_ad_push_receive" == intent.action) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val instance = Calendar.getInstance()
                    // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so this is
                    // today at 06:45:00, with the milliseconds left from the current time.
                    instance[11] = 6
                    instance[12] = 45
                    instance[13] = 0
                    if (currentTimeMillis >= instance.timeInMillis) {
                        val currentTimeMillis2 = System.currentTimeMillis()
                        val instance2 = Calendar.getInstance()
                        instance2[11] = 22
                        instance2[12] = 45
                        instance2[13] = 0
                        // Because && short-circuits, loadAd is called only inside the window, and
                        // the event carries the current epoch milliseconds.
                        if (currentTimeMillis2 <= instance2.timeInMillis && LaunchAdManager.getInstance().loadAd(true, true)) {
                            EventTracker.getInstance().sendEventFrom(
                                "appopen_clock_launch", "" + System.currentTimeMillis()
                            )
                        }
                    }
                    // Sits outside the time check, so the hourly chain keeps going overnight even
                    // though no load happens then.
                    AdAlarmScheduler.getInstance()!!.scheduleHourlyPush()
                }
            }
        }
    }
}
