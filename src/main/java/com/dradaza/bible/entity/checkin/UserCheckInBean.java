package com.dradaza.bible.entity.checkin;

import java.io.Serializable;

/**
 * One day of the user's check-in record: the day (time), whether morning and evening prayers and
 * the check-in were done (1), and the mood picked.
 */
public class UserCheckInBean implements Serializable {
    public long time;
    public int morning;
    public int evening;
    public int checkin;
    public int mood;
    public long update_time;
}
