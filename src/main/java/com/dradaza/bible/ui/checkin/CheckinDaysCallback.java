/*
 * Feeds the day list from the API into the check-in screen's daily verse. It runs first from any
 * cached response and again from the network response.
 */
package com.dradaza.bible.ui.checkin;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.utils.Utils;

import java.util.ArrayList;

public final class CheckinDaysCallback extends ApiCallback<ApiResponse<ArrayList<OneDay>>> {
    public final CheckinActivity activity;

    public CheckinDaysCallback(CheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartWithCache(ApiResponse<ArrayList<OneDay>> data) {
        // Cached and fresh data take the same path. A null list is ignored; otherwise the OneDay
        // from Utils.getOneDay replaces activity.oneDay and the verse is redrawn.
        super.onStartWithCache(data);
        if (data.getData() == null) return;

        activity.oneDay = Utils.getOneDay(data.getData());
        activity.showDailyVerse();
    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<OneDay>> data) {
        if (data.getData() == null) return;

        activity.oneDay = Utils.getOneDay(data.getData());
        activity.showDailyVerse();
    }

    /**
     * Failures change nothing, so the verse shown last stays on screen.
     */
    @Override
    public void onFailure(int code, String msg) {
    }
}
