/*
 * Looks up one ad subscription by GET on a path with a %s slot, with pay_id marked @ApiParam. The
 * save time depends on the current ad-removal state.
 */
package com.dradaza.bible.api.request.billing;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.manager.BillingManager2;

public final class AdSubscriptionQueryRequest extends ApiRequest {

    @ApiParam
    public String pay_id;

    public AdSubscriptionQueryRequest() {
        super("/api/ad_sub/%s/", "GET");
        // When ads are already removed, the save time is 3 days (259,200,000 ms); otherwise it is
        // zero.
        if (BillingManager2.isAdRemoved()) {
            setSaveTime(1000 * 60 * 60 * 24 * 3L);
        } else {
            setSaveTime(0);
        }
    }
}
