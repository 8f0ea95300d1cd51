/*
 * Describes a GET on /api/utils/TrinityVerse/v1.0/, built by joining two literals. The constructor
 * sets the defaults abTest R, keep_days 0 and isAllMeditation 1.
 */
package com.dradaza.bible.api.request.pray;

import com.dradaza.bible.api.ApiRequest;

/**
 * Trinity 频率和个数控制（A/B测）
 * GET
 */
public final class TrinityVerseConfigRequest extends ApiRequest {

    public String abTest;

    public int keep_days;

    public int isAllMeditation;
    public TrinityVerseConfigRequest() {
        super("/api/utils/" + "TrinityVerse/v1.0/", "GET");

        abTest = "R";
        keep_days = 0;
        isAllMeditation = 1;
    }
}
