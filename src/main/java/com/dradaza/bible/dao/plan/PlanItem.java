/*
 * Room entity for one joined plan, one row per plan_id, holding the plan's descriptive fields plus
 * start_time. toPlanBean copies the descriptive fields into a new PlanBean for code that works
 * with that type.
 */
package com.dradaza.bible.dao.plan;

import androidx.room.Entity;
import com.dradaza.bible.entity.plan.PlanBean;

/**
 * A plan the user joined; start_time is when it was joined (day 1).
 */
@Entity(primaryKeys = {"plan_id"})
public class PlanItem {

    // plan_id alone is the primary key, so saving the same plan again addresses the same row.
    private int plan_id;
    private int classification_id;
    private String plan_name;
    // imges and small_imges are stored as plain strings, as they stand.
    private String imges;
    private String small_imges;
    private String describe;
    private int reading;
    // reading, finish and days are plain ints that toPlanBean copies into the bean unchanged.
    private int finish;
    private int days;
    // createdAt and updatedAt are kept as text and are never parsed here.
    private String createdAt;
    private String updatedAt;
    // start_time is held only by PlanItem, and toPlanBean leaves it out.
    private long start_time;

    public PlanItem() {
    }

    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public int getClassification_id() {
        return classification_id;
    }

    public void setClassification_id(int classification_id) {
        this.classification_id = classification_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getImges() {
        return imges;
    }

    public void setImges(String imges) {
        this.imges = imges;
    }

    public String getSmall_imges() {
        return small_imges;
    }

    public void setSmall_imges(String small_imges) {
        this.small_imges = small_imges;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getReading() {
        return reading;
    }

    public void setReading(int reading) {
        this.reading = reading;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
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

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * The reverse of PlanBean.toPlanItem().
     */
    public PlanBean toPlanBean() {
        // A new PlanBean is built on every call, so changes to it do not reach this item. Every
        // field except start_time is copied, so a bean made here carries no start time.
        PlanBean planBean = new PlanBean();
        planBean.setPlan_id(plan_id);
        planBean.setClassification_id(classification_id);
        planBean.setPlan_name(plan_name);
        planBean.setImges(imges);
        planBean.setSmall_imges(small_imges);
        planBean.setDescribe(describe);
        planBean.setReading(reading);
        planBean.setFinish(finish);
        planBean.setDays(days);
        planBean.setCreatedAt(createdAt);
        planBean.setUpdatedAt(updatedAt);
        return planBean;
    }
}
