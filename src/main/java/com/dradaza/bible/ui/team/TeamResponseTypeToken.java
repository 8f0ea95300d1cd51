/*
 * Gson type token that lets group stats responses be parsed into GroupStatsResponse.
 */
package com.dradaza.bible.ui.team;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.response.team.GroupStatsResponse;

class TeamResponseTypeToken extends TypeToken<GroupStatsResponse> {
    public TeamResponseTypeToken() {
    }
}
