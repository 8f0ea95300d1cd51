/*
 * Generic paged result: count, plus the JSON "rows" array read into a list of T.
 */
package com.dradaza.bible.entity.img;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageBean<T> {
    public int count;
    @SerializedName("rows")
    public List<T> list;

}
