package com.dradaza.bible.entity.pray;

/**
 * A prayer background picture.
 */
public class PrayBgBean {
    public String url;
}
