/*
 * POST of app-open statistics, carrying exact_date, push_type and data_time as strings that stay
 * null until set.
 */
package com.dradaza.bible.api.request.push;

import com.dradaza.bible.api.ApiRequest;

public final class StatisticsOpenRequest extends ApiRequest {

    public String exact_date;

    public String push_type;

    public String data_time;

    public StatisticsOpenRequest() {
        super("/api/statistics_open/", "POST");
    }
}
