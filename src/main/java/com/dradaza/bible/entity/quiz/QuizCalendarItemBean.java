package com.dradaza.bible.entity.quiz;

/**
 * A day in the daily challenge calendar.
 */
public class QuizCalendarItemBean {
    public int day;
    public long time;
    public boolean isSelect;
}
