package com.dradaza.bible.entity;

/**
 * Days of premium given to the user.
 */
public class PresentDayBean {
    public int days;

    public int getDays() {
        return days;
    }
}
