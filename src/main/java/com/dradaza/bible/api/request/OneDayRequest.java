/*
 * Fetches the daily content by GET for today's date and the stored A/B variant, both captured when
 * the object is created.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TimeUtils;

public final class OneDayRequest extends ApiRequest {

    /**
     * Read from SPUtil under pray_data_ab_test, with A passed as the fallback value.
     */
    public String abTest = SPUtil.getInstant().get("pray_data_ab_test", "A");
    public String specDate = TimeUtils.getTodayDate();
    public OneDayRequest() {
        super("/api/onedays/", "GET");
    }
}
