package com.dradaza.bible.entity;

/**
 * How many times the user shared: in all and this week.
 */
public class ShareCountBean {
    public int count;
    public int week_count;
}
