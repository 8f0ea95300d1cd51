/*
 * Handles a check-in state result by always reloading the week around the current time, then
 * refreshing check-in data only when the bean's checkin is not 1.
 */
package com.dradaza.bible.ui.checkin;

import com.dradaza.bible.entity.checkin.UserCheckInBean;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class CheckInStateObserver extends SimpleSingleObserver<UserCheckInBean> {
    public final CheckInActivityNew activity;
    public CheckInStateObserver(CheckInActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserCheckInBean bean) {

        activity.loadCheckInWeek(System.currentTimeMillis());

        if (bean.checkin != 1) {
            CheckInActivityNew.refreshCheckInData(activity);
        }
    }
}
