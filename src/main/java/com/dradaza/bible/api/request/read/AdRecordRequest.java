/*
 * POST body for one ad record, holding user, edition, chapter and space as int fields that are 0
 * until set.
 */
package com.dradaza.bible.api.request.read;

import com.dradaza.bible.api.ApiRequest;

/**
 * 上传AdRecord
 * 方法POST
 */

public final class AdRecordRequest extends ApiRequest {

    public int user_id;

    public int edition_id;

    public int chapter;

    public int space;

    public AdRecordRequest() {
        super("/api/adRecords/", "POST");
    }
}
