/*
 * Once check-in timing data arrives, reloads the week containing the current time, then refreshes
 * check-in data unless the bean's checkin equals 1.
 */
package com.dradaza.bible.ui.checkin;

import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class CheckInTimeObserver extends SimpleSingleObserver<UserCheckInBean> {
    public final CheckInActivityNew activity;
    public CheckInTimeObserver(CheckInActivityNew activity)  {
        this.activity =  activity;
    }
    @Override
    public void onSuccess(UserCheckInBean bean) {

        activity.loadCheckInWeek(System.currentTimeMillis());

        if (bean.checkin != 1) {
            CheckInActivityNew.refreshCheckInData(activity);
        }
    }
}
