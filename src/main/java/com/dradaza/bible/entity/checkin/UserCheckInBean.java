package com.dradaza.bible.entity.checkin;

import java.io.Serializable;

/**
 * One day of the user's check-in record: the day (time), the morning and evening thoughts written,
 * whether the check-in was done (1), and the mood picked.
 */
public class UserCheckInBean implements Serializable {
    public long time;
    public String morning;
    public String evening;
    public int checkin;
    public int mood;
    public long update_time;
}
