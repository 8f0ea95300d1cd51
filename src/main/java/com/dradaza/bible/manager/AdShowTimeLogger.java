/*
 * Looks up a remote-config value tied to app use time for a known native ad unit and writes it to
 * the info log. logAdShowTime is the only entry point. It stops at once when BillingManager2
 * reports ads removed, or when the unit id is empty or not one it knows. Otherwise it picks one
 * remote-config key per group of unit ids. It returns nothing and changes no state in this class.
 */
package com.dradaza.bible.manager;

import android.text.TextUtils;

import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.utils.AppUtils;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;

public final class AdShowTimeLogger {
    public final void logAdShowTime(String adUnitId) {
        if (BillingManager2.isAdRemoved()) {
            return;
        }
        if (!TextUtils.isEmpty(adUnitId)) {
            // Each branch matches the unit id exactly and reads its own remote-config key.
            if (adUnitId.equals("YOUR_HOME_FEEDS_NATIVE_AD_UNIT_ID")) {
                // The value from AppUtils.getUseAppTime is divided by 1000 and then by 60 with
                // integer truncation, so 150000 gives 150 and then 2.
                long usedMinute = (AppUtils.getUseAppTime() / 1000) / 60;
                // Called for its effect only, so the manager exists before its static remoteConfig
                // field is read. The returned instance is not kept.
                RemoteConfigManager2.getInstance();
                String time = RemoteConfigManager2.remoteConfig.getString("android_home_page_feeds_native1_show_useapp_time");
                LogUtils.i("android_home_page_feeds_native1_show_useapp_time = " + time);
                // An empty value skips the parse, and the method returns right after on both
                // paths.
                if (!TextUtils.isEmpty(time)) {
                    int times = NumberUtils.String2Int(time);
                    return;
                }
                return;
            } else if (adUnitId.equals("YOUR_READ_PAGE_NATIVE_AD_UNIT_ID")) {
                long usedMinute2 = (AppUtils.getUseAppTime() / 1000) / 60;
                RemoteConfigManager2.getInstance();
                String time2 = RemoteConfigManager2.remoteConfig.getString("android_read_page_native_show_useapp_time");
                LogUtils.i("android_read_page_native_show_useapp_time = " + time2);
                if (!TextUtils.isEmpty(time2)) {
                    int times2 = NumberUtils.String2Int(time2);
                    return;
                }
                return;
            } else if (adUnitId.equals("YOUR_VERSE_COMMENT_NATIVE_AD_UNIT_ID")) {
                long usedMinute3 = (AppUtils.getUseAppTime() / 1000) / 60;
                RemoteConfigManager2.getInstance();
                String time3 = RemoteConfigManager2.remoteConfig.getString("android_verse_of_day_comment_native_ad1_show_useapp_time");
                LogUtils.i("android_verse_of_day_comment_native_ad1_show_useapp_time = " + time3);
                if (!TextUtils.isEmpty(time3)) {
                    int times3 = NumberUtils.String2Int(time3);
                    return;
                }
                return;
            } else if (adUnitId.equals("YOUR_NEWSFEED_NATIVE_AD_UNIT_ID_1") || adUnitId.equals("YOUR_NEWSFEED_NATIVE_AD_UNIT_ID_2") || adUnitId.equals("YOUR_NEWSFEED_NATIVE_AD_UNIT_ID_3")) {
                long usedMinute4 = (AppUtils.getUseAppTime() / 1000) / 60;
                RemoteConfigManager2.getInstance();
                String time4 = RemoteConfigManager2.remoteConfig.getString("android_newsfeed_native_ad1_show_useapp_time");
                LogUtils.i("android_newsfeed_native_ad1_show_useapp_time = " + time4);
                if (!TextUtils.isEmpty(time4)) {
                    int times4 = NumberUtils.String2Int(time4);
                    return;
                }
                return;
            } else {
                return;
            }
        }
        return;
    }
}
