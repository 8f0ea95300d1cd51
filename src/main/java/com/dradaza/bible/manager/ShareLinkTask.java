/*
 * Runnable that reports a dynamic link to the server: it fills a ShareLinkRequest with the
 * first-open flag and the encoded link and sends it through the given ApiClient.
 */
package com.dradaza.bible.manager;

import android.net.Uri;

import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.share.ShareLinkRequest;

public final class ShareLinkTask implements Runnable {
    public final int firstOpen;
    public final String link;
    public final ApiClient apiClient;

    public ShareLinkTask(int firstOpen, String link, ApiClient apiClient) {
        this.firstOpen = firstOpen;
        this.link = link;
        this.apiClient = apiClient;
    }

    @Override
    public final void run() {
        ShareLinkRequest shareLinkRequest = new ShareLinkRequest();
        shareLinkRequest.first_open = firstOpen;
        // Uri.encode escapes ':' and '/' too, so the whole link travels as one value.
        shareLinkRequest.link = Uri.encode(link);
        apiClient.request(shareLinkRequest);
    }
}
