/*
 * Handles a tap on a message row by returning the item and its position to the screen that started
 * MyMessageActivity, then closing that activity.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.entity.MessageItemBean;
import com.dradaza.bible.ui.me.MyMessageActivity;

public final class NewsItemClickListener implements View.OnClickListener {

    public final NewsAdapter adapter;
    public final int position;

    public NewsItemClickListener(NewsAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewsAdapter.NewsActionListener listener = this.adapter.listener;
        if (listener != null) {
            int itemPosition = this.position;
            MyMessageActivity activity = (MyMessageActivity) listener;
            MessageItemBean item = (MessageItemBean) activity.messageAdapter.getItem(itemPosition);
            Intent intent = new Intent();
            intent.putExtra("item_news_bean", item);
            intent.putExtra("news_position", itemPosition);
            // -1 equals Activity.RESULT_OK, so the starting screen receives a success code along
            // with the item and position extras.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
