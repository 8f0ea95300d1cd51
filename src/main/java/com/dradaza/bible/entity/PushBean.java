/*
 * Keeps the reminder settings as public fields with getters and setters, storing times as strings
 * and the overlay, popup and sound switches as ints. A new object has null times and 0 switches,
 * except openModel, which starts at 1. initDefaults then fills in the morning, night and plan
 * times and turns both overlays on. startTime and endTime have setters but no getters.
 */
package com.dradaza.bible.entity;

/**
 * The user's reminder times and switches.
 */
public class PushBean {
    public String morningTime;
    public String nightTime;
    public String firstPushTime;
    public String secondPushTime;
    public String planTime;
    public String startTime;
    public String endTime;
    public String reminderTime;
    /**
     * None of the six int switches has a range check. initDefaults writes 1 to the two overlay
     * switches and leaves the others at Java's default of 0.
     */
    public int morningOverlayStatus;
    public int nightOverlayStatus;
    public int morningPopup;
    public int nightPopup;
    public int morningSound;
    public int nightSound;
    /** 1: timed pushes take their text from the push words; any other value keeps the alarm's text. */
    public int openModel = 1;

    public String getMorningTime() {
        return morningTime;
    }

    public String getNightTime() {
        return nightTime;
    }

    public String getFirstPushTime() {
        return firstPushTime;
    }

    public String getSecondPushTime() {
        return secondPushTime;
    }

    public String getPlanTime() {
        return planTime;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public int getMorningOverlayStatus() {
        return morningOverlayStatus;
    }

    public int getNightOverlayStatus() {
        return nightOverlayStatus;
    }

    public int getMorningPopup() {
        return morningPopup;
    }

    public int getNightPopup() {
        return nightPopup;
    }

    public int getMorningSound() {
        return morningSound;
    }

    public int getNightSound() {
        return nightSound;
    }

    public void setMorningTime(String morningTime) {
        this.morningTime = morningTime;
    }

    public void setNightTime(String nightTime) {
        this.nightTime = nightTime;
    }

    public void setFirstPushTime(String firstPushTime) {
        this.firstPushTime = firstPushTime;
    }

    public void setSecondPushTime(String secondPushTime) {
        this.secondPushTime = secondPushTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setMorningOverlayStatus(int morningOverlayStatus) {
        this.morningOverlayStatus = morningOverlayStatus;
    }

    public void setNightOverlayStatus(int nightOverlayStatus) {
        this.nightOverlayStatus = nightOverlayStatus;
    }

    public void setMorningPopup(int morningPopup) {
        this.morningPopup = morningPopup;
    }

    public void setNightPopup(int nightPopup) {
        this.nightPopup = nightPopup;
    }

    public void setMorningSound(int morningSound) {
        this.morningSound = morningSound;
    }

    public void setNightSound(int nightSound) {
        this.nightSound = nightSound;
    }

    /** The times a new install starts with. */
    public void initDefaults() {
        // Times are zero-padded 24-hour strings, for example "21:00" for nine in the evening. The
        // other time fields are left as they are, so on a new object they stay null.
        morningTime = "07:00";
        nightTime = "21:00";
        planTime = "12:00";
        // Only the overlay switches change here; popup and sound keep their current values, which
        // are 0 on a new object.
        morningOverlayStatus = 1;
        nightOverlayStatus = 1;
    }
}
