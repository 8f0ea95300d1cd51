package com.dradaza.bible.adsystem.bean;

/** One show or click of a house ad, as sent to the ad server. */
public class EventPost {
    public int ad_id;
    public long time;

    public EventPost(int adId, long time) {
        this.ad_id = adId;
        this.time = time;
    }
}
