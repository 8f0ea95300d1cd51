package com.dradaza.bible.entity.quiz;

/**
 * A day in the daily challenge calendar.
 */
public class QuizCalendarItemBean {
    /** The two-digit day of the month shown in the cell, e.g. "05". */
    public String day;
    public long time;
    public boolean isSelect;

    public QuizCalendarItemBean(String day, long time) {
        this.day = day;
        this.time = time;
    }
}
