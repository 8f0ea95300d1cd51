/*
 * Room entity for one reading part of a plan day, written and read by PartForDayPlanDao_Impl,
 * which binds and reads each field by column name. Parts are grouped per plan by plan_id and per
 * day by day, and status is the field that the finished-part and finished-day counts test.
 */
package com.dradaza.bible.dao.plan;

import androidx.room.Entity;

/**
 * One reading part of a plan day. status 0 = not read yet.
 */
@Entity(primaryKeys = {"_id"})
public class PartForDayPlan implements java.io.Serializable {

    // _id alone is the primary key, so parts of different plans still need distinct ids. Inserts
    // use INSERT OR REPLACE, so saving a part whose _id already exists replaces that row.
    private int _id;
    private int classification_id;
    private int plan_type_id;
    private int plan_id;
    private String name;
    private String chapter_name;
    // chapter_id and space are held as text rather than numbers, and they are stored and read back
    // as strings.
    private String chapter_id;
    private String space;
    // from and to are SQL keywords, so any hand-written statement that names these columns has to
    // quote them, as the insert statement does with backticks.
    private String from;
    private String to;
    private int day;
    // The DAO counts treat any nonzero status as read, so a day is finished only when none of its
    // parts has status 0.
    private int status;
    private String createdAt;
    private String updatedAt;
    private String language_type;

    public PartForDayPlan() {
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getClassification_id() {
        return classification_id;
    }

    public void setClassification_id(int classification_id) {
        this.classification_id = classification_id;
    }

    public int getPlan_type_id() {
        return plan_type_id;
    }

    public void setPlan_type_id(int plan_type_id) {
        this.plan_type_id = plan_type_id;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getLanguage_type() {
        return language_type;
    }

    public void setLanguage_type(String language_type) {
        this.language_type = language_type;
    }

}
