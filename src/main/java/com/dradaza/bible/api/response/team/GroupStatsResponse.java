/*
 * Reply for group statistics. The ApiResponse payload lists GroupIdBean entries. Three int totals
 * travel alongside that payload, each exposed through its own read-only getter: group_success,
 * total_people and total_score.
 */
package com.dradaza.bible.api.response.team;

import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.team.GroupIdBean;

import java.util.ArrayList;

public final class GroupStatsResponse extends ApiResponse<ArrayList<GroupIdBean>> {
    private int group_success;
    private int total_people;
    private int total_score;

    public final int getGroupSuccess() {
        return this.group_success;
    }


    public final int getTotalPeople() {
        return this.total_people;
    }


    public final int getTotalScore() {
        return this.total_score;
    }

}
