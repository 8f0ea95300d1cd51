package com.dradaza.bible.ui;

import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.ui.dialog.TopicContentDialog;

import java.util.ArrayList;

/**
 * Opens a TopicContentDialog for the topic at a fixed position in the activity's list and records
 * a click event named with that topic's id. The dialog's source is set from the activity's
 * fromSource.
 */
public final class TopicItemClickListener implements View.OnClickListener {
        public final TopicListActivity activity;
        public final ArrayList topics;
        public final int position;

        public TopicItemClickListener(TopicListActivity activity, ArrayList topics, int position) {
            this.activity = activity;
            this.topics = topics;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The position is fixed at construction, so the list must still hold an entry there. A
            // null entry opens nothing and sends no event.
            TopicBean topicBean = (TopicBean) topics.get(position);
            if (topicBean == null) return;
            TopicContentDialog dialog = new TopicContentDialog();
            dialog.topic = topicBean;
            dialog.source = activity.fromSource;
            dialog.show(activity.getSupportFragmentManager(), "TopicContentDialog");
            // The event name is the prefix plus the id; for example, id 12 gives Topic_click_12.
            EventTracker.getInstance().sendSimpleEvent("Topic_click_" + ((TopicBean) topics.get(position)).getId());
        }
    }
