package com.dradaza.bible.entity;

/**
 * A survey the user can answer.
 */
public class FeedBackDataBean {
    public int _id;
    public String title;
    public String content;
    public String url;
}
