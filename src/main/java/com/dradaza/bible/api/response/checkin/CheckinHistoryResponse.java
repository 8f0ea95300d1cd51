/*
 * Describes a check-in history reply. The ApiResponse payload is a CheckinRecord that holds a
 * start date string and a single CheckinBean. The response itself adds a private count with a
 * getter and a public, writable days field.
 */
package com.dradaza.bible.api.response.checkin;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.checkin.CheckinBean;

public final class CheckinHistoryResponse extends ApiResponse<CheckinHistoryResponse.CheckinRecord>
{
    private int count;
    public int days;

    public final int getCount() {
        return this.count;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing CheckinHistoryResponse.
     */
    public final class CheckinRecord {
        private String start_date;
        private CheckinBean check_date;

        public final CheckinBean getCheckDate() {
            return this.check_date;
        }

        public final String getStartDate() {
            return this.start_date;
        }
    }
}
