/*
 * Finishes the topic medal activity when the close view is clicked.
 */
package com.dradaza.bible.ui;

import android.view.View;

public final class TopicMedalCloseListener implements View.OnClickListener {

    public final TopicMedalActivity activity;

    public TopicMedalCloseListener(TopicMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
