/*
 * Describes a GET on /api/bgms/ with a seven-day save time. It chooses ab_test from SPUtil at
 * construction.
 */
package com.dradaza.bible.api.request.pray;

import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.SPUtil;

/**
 * 背景音乐
 */
public final class PrayerBgmRequest extends ApiRequest {
    public String ab_test;

    public PrayerBgmRequest() {
        super("/api/bgms/", "GET");

        // A stored TEST_pray_Bgmusic value of 1 gives B. The fallback 0, or any other number,
        // gives A.
        ab_test = SPUtil.getInstant().get("TEST_pray_Bgmusic", 0) == 1 ? "B" : "A";

        setSaveTime(7 * 24 * 60 * 60 * 1000L);
    }

}
