/*
 * Maps one ad placement entry from JSON through Gson's SerializedName keys. The Java names do not
 * line up with the keys: adFormat is read from "ad_type" and adType from "scene_ad_channel".
 */
package com.dradaza.bible.entity;

import com.google.gson.annotations.SerializedName;

public class AdModel {
    @SerializedName("ad_type")
    public String adFormat;
    @SerializedName("scene_ad_id")
    public String adId;
    @SerializedName("scene_ad_name")
    public String adIdName;
    @SerializedName("ad_priority")
    public int adPriority;
    @SerializedName("scene_ad_channel")
    public String adType;

    /**
     * Labels values by their Java names, so the text shown as adType is the scene_ad_channel value
     * and adFormat is the ad_type value.
     */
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
