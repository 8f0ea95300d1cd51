/*
 * Room entity for one day of a plan and its commentary, with a getter and setter per field for
 * Room's column mapping.
 */
package com.dradaza.bible.dao.plan;

import androidx.room.Entity;

/**
 * One day of a joined plan with its commentary; one row per plan and day.
 */
@Entity(primaryKeys = {"planId", "day"})
public class PlanDay {

    // day is unique only together with planId, so day 3 of plan 7 and day 3 of plan 8 are two
    // separate rows.
    private int day;
    private int planId;
    // planName and planImage are stored on each day row, next to commentary and commentaryStatus.
    private String planName;
    private String planImage;
    private String commentary;
    private int commentaryStatus;

    public PlanDay() {
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanImage() {
        return planImage;
    }

    public void setPlanImage(String planImage) {
        this.planImage = planImage;
    }

    public String getCommentary() {
        return commentary;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public int getCommentaryStatus() {
        return commentaryStatus;
    }

    public void setCommentaryStatus(int commentaryStatus) {
        this.commentaryStatus = commentaryStatus;
    }

}
