/*
 * Carries a check-in reply. The ApiResponse payload is a CheckinData holding a start date and a
 * list of CheckinBean entries. days, is_checkin and total_point sit on the response itself, each
 * read through a getter.
 */
package com.dradaza.bible.api.response.checkin;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.checkin.CheckinBean;

import java.util.ArrayList;

public final class CheckinResponse extends ApiResponse<CheckinResponse.CheckinData> {

    private int days;
    /**
     * Kept as a plain int and returned unchanged by getIsCheckin; no meaning is attached to its
     * values here.
     */
    private int is_checkin;
    private int total_point;
    private int count;

    public final int getDays() {
        return this.days;
    }

    public final int getIsCheckin() {
        return this.is_checkin;
    }

    public final int getTotalPoint() {
        return this.total_point;
    }

    public final class CheckinData {
        private String start_date;
        private ArrayList<CheckinBean> check_date;

        public final ArrayList<CheckinBean> getCheckDate() {
            return this.check_date;
        }
    }
}
