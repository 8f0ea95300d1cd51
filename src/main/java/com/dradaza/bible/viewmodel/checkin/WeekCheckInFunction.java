/*
 * Builds a list of seven UserCheckInBeans for the week containing timeMillis, ordered from the
 * week's first day. Stored entries come from the check-in map by date key. Missing days get blank
 * beans stamped with that day's time.
 */
package com.dradaza.bible.viewmodel.checkin;

import com.dradaza.bible.entity.checkin.UserCheckInBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class WeekCheckInFunction implements io.reactivex.functions.Function<LinkedHashMap<String, UserCheckInBean>, ArrayList<UserCheckInBean>> {
    public final CheckInViewModel viewModel;
    public final long timeMillis;

    @Override
    public final ArrayList<UserCheckInBean> apply(LinkedHashMap<String, UserCheckInBean> input) {
        CheckInViewModel model = this.viewModel;
        long time = this.timeMillis;
        LinkedHashMap map = (LinkedHashMap)input;
        ArrayList days = new ArrayList();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Field 7 is Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday, and a first day of
        // week of 1 means Sunday.
        int dayOfWeek = calendar.get(7);
        boolean sundayFirst = calendar.getFirstDayOfWeek() == 1;
        // move back to the start of the week
        time -= (long)(((!sundayFirst && --dayOfWeek == 0) ? 7 : dayOfWeek) - 1) * 86400000L;

        for(dayOfWeek = 0; dayOfWeek < 7; ++dayOfWeek) {
            // Each day is the week start plus whole 86400000 ms steps.
            days.add(Long.valueOf((long)dayOfWeek * 86400000L + time));
        }

        ArrayList<UserCheckInBean> result = new ArrayList();
        Iterator iterator = days.iterator();

        while(iterator.hasNext()) {
            time = (Long)iterator.next();
            // Keys go through formatDate, the same format used when saving, so lookups match the
            // stored keys.
            String key = model.formatDate(time);
            if (map.containsKey(key)) {
                result.add((UserCheckInBean)map.get(key));
            } else {
                UserCheckInBean bean = new UserCheckInBean();
                bean.time = time;
                result.add(bean);
            }
        }

        return result;
    }

    public WeekCheckInFunction(CheckInViewModel viewModel, long timeMillis) {
        this.viewModel = viewModel;
        this.timeMillis = timeMillis;
    }
}
