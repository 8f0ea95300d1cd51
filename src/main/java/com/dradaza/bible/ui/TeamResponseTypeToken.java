/*
 * Captures GroupStatsResponse at runtime for parsing the team info reply.
 */
package com.dradaza.bible.ui;

import com.google.gson.reflect.TypeToken;
import com.dradaza.bible.api.response.team.GroupStatsResponse;

class TeamResponseTypeToken extends TypeToken<GroupStatsResponse> {
    public TeamResponseTypeToken() {
    }
}
