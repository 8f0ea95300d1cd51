/*
 * Holds one page of community entries: count from JSON, with the "rows" array read into infos.
 */
package com.dradaza.bible.entity.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityList {
    public int count;
    @SerializedName("rows")
    public List<CommunityInfo> infos;

}
