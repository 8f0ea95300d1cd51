package com.dradaza.bible.entity;

import java.io.Serializable;

/**
 * A share picture the user made: the background and how the text is laid on it.
 */
public class ShareImageEditBean implements Serializable {
    public int id;
    public int userId;
    public String imagePath;
    public String imageUrl;
    public long createTime;
    public String fontName;
    public int fontSize;
    public String alignment;
    public String mix;
    public String color;
    public float transparency;
    public float rowSpac;
    public float left;
    public float right;
    public float top;
    public float bottom;

    public String getImagePath() {
        return imagePath;
    }

    /** The picture's file: the same field as imagePath, under the name the picker uses. */
    public String getPath() {
        return imagePath;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPath(String path) {
        this.imagePath = path;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** Back to the plain layout. */
    public void reset() {
        fontName = "Lato";
        fontSize = 20;
        alignment = "center";
        mix = "3_2";
        color = "#FFFFFF";
        transparency = 1f;
        rowSpac = 0;
        left = 0;
        right = 0;
        top = 0;
        bottom = 0;
    }

    /** A new picture, stamped now. */
    public void init() {
        reset();
        createTime = System.currentTimeMillis();
    }
}
