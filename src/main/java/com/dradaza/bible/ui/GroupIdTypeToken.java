/*
 * Captures the generic type ApiResponse<GroupIdBean> at runtime so the group-join reply in
 * TeamJoinClickListener can be parsed.
 */
package com.dradaza.bible.ui;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.team.GroupIdBean;

class GroupIdTypeToken extends TypeToken<ApiResponse<GroupIdBean>> {
    public GroupIdTypeToken() {
    }
}
