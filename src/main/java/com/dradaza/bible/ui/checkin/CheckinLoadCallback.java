/*
 * Loads the user's check-in history and shows a blocking dialog while the request runs. On success
 * it may open the encouragement screen, then rebuild the date list and split it into seven-day
 * weeks for the pager. After that it jumps to the newest week and asks the activity to load that
 * week's records. checkinDates, checkinWeeks and pagerAdapter belong to the activity, so they are
 * cleared and rebuilt together here.
 */
package com.dradaza.bible.ui.checkin;

import android.content.Intent;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.response.checkin.CheckinHistoryResponse;
import com.dradaza.bible.entity.checkin.CheckinBean;
import com.dradaza.bible.ui.EncourageActivity;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.ToastUtil;

import java.util.Calendar;

public final class CheckinLoadCallback extends ApiCallback<CheckinHistoryResponse> {
    public final CheckinActivity activity;

    public CheckinLoadCallback(CheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The dialog cannot be cancelled, so it stays until onFinish dismisses it.
        activity.dialogHelper.setCancelable(false);
        activity.dialogHelper.show();
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showMessage(activity, R.string.service_busy_error);
    }

    @Override
    public void onFinish() {
        if (activity.dialogHelper != null)
            activity.dialogHelper.dismiss();
    }

    @Override
    public void onSuccess(CheckinHistoryResponse data) {
        CheckinHistoryResponse.CheckinRecord record = data.getData();

        // A check date with status 0 opens EncourageActivity and passes it the day count from the
        // response.
        if (record != null && record.getCheckDate() != null
                && record.getCheckDate().getStatus() == 0) {
            // 打开夸奖
            Intent intent = new Intent(activity, EncourageActivity.class);
            intent.putExtra("from", "checkin");
            intent.putExtra("checindays", data.days);
            activity.startActivity(intent);
        }

        // The calendar is rebuilt only when the start date parses to a positive value; otherwise
        // the pager keeps its current weeks.
        if (record != null && NumberUtils.String2Long(record.getStartDate()) > 0) {
            Calendar calendar = Calendar.getInstance();
            Calendar selectDate = Calendar.getInstance();
            selectDate.setTimeInMillis(NumberUtils.String2Long(record.getStartDate()));
            // The start day keeps its date but takes the current hour, minute and second.
            selectDate.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            selectDate.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            selectDate.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
            // Both lists are cleared first so old and new dates never mix.
            activity.checkinDates.clear();
            activity.checkinWeeks.clear();
            activity.addDaysOfYear(selectDate.getTimeInMillis());
            // pad the dates up to whole weeks
            int remainder = activity.checkinDates.size() % 7;
            // A non-zero remainder means at least one date exists, so the last one can be read.
            // For example, 10 dates leave remainder 3, so 4 days are added, each one day after the
            // current last, giving 14.
            if (remainder != 0) {
                for (int i = 0; i < 7 - remainder; i++) {
                    CheckinBean checkinBean = activity.checkinDates.get(activity.checkinDates.size() - 1);
                    calendar = Calendar.getInstance();
                    // Dates are kept as millisecond strings, so each padded day is parsed, moved
                    // forward one day and stored back as a string.
                    calendar.setTimeInMillis(NumberUtils.String2Long(checkinBean.getCheckin_date()));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    long time = calendar.getTimeInMillis();
                    checkinBean = new CheckinBean(String.valueOf(time));
                    activity.checkinDates.add(checkinBean);
                }
            }
            // After padding, integer division gives whole weeks; for example, 14 dates make two
            // weeks holding indices 0 to 6 and 7 to 13.
            for (int i = 0; i < activity.checkinDates.size() / 7; i++) {
                CheckinActivity.CheckinWeek checkinWeek = new CheckinActivity.CheckinWeek();
                for (int j = 0; j < 7; j++) {
                    checkinWeek.dates.add(activity.checkinDates.get(i * 7 + j));
                }
                activity.checkinWeeks.add(checkinWeek);
            }
            activity.pagerAdapter.notifyDataSetChanged();

            if (activity.checkinWeeks.size() > 0) {
                activity.binding.checkinDateViewpager.setVisibility(View.VISIBLE);
                // Jumps without animation to the newest week. Its records are loaded with the flag
                // set to true only when the check date's status is 1.
                activity.binding.checkinDateViewpager.setCurrentItem(activity.checkinWeeks.size() - 1, false);
                activity.loadCheckinList(activity.checkinWeeks.size() - 1,
                        record.getCheckDate() != null && record.getCheckDate().getStatus() == 1);
            } else {
                activity.binding.checkinDateViewpager.setVisibility(View.INVISIBLE);
            }
        }

        // Today's date is saved after every successful response, even when no record came back.
        SPUtil.getInstant().save("checkin_date", TimeUtils.getTodayDate());
    }
}
