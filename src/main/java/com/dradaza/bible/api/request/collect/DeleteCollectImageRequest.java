/*
 * Deletes one collected image, given by its long id, using the HTTP DELETE method.
 */
package com.dradaza.bible.api.request.collect;

import com.dradaza.bible.api.ApiRequest;

public final class DeleteCollectImageRequest extends ApiRequest {
    public long id;
    public DeleteCollectImageRequest() {
        super("/api/imageCollect/deleteCollectImage", "DELETE");
    }
}
