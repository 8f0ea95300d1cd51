/*
 * Describes a GET on /api/prayer_bg/ with ab_test fixed to "A". It sets a seven-day save time of
 * 604,800,000 ms.
 */
package com.dradaza.bible.api.request.pray;

import com.dradaza.bible.api.ApiRequest;

/**
 * 祈祷背景
 */
public final class PrayerBgRequest extends ApiRequest {

    public String ab_test;

    public PrayerBgRequest() {
        super("/api/prayer_bg/", "GET");

        ab_test = "A";
        setSaveTime(7 * 24 * 60 * 60 * 1000L);
    }

}
