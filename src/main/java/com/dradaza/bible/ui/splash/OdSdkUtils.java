package com.dradaza.bible.ui.splash;

import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.utils.MyEnvironment;
import com.dradaza.bible.utils.SPUtil;

/**
 * Reports the device's ads info once per install, from a background task at launch.
 */
public final class OdSdkUtils {

    public static void reportGoogleAdsInfo() {
        if (SPUtil.getInstant().get("google_ads_info_reported", false)) {
            return;
        }
        EventTracker.getInstance().sendEventWithParam("google_ads_info", "device_id", MyEnvironment.getDeviceId(App.instance));
        SPUtil.getInstant().save("google_ads_info_reported", true);
    }
}
