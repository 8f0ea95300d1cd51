/*
 * Sends a delete request for the message at the row's bound position when its delete button is
 * tapped. MessageDeleteCallback receives the activity and the position so that it can handle the
 * response.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.dradaza.bible.api.request.messages.DeleteMessageRequest;
import com.dradaza.bible.entity.MessageItemBean;
import com.dradaza.bible.ui.me.MessageDeleteCallback;
import com.dradaza.bible.ui.me.MyMessageActivity;

public final class NewsDeleteClickListener implements View.OnClickListener {

    public final NewsAdapter adapter;
    public final int position;

    public NewsDeleteClickListener(NewsAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewsAdapter.NewsActionListener listener = this.adapter.listener;
        if (listener != null) {
            int itemPosition = this.position;
            // The listener must be a MyMessageActivity. The item is read from that activity's
            // messageAdapter, not from the adapter held here.
            MyMessageActivity activity = (MyMessageActivity) listener;
            DeleteMessageRequest request = new DeleteMessageRequest();
            request.message_id = ((MessageItemBean) activity.messageAdapter.getItem(itemPosition)).getMessageId();
            activity.commonHelper.enqueue(request, new MessageDeleteCallback(activity, itemPosition));
        }

    }
}
