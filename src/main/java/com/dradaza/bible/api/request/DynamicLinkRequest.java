/*
 * Posts a share link with its feature, test label and user to the same path the device variant
 * uses by GET.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class DynamicLinkRequest extends ApiRequest {
    public String sharelink;
    public String feature;
    public String ab_test_desc;
    public int user_id;

    public DynamicLinkRequest() {
        super("/api/get_dynamic_links/", "POST");
    }
}
