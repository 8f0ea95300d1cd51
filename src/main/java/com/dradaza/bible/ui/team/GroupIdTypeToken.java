/*
 * Gson type token for parsing the user's group id response as ApiResponse<GroupIdBean>.
 */
package com.dradaza.bible.ui.team;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.team.GroupIdBean;

class GroupIdTypeToken extends TypeToken<ApiResponse<GroupIdBean>> {
    public GroupIdTypeToken() {
    }
}
