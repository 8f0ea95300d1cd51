/*
 * Saves a collected image by POST: the chapter id, from and to values, space, text content, image
 * URL, and the text color as an int.
 */
package com.dradaza.bible.api.request.collect;

import com.dradaza.bible.api.ApiRequest;

public final class SaveCollectImageRequest  extends ApiRequest {
    public long chapter_id;
    public int to;
    public int from;
    public int space;
    public String content;
    public String imageUrl;
    public int textColor;

    public SaveCollectImageRequest() {
        super("/api/imageCollect/saveCollectImage/", "POST");
    }
}
