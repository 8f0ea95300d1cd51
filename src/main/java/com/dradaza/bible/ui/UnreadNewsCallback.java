/*
 * Saves the count from each successful message-count response into preferences under
 * "mynews_unread_num", overwriting the previous value.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.response.messages.MessageCountResponse;
import com.dradaza.bible.utils.SPUtil;

public final class UnreadNewsCallback extends ApiCallback<MessageCountResponse> {

    @Override
    public final void onSuccess(MessageCountResponse response) {
        int count = response.getCount();
        SPUtil.getInstant().save("mynews_unread_num", count);
    }
}
