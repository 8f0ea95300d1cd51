/*
 * Handles taps on quick-part items; the adapter's displayStyle chooses between showing a single
 * topic and opening the full topic list.
 */
package com.dradaza.bible.ui.home.v4;

import android.content.Intent;
import android.view.View;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.entity.TopicBean;
import com.dradaza.bible.ui.TopicListActivity;
import com.dradaza.bible.ui.dialog.TopicContentDialog;
import com.dradaza.bible.views.recyclerview.BaseRecyclerviewAdapter;

public final class QuickPartItemClickListener implements BaseRecyclerviewAdapter.OnItemClickListener {
    public final HomeQuickPartFragment fragment;

    public QuickPartItemClickListener(HomeQuickPartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (fragment.adapter.displayStyle == 0) {
            TopicBean mBannerBean = fragment.adapter.getItem(position);
            // A position with no item ends the tap before any dialog is shown or event sent.
            if (mBannerBean == null) {
                return;
            }

            TopicContentDialog dialog = new TopicContentDialog();
            dialog.topic = mBannerBean;
            dialog.source = 0;
            dialog.show(fragment.getFragmentManager(), "TopicContentDialog");
            // The item is read again by position to get its name; it already passed the null check
            // above.
            EventTracker.getInstance().sendSimpleEvent("Topic_click_" + fragment.adapter.getItem(position).getName());
            EventTracker.getInstance().sendSimpleEvent("Home_Topic_click");
        } else {
            // Any display style other than 0 ignores the tapped position and opens the topic list
            // with from set to 0.
            Intent mIntent = new Intent(fragment.baseActivity, TopicListActivity.class);
            mIntent.putExtra("from", 0);
            fragment.startActivity(mIntent);
            EventTracker.getInstance().sendSimpleEvent("Topic_image");
        }
    }
}
