/*
 * Shows a month label, a streak label and a seven-column grid for the current week. The
 * constructor inflates the layout and then calls initView, initCalendar and updateView in that
 * order; initCalendar needs the adapter that initView creates. Selecting a day goes from the
 * adapter callback to onCalendarDateSelected, which relabels the month and notifies the registered
 * listener. The streak comes from two SPUtil keys, the last challenge time and the day count, and
 * updateView resets both when the last challenge is older than yesterday.
 */
package com.dradaza.bible.views.quizcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.entity.quiz.QuizCalendarItemBean;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QuizCalendarView extends LinearLayout {

    private TextView mMonth;

    private TextView mStreak;

    private RecyclerView mList;

    private QuizCalendarAdapter mAdapter;

    private OnCalendarClickListener onCalendarClickListener;

    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms. This fits in an int before it is widened to long.
     */
    private static final long ONE_DAY_MS_TIME = 1000 * 60 * 60 * 24;

    public QuizCalendarView(Context context) {
        this(context, null);
    }

    public QuizCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_quiz_calendar_view, this);
        initView();
        initCalendar();
        updateView();
    }

    public interface OnCalendarClickListener {

        void onCalendarClick(long timeMills);
    }

    /**
     * %tB with Locale.US formats the full English month name, such as "July". The first character
     * is then uppercased.
     */
    private String getMonthStr(long time) {
        String month = String.format(Locale.US, "%tB", time);
        month = month.substring(0, 1).toUpperCase() + month.substring(1);
        return month;
    }

    /**
     * Returns seven timestamps spaced exactly one day apart, starting on the first day of the
     * current week. Each one keeps the current time of day, so today's entry equals the clock
     * value read here.
     */
    public static List<Long> getWeekDayList() {
        List<Long> l = new ArrayList<>();
        long current = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(current);
        int d = cal.get(Calendar.DAY_OF_WEEK);
        //一周第一天是否为星期天
        boolean isFirstSunday = (cal.getFirstDayOfWeek() == Calendar.SUNDAY);
        // On a Sunday-first calendar, d stays the raw DAY_OF_WEEK value. On other calendars
        // d is remapped so Monday is 1 and Sunday is 7.
        if (!isFirstSunday) {
            // Example on a Monday-first calendar: Sunday has DAY_OF_WEEK 1, so d becomes 0 and
            // then 7, and the list starts six days back, on Monday.
            d = d - 1;
            if (d == 0) {
                d = 7;
            }
        }
        // Example: on a Wednesday with Sunday-first, d is 4, so the list starts 3 days back.
        long startTime = current - (d - 1) * ONE_DAY_MS_TIME;
        for (int i = 0; i < 7; i++) {
            l.add(startTime + ONE_DAY_MS_TIME * i);
        }
        return l;
    }

    private void initCalendar() {
        List<Long> times = getWeekDayList();
        // "dd" yields a two-digit day of month in the default time zone, such as "05", which
        // becomes the cell text.
        DateFormat df = new SimpleDateFormat("dd");
        List<QuizCalendarItemBean> list = new ArrayList<>();
        for (Long time : times) {
            String day = df.format(new Date(time));
            list.add(new QuizCalendarItemBean(day, time));
        }
        // Every item is created without a selection, so getCurrentTime returns the current clock
        // until a day is tapped.
        mAdapter.initQuizCalendar(list);
    }

    private void initView() {
        mMonth = findViewById(R.id.tv_quiz_calendar_month);
        mStreak = findViewById(R.id.tv_quiz_calendar_days_streak);
        mList = findViewById(R.id.rv_quiz_calendar);
        if (Utils.getCurrentMode() == 1) {
            mMonth.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            this.setBackgroundResource(R.drawable.bg_quiz_level);
        } else {
            mMonth.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            this.setBackgroundResource(R.drawable.bg_quiz_level_dark);
        }
        // Seven spans place the seven days of the week on a single row.
        mList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mAdapter = new QuizCalendarAdapter(mList);
        mList.setAdapter(mAdapter);
        // The label starts from the current month, even when the week crosses into another month;
        // tapping a day relabels it with that day's month.
        mMonth.setText(getMonthStr(System.currentTimeMillis()));
        mAdapter.setCallback(time -> onCalendarDateSelected(time));
    }

    private void onCalendarDateSelected(long time) {
        mMonth.setText(getMonthStr(time));
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onCalendarClick(time);
        }
    }

    /**
     * Public so callers can refresh the streak text after a challenge. A stored time of 0 means no
     * challenge is recorded and shows 0. If the last challenge fell today or yesterday, the stored
     * streak is shown. Anything older shows 0 and clears both keys. For example, a last challenge
     * two days ago matches neither date and resets the streak.
     */
    public void updateView() {
        long lastTime = SPUtil.getInstant().get("user_last_quiz_challenge_date", 0L);
        if (lastTime == 0) {
            mStreak.setText(String.format(getContext().getString(R.string.quiz_streak), 0));
        } else {
            // Comparing "yyyy-MM-dd" strings ignores the time of day. A challenge late yesterday
            // and one early yesterday both match yesterdayDate.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = df.format(System.currentTimeMillis());
            String lastDate = df.format(lastTime);
            if (currentDate.equals(lastDate)) {
                int currentStreak = SPUtil.getInstant().get("quiz_user_days_streak", 0);
                mStreak.setText(String.format(getContext().getString(R.string.quiz_streak), currentStreak));
            } else {
                // Yesterday is taken as exactly 24 hours before now, formatted with the same
                // pattern.
                String yesterdayDate = df.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
                if (yesterdayDate.equals(lastDate)) {
                    int currentStreak = SPUtil.getInstant().get("quiz_user_days_streak", 0);
                    mStreak.setText(String.format(getContext().getString(R.string.quiz_streak), currentStreak));
                } else {
                    mStreak.setText(String.format(getContext().getString(R.string.quiz_streak), 0));
                    SPUtil.getInstant().save("quiz_user_days_streak", 0);
                    SPUtil.getInstant().save("user_last_quiz_challenge_date", 0L);
                }
            }
        }
    }

    public long getCurrentTime() {
        return mAdapter.getCurrentTime();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }
}
