/*
 * Records a paid subscription purchase by POST: the user, order, product type and id, and the
 * token. It also sends the original JSON and signature from Google; platform starts as Android.
 */
package com.dradaza.bible.api.request.billing;

import com.dradaza.bible.api.ApiRequest;

public final class PaySubscriptionCreateRequest extends ApiRequest {

    public int user_id;
    public String order_id;
    public String platform = "Android";
    public String product_type;
    public String product_id;
    public String token;
    public String google_originalJson;
    public String google_signature;

    public PaySubscriptionCreateRequest() {
        super("/api/pay_sub/", "POST");
    }
}
