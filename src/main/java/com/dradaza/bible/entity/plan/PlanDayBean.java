/*
 * Holds one day of a reading plan: its plan id, day number, titles, picture, total day count, the
 * passages to read as PartForDayPlan items, the commentary text and status, and completion flags.
 * Accessors only pass fields through, and no value is computed. dayIndex, note and the three
 * boolean flags have getters but no setters, so they change only through the public fields.
 * extraContent can be set but has no getter.
 */
package com.dradaza.bible.entity.plan;

import com.dradaza.bible.dao.plan.PartForDayPlan;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One day of a reading plan: the passages (parts) to read and how far the user got.
 */
public class PlanDayBean implements Serializable {
    public int planId;
    public int day;
    public int dayIndex;
    public String dayTitle;
    public String title;
    public String imageUrl;
    /**
     * Nothing here checks that day or dayIndex falls within totalDays.
     */
    public int totalDays;
    /**
     * Stays null until setParts or a field write fills it. getParts returns this same list object,
     * so changes made through the returned list change this day's parts.
     */
    public ArrayList<PartForDayPlan> parts;
    public String commentary;
    public int commentaryStatus;
    /**
     * Kept apart from isTodayFinished. Neither flag is derived from the other or from parts.
     */
    public boolean isFinished;
    public boolean isTodayFinished;
    public boolean isOldVersion;
    public String note;
    public String extraContent;

    public int getPlanId() {
        return planId;
    }

    public int getDay() {
        return day;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public String getDayTitle() {
        return dayTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public ArrayList<PartForDayPlan> getParts() {
        return parts;
    }

    public String getCommentary() {
        return commentary;
    }

    public int getCommentaryStatus() {
        return commentaryStatus;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isTodayFinished() {
        return isTodayFinished;
    }

    public boolean isOldVersion() {
        return isOldVersion;
    }

    public String getNote() {
        return note;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDayTitle(String dayTitle) {
        this.dayTitle = dayTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public void setParts(ArrayList<PartForDayPlan> parts) {
        this.parts = parts;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setCommentaryStatus(int commentaryStatus) {
        this.commentaryStatus = commentaryStatus;
    }

    /**
     * Write-only in this class: no getter reads extraContent.
     */
    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }
}
