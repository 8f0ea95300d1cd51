/*
 * Reacts to a check-in status result by either asking for the user's mood or refreshing check-in
 * data, never both.
 */
package com.dradaza.bible.ui.checkin;

import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class CheckInStatusObserver extends SimpleSingleObserver<UserCheckInBean> {
    public final CheckInActivityNew activity;

    public CheckInStatusObserver(CheckInActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserCheckInBean bean) {
        // hasLoaded is set before the dialog opens, so later results with mood 0 skip the dialog
        // and fall through to the checkin test.
        if (bean.mood == 0 && !activity.hasLoaded) {
            activity.hasLoaded = true;
            activity.showMoodDialog();
        } else if (bean.checkin != 1) {
            CheckInActivityNew.refreshCheckInData(activity);
        }
    }
}
