/*
 * Handles clicks for two adapters, picked by mode. Mode 0 forwards a MoreItem to the MoreAdapter's
 * callback; any other mode hands the CommunityInfo and the clicked view to
 * CommunityRefreshAdapter.performCommentClick. Owner and data are cast on each click, so the mode
 * must match their real types.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.entity.community.CommunityInfo;
import com.dradaza.bible.entity.more.MoreItem;
import com.dradaza.bible.views.refreshlist.CommunityRefreshAdapter;

public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final Object data;

    public ClickListener(RecyclerView.Adapter owner, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            // Mode 0: owner is a MoreAdapter and data a MoreItem, handed to the adapter's callback.
            case 0:
                MoreAdapter adapter = (MoreAdapter) this.owner;
                MoreItem item = (MoreItem) this.data;
                MoreAdapter.MoreItemCallback listener = adapter.getCallback();
                // With no callback set, the click is ignored.
                if (listener != null) {
                    listener.handleMoreItem(item);
                }
                break;
            // Every non-zero mode lands here, not only mode 1.
            default:
                CommunityRefreshAdapter.performCommentClick((CommunityRefreshAdapter)this.owner, (CommunityInfo)this.data, view);
        }
    }
}
