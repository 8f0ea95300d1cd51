package com.dradaza.bible.entity;

import com.google.gson.annotations.b;

public class AdModel {
    @b("ad_type")
    public String adFormat;
    @b("scene_ad_id")
    public String adId;
    @b("scene_ad_name")
    public String adIdName;
    @b("ad_priority")
    public int adPriority;
    @b("scene_ad_channel")
    public String adType;

    @Override
    public final String toString() {
        return "AdModel{"
                + "adType='"
                + this.adType
                + '\''
                + ", adIdName='"
                + this.adIdName
                + '\''
                + ", adId='"
                + this.adId
                + '\''
                + ", adPriority="
                + this.adPriority
                + ", adFormat='"
                + this.adFormat
                + '\''
                + '}';
    }
}
