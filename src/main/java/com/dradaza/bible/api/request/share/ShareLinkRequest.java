/*
 * POST recording a shared link, with open_platform preset to "Android" and first_open an int that
 * defaults to 0.
 */
package com.dradaza.bible.api.request.share;

import com.dradaza.bible.api.ApiRequest;

/**
 * 记录分享信息
 * POST 上传信息
 */

public final class ShareLinkRequest extends ApiRequest {

    public String open_platform = "Android";

    public String link;

    public int first_open;

    public ShareLinkRequest() {
        super("/api/sharelinks/", "POST");
    }
}
