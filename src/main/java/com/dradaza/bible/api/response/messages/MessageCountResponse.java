/*
 * Reply carrying one message count, read through getCount, on an untyped ApiResponse base.
 */
package com.dradaza.bible.api.response.messages;

import com.dradaza.bible.api.ApiResponse;

public final class MessageCountResponse extends ApiResponse {
    private int count;

    public final int getCount() {
        return this.count;
    }
}
