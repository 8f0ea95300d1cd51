/*
 * Groups three lists parsed from one JSON object: "prayer" into prays, "silentPrayer" into
 * meditates and "oneDay" into days. A list stays null if its key is missing.
 */
package com.dradaza.bible.entity.pray;

import com.google.gson.annotations.SerializedName;
import com.dradaza.bible.dao.bible.OneDay;

import java.util.List;

public class PrayTrinity {
    @SerializedName("prayer")
    private List<PrayBean> prays;
    @SerializedName("silentPrayer")
    private List<MeditateBean> meditates;
    @SerializedName("oneDay")
    private List<OneDay> days;

    /**
     * These getters return the stored list reference itself, so a caller who changes the list
     * changes this object too.
     */
    public final List<OneDay> getDays() {
        return this.days;
    }

    public final List<MeditateBean> getMeditates() {
        return this.meditates;
    }

    public final List<PrayBean> getPrays() {
        return this.prays;
    }

    public final void setDays(List<OneDay> list) {
        this.days = list;
    }

    public final void setMeditates(List<MeditateBean> list) {
        this.meditates = list;
    }

    public final void setPrays(List<PrayBean> list) {
        this.prays = list;
    }
}
