package com.dradaza.bible.ui.splash;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.utils.SPUtil;

/**
 * Marks the first app open of an install ("is_new_user" is set then) with one event, sent once.
 */
public final class FacebookEventsUtils {
    private static FacebookEventsUtils instance;

    public static synchronized FacebookEventsUtils getInstance() {
        if (instance == null) {
            instance = new FacebookEventsUtils();
        }
        return instance;
    }

    public void setIsFirstAppOpen() {
        if (SPUtil.getInstant().get("is_new_user", 0) == 1 && !SPUtil.getInstant().get("first_app_open_sent", false)) {
            SPUtil.getInstant().save("first_app_open_sent", true);
            EventTracker.getInstance().sendSimpleEvent("first_app_open");
        }
    }
}
