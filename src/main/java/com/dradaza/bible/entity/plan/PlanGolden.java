/*
 * Holds a plan day's golden verse as a chapter, a start space, an end space and the day number,
 * read through four plain getters.
 */
package com.dradaza.bible.entity.plan;

/**
 * A golden verse of a plan day.
 */
public class PlanGolden {
    public int chapter;
    public int startSpace;
    public int endSpace;
    public int day;

    public int getChapter() {
        return chapter;
    }

    public int getStartSpace() {
        return startSpace;
    }

    public int getEndSpace() {
        return endSpace;
    }

    public int getDay() {
        return day;
    }
}
