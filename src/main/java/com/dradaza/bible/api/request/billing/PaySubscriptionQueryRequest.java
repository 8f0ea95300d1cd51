/*
 * Looks up one pay subscription by GET; the path keeps a %s slot, and pay_id is marked @ApiParam.
 */
package com.dradaza.bible.api.request.billing;

import com.dradaza.bible.api.ApiParam;
import com.dradaza.bible.api.ApiRequest;

public final class PaySubscriptionQueryRequest extends ApiRequest {

    @ApiParam
    public String pay_id;

    public PaySubscriptionQueryRequest() {
        super("/api/pay_sub/%s/", "GET");
    }
}
