/*
 * Carries one house ad between screens as a Parcelable, and is also filled from the ad server's
 * JSON by field name.
 */
package com.dradaza.bible.adsystem.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A house ad from the ad server: its pictures or video, and where a click leads. */
public class AdBean implements Parcelable {
    public int _id;
    public String img_url;
    public String banner_url;
    public String video_url;
    public int video_width;
    public int video_height;
    public String play_url;
    public String link_url;

    public AdBean() {
    }

    /**
     * Reads the eight fields in the same order and types that writeToParcel writes them; a field
     * added to one must be added to the other at the same position, or every later field is read
     * shifted.
     */
    protected AdBean(Parcel in) {
        _id = in.readInt();
        img_url = in.readString();
        banner_url = in.readString();
        video_url = in.readString();
        video_width = in.readInt();
        video_height = in.readInt();
        play_url = in.readString();
        link_url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(_id);
        dest.writeString(img_url);
        dest.writeString(banner_url);
        dest.writeString(video_url);
        dest.writeInt(video_width);
        dest.writeInt(video_height);
        dest.writeString(play_url);
        dest.writeString(link_url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    /**
     * The platform finds this by name to rebuild an AdBean from a parcel.
     */
    public static final Creator<AdBean> CREATOR = new Creator<AdBean>() {
        @Override
        public AdBean createFromParcel(Parcel in) {
            return new AdBean(in);
        }

        @Override
        public AdBean[] newArray(int size) {
            return new AdBean[size];
        }
    };
}
