/*
 * Adds one completed check-in to shared preferences and then reloads the week around the current
 * time. The Boolean result itself is not read.
 */
package com.dradaza.bible.ui.checkin;

import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;

public final class CheckInSuccessObserver extends SimpleSingleObserver<Boolean> {
    public final CheckInActivityNew activity;

    public CheckInSuccessObserver(CheckInActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        int count = SPUtil.getInstant().get("checkin_completed_number", 0);
        // A missing key reads as 0, so the first success stores 1.
        SPUtil.getInstant().save("checkin_completed_number", count + 1);
        activity.loadCheckInWeek(System.currentTimeMillis());

    }
}
