/*
 * Reports a complaint about one target item by POST: the user, the complaint kind, the target id
 * and free text.
 */
package com.dradaza.bible.api.request;

import com.dradaza.bible.api.ApiRequest;

public final class ComplaintRequest extends ApiRequest {
    public int user_id;
    public int complaint_key;
    public int target_data_id;
    public String content;

    public ComplaintRequest() {
        super("/api/utils/complaint/", "POST");
    }
}
