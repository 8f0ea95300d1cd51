/*
 * Handles taps on topic items in the quick fragment, branching on the adapter's displayStyle.
 * Style 0 shows a TopicContentDialog for the tapped TopicBean and sends two events, one of them
 * named after the topic. Any other style opens TopicListActivity with "from" set to 0 and sends
 * Topic_image, whatever position was tapped.
 */
package com.dradaza.bible.ui.home;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.ui.TopicListActivity;
import com.dradaza.bible.ui.dialog.TopicContentDialog;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class TopicItemClickListener implements BaseRecyclerviewAdapter.OnItemClickListener {
    public final PagerQuickFragment fragment;

    public TopicItemClickListener(PagerQuickFragment pagerQuickFragment) {
        this.fragment = pagerQuickFragment;
    }

    
    @Override
    public void onItemClick(View child, int position) {
        if (fragment.adapter.displayStyle == 0) {
            TopicBean item = fragment.adapter.getItem(position);
            // A null item ends the tap with no dialog and no events.
            if (item == null) {
                return;
            }
            TopicContentDialog dialog = new TopicContentDialog();
            dialog.topic = item;
            dialog.source = 0;
            // The dialog is shown through the fragment's manager under the tag
            // "TopicContentDialog".
            dialog.show(fragment.getFragmentManager(), "TopicContentDialog");

            // The event name joins the "Topic_click_" prefix with the topic's name, read by a
            // second getItem at the same position. That call only gives the same topic if the
            // adapter data has not changed since the first.
            EventTracker.getInstance().sendSimpleEvent(android.support.v4.media.b.g("Topic_click_").append(fragment.adapter.getItem(position).getName()).toString());
            EventTracker.getInstance().sendSimpleEvent("Home_Topic_click");
        } else {
            // This branch ignores position: every tap opens the full topic list.
            Intent intent = new Intent(fragment.baseActivity, TopicListActivity.class);
            intent.putExtra("from", 0);
            fragment.startActivity(intent);
            EventTracker.getInstance().sendSimpleEvent("Topic_image");
        }
    }

    
}
