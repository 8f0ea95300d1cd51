/*
 * Holds a share background picture's full image URL and its thumbnail URL, read through two plain
 * getters.
 */
package com.dradaza.bible.entity;

/**
 * A share background picture.
 */
public class ShareImageBean {
    public String imageUrl;
    public String thumbUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
