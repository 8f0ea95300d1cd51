/*
 * Holds one group point reward: its point value, reward type, status and a received flag. All are
 * read-only ints through getters.
 */
package com.dradaza.bible.entity.team;

public class GroupPointBean {
    private int is_receive;
    private int point;
    private int reward_type;
    private int status;

    public final int getIsReceive() {
        return this.is_receive;
    }

    public final int getPoint() {
        return this.point;
    }

    public final int getRewardType() {
        return this.reward_type;
    }

    public final int getStatus() {
        return this.status;
    }
}
