package com.dradaza.bible.entity.checkin;

/**
 * A saved check-in thought.
 */
public class ThoughtsBean {
    public int _id;
    public String content;
    public String time;
}
