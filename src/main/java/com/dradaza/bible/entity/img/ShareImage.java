/*
 * Describes a share image that either comes from JSON or is built in code. JSON fills url, key,
 * timestamps and, through SerializedName, "one_day" into type and "text_color" into view_type. The
 * two constructors instead set type to a fixed value, 1 or 3, without a url.
 */
package com.dradaza.bible.entity.img;

import com.google.gson.annotations.SerializedName;

public class ShareImage {
    public ShareImage() {
    }

    @Override
    public final String toString() {
        return "ShareImage{" +
                "_id=" + _id +
                ", url='" + url + '\'' +
                ", type=" + type +
                ", view_type=" + view_type +
                ", key='" + key + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", res=" + res +
                '}';
    }

    private int res;
    private String url;

    private String key;
    private int _id;
    /**
     * Filled from the "one_day" key when parsed. The code constructors set it to 1 or 3 instead.
     */
    @SerializedName("one_day")
    private int type;

    /**
     * Builds a type 1 entry with view type 1, a key and a res int. url stays null and _id stays 0.
     */
    public ShareImage(String key, int res) {
        this.type = 1;
        this.view_type = 1;
        this.key = key;

        this.res = res;
    }

    /**
     * Builds a type 3 entry with only the given view type. key and url stay null and res stays 0.
     */
    public ShareImage(int viewType) {
        this.type = 3;
        this.view_type = viewType;

    }

    private String createdAt;
    private String updatedAt;
    private String deletedAt;
    /**
     * Filled from the "text_color" key when parsed, yet exposed by getViewType.
     */
    @SerializedName("text_color")
    private int view_type;

    public final String getKey() {
        return this.key;
    }

    public final int getRes() {
        return this.res;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getViewType() {
        return this.view_type;
    }
}
