/*
 * Finishes TopicListActivity when its view is clicked, closing the topic list screen.
 */
package com.dradaza.bible.ui;

import android.view.View;

public final class TopicListCloseListener implements View.OnClickListener {
    public final TopicListActivity activity;

    public TopicListCloseListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
