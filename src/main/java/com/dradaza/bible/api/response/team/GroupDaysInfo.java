/*
 * Holds a days value as a string plus an int status; the constants give the day strings "7", "14",
 * "21" and "999" that such a value can hold.
 */
package com.dradaza.bible.api.response.team;

public final class GroupDaysInfo {
    public static final String DAYS_NUM_1 = "7";
    public static final String DAYS_NUM_2 = "14";
    public static final String DAYS_NUM_3 = "21";
    public static final String DAYS_NUM_4 = "999";
    private String days;
    private int status;

    public final String getDays() {
        return this.days;
    }

    public final int getStatus() {
        return this.status;
    }
}
