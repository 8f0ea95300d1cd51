/*
 * Handles taps on the home topic list according to the topic adapter's display style. Style 0
 * opens a TopicContentDialog for the tapped topic with source 0, then logs a per-topic event named
 * after the topic and a general home click event. Any other style starts TopicListActivity with
 * from set to 0 and logs Topic_image.
 */
package com.dradaza.bible.ui.home.v5;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.ui.TopicListActivity;
import com.dradaza.bible.ui.dialog.TopicContentDialog;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class TopicItemClickListener implements BaseRecyclerviewAdapter.OnItemClickListener {
    public final HomeFragmentV5 fragment;
    public TopicItemClickListener(HomeFragmentV5 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(View view, int position) {
        // Only style 0 reads the tapped item; the other style opens the same list screen whatever
        // position was tapped.
        if (fragment.topicAdapter.displayStyle == 0) {
            final TopicBean bean = fragment.topicAdapter.getItem(position);
            // A null item at that position ends the tap with no dialog and no events.
            if (bean == null) {
                return;
            }
            TopicContentDialog dialog = new TopicContentDialog();
            dialog.topic = bean;
            dialog.source = 0;
            dialog.show(fragment.getFragmentManager(), "TopicContentDialog");
            EventTracker.getInstance().sendSimpleEvent("Topic_click_" +
                    fragment.topicAdapter.getItem(position).getName());
            EventTracker.getInstance().sendSimpleEvent("Home_Topic_click");
        } else {
            final Intent intent = new Intent(fragment.getContext(), TopicListActivity.class);
            intent.putExtra("from", 0);
            fragment.startActivity(intent);
            EventTracker.getInstance().sendSimpleEvent("Topic_image");
        }
    }
}
