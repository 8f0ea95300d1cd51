package com.dradaza.bible.entity.community;

import com.google.gson.annotations.b;

import java.util.List;

/**
 * count is kept apart and never checked against infos.size(). infos may be null.
 */
public class CommunityList {
    public int count;
    @b("rows")
    public List<CommunityInfo> infos;

}
