/*
 * Date and time helpers that turn epoch milliseconds into formatted strings, build epoch values
 * for chosen times of day, and compute day distances and relative-age labels. Each method creates
 * its own Calendar or SimpleDateFormat, so no formatter is shared between calls. Formatting uses
 * the default time zone, except timestampToUtc and utcToTimestamp, which use UTC with the same
 * pattern so one reverses the other. The relative labels read localized strings through the given
 * Context, and getDistanceTimeString relies on utcToTimestamp to parse its input.
 */
package com.dradaza.bible.utils;

import android.content.Context;

import com.bible.holybible.nkjv.dailyverse.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Durations are in milliseconds and each one builds on the previous one, so ONE_DAY is
     * 86,400,000.
     */
    public static final long ONE_MIN = 60 * 1000;
    public static final long ONE_HOUR = 60 * ONE_MIN;
    public static final long ONE_DAY = 24 * ONE_HOUR;
    /**
     * A fixed 30-day span, not the length of a calendar month.
     */
    public static final long ONE_MONTH = 30 * ONE_DAY;
    public static final long SEVEN_DAYS = 7 * ONE_DAY;
    public static final long FOUR_DAYS = 4 * ONE_DAY;
    public static final long THREE_DAYS = 3 * ONE_DAY;
    public static final long TWO_DAYS = 2 * ONE_DAY;

    /**
     * The month abbreviation depends on the default locale.
     */
    public static String getMMMYY() {
        SimpleDateFormat format = new SimpleDateFormat("MMM.yyyy");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date());
    }

    /**
     *
     * @return 当前日期, 格式 yyyy-MM-dd
     */
    public static String getTodayDate() {
        // 创建一个 SimpleDateFormat 对象指定格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 设置时区（可选）
        dateFormat.setTimeZone(TimeZone.getDefault());
        // 获取当前日期
        Date currentDate = new Date();
        return dateFormat.format(currentDate);
    }

    /**
     * No zone is set, so SimpleDateFormat formats in the default time zone, the same as the
     * methods that set it explicitly.
     */
    public static String getNowTime(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return dateFormat.format(curDate);
    }

    /**
     *
     * @return 昨天的日期, 格式 yyyy-MM-dd
     */
    public static String getYestodayDate() {
        // Calendar.add crosses month and year boundaries, so on the 1st the result is the last day
        // of the previous month.
        Calendar calendar = Calendar.getInstance();
        // 在当前日期上减去一天
        calendar.add(Calendar.DATE, -1);
        // 获取减去一天后的日期
        Date tomorrowDate = calendar.getTime();
        // 格式化日期为字符串
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(tomorrowDate);
    }
    public static String getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        // 在当前日期上添加一天
        calendar.add(Calendar.DATE, 1);
        // 获取第二天的日期
        Date tomorrowDate = calendar.getTime();
        // 格式化日期为字符串
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(tomorrowDate);
    }

    /**
     * Negative values move into the past. Unlike the date-only helpers above, the result also
     * includes hour and minute.
     */
    public static String getFutureDate(int decreaseDays) {
        Calendar calendar = Calendar.getInstance();
        // 在当前日期上添加或减少天数
        calendar.add(Calendar.DATE, decreaseDays);
        // 获取调整后的日期
        Date tomorrowDate = calendar.getTime();
        // 格式化日期为字符串
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(tomorrowDate);
    }

    public static boolean isSunday() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SUNDAY;
    }

    /**
     * Day comes before month, so the 5th of March gives "05/03".
     */
    public static String getMonthDay2(long timestamp){
        SimpleDateFormat format = new SimpleDateFormat("dd/MM");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(timestamp));
    }

    public static String getDateString(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(timestamp));
    }
    public static String getDateString_(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(timestamp));
    }

    /**
     * Counts calendar-day boundaries crossed, not elapsed 24-hour periods, so 23:00 to 01:00 the
     * next day gives 1. Passing the arguments in either order gives the same non-negative result,
     * because of the swap below.
     */
    public static int getDistanceDays(long dateOne, long dateTwo) {
        if (dateOne == dateTwo) {
            return 0;
        } else if (dateTwo < dateOne) {
            return getDistanceDays(dateTwo, dateOne);
        }
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTimeInMillis(dateOne);
        c2.setTimeInMillis(dateTwo);
        int day = 0;
        int y1 = c1.get(Calendar.YEAR);
        int y2 = c2.get(Calendar.YEAR);
        // This difference can be negative when the years differ. The loop then adds the full
        // length of each year from y1 up to y2 - 1. For example, day 365 of a 365-day year to day
        // 1 of the next gives 1 - 365 + 365 = 1.
        day = c2.get(Calendar.DAY_OF_YEAR) - c1.get(Calendar.DAY_OF_YEAR);
        for (int y = y1; y < y2; y++) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, y);
            // c holds today's date with its year changed to y, so the maximum day of year is 365
            // or 366 for that year.
            int max = c.getActualMaximum(Calendar.DAY_OF_YEAR);
            day += max;
        }
        return day;
    }

    /**
     *
     * @return 距离现在多长时间, 格式 "N分钟前", "N小时前", "N天前", "MM-dd"
     */
    public static String getDistanceTimeString(Context context, String UTCTimeString) {

        // A string that fails to parse becomes the current time. The difference is then 0 and the
        // else branch shows today's MM-dd.
        long timeMillis = utcToTimestamp(UTCTimeString);
        String distance;
        long distanceMillis = System.currentTimeMillis() - timeMillis;
        // Under an hour shows minutes (at least 1), and under a day shows whole hours truncated,
        // so 90 minutes gives 1 hour. One to seven days shows days. Future times and anything
        // older fall through to the MM-dd date.
        if (distanceMillis > 0 && distanceMillis < ONE_HOUR) {
            int mins = (int) (distanceMillis / ONE_MIN);
            if (mins <= 0) {
                mins = 1;
            }
            distance = String.format(context.getResources().getString(R.string.n_min_ago), mins);
        } else if (distanceMillis >= ONE_HOUR && distanceMillis < ONE_DAY) {
            int hours = (int) (distanceMillis / ONE_HOUR);
            if (hours <= 0) {
                hours = 1;
            }
            distance = String.format(context.getResources().getString(R.string.n_hour_ago), hours);
        } else if (distanceMillis >= ONE_DAY && distanceMillis <= SEVEN_DAYS) {
            int days = (int) (distanceMillis / ONE_DAY);
            // Any partial day counts as a whole one, so 25 hours gives 1 + 1 = 2 days, while
            // exactly seven days stays 7.
            long temp = distanceMillis % ONE_DAY;
            if (temp != 0) {
                days += 1;
            }
            if (days <= 0) {
                days = 1;
            }
            distance = String.format(context.getResources().getString(R.string.n_day_ago), days);
        } else {
            // No zone is set here, so the date is shown in the default zone.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            distance = format.format(new Date(timeMillis));
        }
        return distance;
    }

    public static String getDistanceFromTodayString(Context context, long timestamp) {
        String distance;
        Calendar calendar = Calendar.getInstance();

        // Hour 24 rolls a lenient Calendar to the next day's 00:00, so lastDayTime is the end of
        // today. Each branch below then covers one day-length window counted back from it.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 0);

        long lastDayTime = calendar.getTimeInMillis();
        if (timestamp <= lastDayTime && timestamp > lastDayTime - 1 * TimeUtils.ONE_DAY) {
            distance = context.getResources().getString(R.string.today);
        } else if (timestamp <= lastDayTime - 1 * TimeUtils.ONE_DAY && timestamp > lastDayTime - 2 * TimeUtils.ONE_DAY) {
            distance = context.getResources().getString(R.string.yesterday);
        } else if (timestamp <= lastDayTime - 2 * TimeUtils.ONE_DAY && timestamp > lastDayTime - 3 * TimeUtils.ONE_DAY) {
            distance = context.getResources().getString(R.string.two_day_ago);
        } else if (timestamp <= lastDayTime - 3 * TimeUtils.ONE_DAY && timestamp > lastDayTime - 4 * TimeUtils.ONE_DAY) {
            distance = context.getResources().getString(R.string.three_day_ago);
        } else if (timestamp <= lastDayTime - 4 * TimeUtils.ONE_DAY && timestamp > lastDayTime - 30 * TimeUtils.ONE_DAY) {
            distance = context.getResources().getString(R.string.one_month_ago);
        } else {
            distance = context.getResources().getString(R.string.long_time_ago);
        }
        return distance;
    }

    public static String getMonthDay(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(timestamp));
    }

    public static String getdd() {
        SimpleDateFormat format = new SimpleDateFormat("dd");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date());
    }

    /**
     * Shifts by intervalDays in the default zone, and negative values go back. For example, the
     * 30th of a 30-day month plus 1 gives the next month's "-01".
     */
    public static String getMonth_Day_feature(long timestamp, int intervalDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.add(Calendar.DAY_OF_MONTH, intervalDays);

        Date date = calendar.getTime();

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
        return dateFormat.format(date);
    }

    public static String getNowMonth_Day() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date());
    }

    /**
     * Returns the current epoch milliseconds. The UTC zone only changes what this Calendar's field
     * getters would report.
     */
    public static long getCurrentUTCTimestamp() {
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC"); // UTC的时区为UTC
        calendar.setTimeZone(timeZone);
        return calendar.getTimeInMillis();
    }


    public static String getTimeString(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date(timestamp));
    }



    public static int getHour(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMin(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.get(Calendar.MINUTE);
    }


    /**
     * Splits a second count: 3725 gives 1 hour, 2 minutes and 5 seconds and selects the long
     * format. Under an hour the short format is chosen. All three values are passed either way,
     * and the chosen format string decides which appear.
     */
    public static final String makeShortTimeString(final Context context, long secs) {
        long hours, minutes, seconds;

        hours = secs / 3600;
        secs %= 3600;
        minutes = secs / 60;
        seconds = secs % 60;
        String durationFormat = context.getResources().getString(hours == 0 ? R.string.duration_format_short : R.string.duration_format_long);
        return String.format(durationFormat, hours, minutes, seconds);
    }

    /**
     * The output is in UTC and ends in a literal Z. It uses the same pattern that utcToTimestamp
     * parses.
     */
    public static String timestampToUtc(long timestamp) {
        Date date = new Date(timestamp);
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Any parse failure, including null input, is printed and replaced by the current time instead
     * of being thrown.
     */
    public static long utcToTimestamp(String UTCTimeString) {
        Date date;
        try {
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = format.parse(UTCTimeString);
        } catch (Exception e) {
            e.printStackTrace();
            date = new Date();
        }
        return date.getTime();
    }

    /**
     * Today at the given hour and minute, even if that moment has already passed.
     */
    public static long getTimeInMillisForHourMinue(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTomorrowTimeInMillisForHourMinue(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // The day is advanced before the fields are set, so the result is tomorrow at hour:minute
        // in the default zone.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Like getTimeInMillisForHourMinue, but it also sets the seconds. Milliseconds are cleared to
     * 0.
     */
    public static long getTimeStampForTodayTime(int hour, int minute, int seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, seconds);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getNextTuesdayTimeInMillisForHourMinue(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // weekDay: 1 = Monday ... 7 = Sunday
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Remaps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7, matching the comment
        // above.
        weekDay = weekDay - 1;
        if (weekDay == 0) {
            weekDay = 7;
        }

        long todayTuesday = getTimeInMillisForHourMinue(hour, minute);
        // On a Tuesday, today's time is returned only while it is still ahead; otherwise the next
        // Tuesday a week later is used.
        if (weekDay == 2 && todayTuesday > System.currentTimeMillis()) {
            return todayTuesday;
        } else {
            int addDayNum = 1;
            // Days to the next Tuesday: Monday adds 1, and other days add 9 - weekDay. So
            // Wednesday (3) adds 6, Sunday (7) adds 2 and Tuesday adds 7.
            if (weekDay >= 2) {
                addDayNum = 7 - weekDay + 2;
            }
            calendar.add(Calendar.DAY_OF_MONTH, addDayNum);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }
    }

    /**
     * month is the 0-based Calendar.MONTH value, so 0 gives January's abbreviation in the default
     * locale.
     */
    public static String getMMM(int month) {
        SimpleDateFormat format = new SimpleDateFormat("MMM");
        format.setTimeZone(TimeZone.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before the month, so being on the 31st cannot roll a shorter month over
        // into the next one.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        long timestamp = calendar.getTimeInMillis();
        return format.format(new Date(timestamp));
    }

    public static int getCurrentHour() {
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    public static int getCurrentMin() {
        Calendar instance = Calendar.getInstance();
        int min = instance.get(Calendar.MINUTE);
        return min;
    }

    /**
     * Parses in the default zone to that day's midnight. Bad or null input is printed and the
     * current time is returned.
     */
    public static long dateToTimestamp(String time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try{
            return simpleDateFormat.parse(time).getTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    public static String countdownForTartTime( long time){
        // Time remaining until the target. A target already in the past gives all zeros.
        long miniTime = time - System.currentTimeMillis();
        if(miniTime < 0){
            return "00:00:00";
        }
        // Hours are not wrapped at 24, so 3,723,000 ms gives 01:02:03 and 25 hours gives 25:00:00.
        long hour = miniTime / ONE_HOUR;
        long min = miniTime % ONE_HOUR / ONE_MIN;
        long sec = miniTime % ONE_HOUR % ONE_MIN/1000;
        StringBuilder builder = new StringBuilder();
        // Single digits get a leading zero, while values of two or more digits are appended
        // unchanged.
        builder.append(hour > 9 ? hour + "" : "0" + hour);
        builder.append(":");
        builder.append(min > 9 ? min + "" : "0" + min);
        builder.append(":");
        builder.append(sec > 9 ? sec + "" : "0" + sec);
        return builder.toString();
    }
}
