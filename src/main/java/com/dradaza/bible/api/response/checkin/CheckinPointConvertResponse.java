/*
 * Reply for a point conversion: the ApiResponse payload is a list of CheckinPointCovertBean
 * entries, and total_point is read through getTotalPoint.
 */
package com.dradaza.bible.api.response.checkin;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.checkin.CheckinPointCovertBean;

import java.util.ArrayList;

public final class CheckinPointConvertResponse extends ApiResponse<ArrayList<CheckinPointCovertBean>> {

    private int total_point;
    public final int getTotalPoint() {
        return this.total_point;
    }
}
