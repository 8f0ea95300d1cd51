package com.dradaza.bible.entity.pray;

/**
 * A prayer background picture.
 */
public class PrayBgBean {
    public String url;
    /** 2 for a light picture (dark text); other values are dark pictures. */
    public int type;
}
