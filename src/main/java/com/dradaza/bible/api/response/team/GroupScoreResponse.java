/*
 * Reply for group scores: the ApiResponse payload lists GroupPointBean entries, while end_time and
 * total_score are plain ints read through their getters.
 */
package com.dradaza.bible.api.response.team;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.team.GroupPointBean;

import java.util.ArrayList;

public final class GroupScoreResponse extends ApiResponse<ArrayList<GroupPointBean>> {
    private int end_time;
    private int total_score;

    public final int getEndTime() {
        return this.end_time;
    }

    public final int getTotalScore() {
        return this.total_score;
    }
}
