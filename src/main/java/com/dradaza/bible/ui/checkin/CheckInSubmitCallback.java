/*
 * After a check-in submission succeeds, updates the stored count of completed check-ins, clears
 * the pending-sync flag and reloads the calendar week.
 */
package com.dradaza.bible.ui.checkin;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.response.checkin.CheckinHistoryResponse;
import com.dradaza.bible.utils.SPUtil;

public final class CheckInSubmitCallback extends ApiCallback<CheckinHistoryResponse> {
    public final CheckInActivityNew activity;

    public CheckInSubmitCallback(CheckInActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CheckinHistoryResponse d) {
        if (d.getCount() > 0) {
            int count = SPUtil.getInstant().get("checkin_completed_number", 0);
            // The stored total grows by the response count minus one; for example, stored 5 with
            // count 3 gives 7. A count of 0 skips this whole block.
            SPUtil.getInstant().save("checkin_completed_number", count + d.getCount() - 1);
            SPUtil.getInstant().save("sync_service_checkin_data", false);

            // Reload around the selected date's check-in time, falling back to now when nothing is
            // selected or when that time is 0.
            long startTime = activity.calendarAdapter.getCheckInForSelectedDate() == null ? System.currentTimeMillis() : activity.calendarAdapter.getCheckInForSelectedDate().time;
            startTime = startTime == 0L ? System.currentTimeMillis() : startTime;
            activity.loadCheckInWeek(startTime);
        }
    }
}
