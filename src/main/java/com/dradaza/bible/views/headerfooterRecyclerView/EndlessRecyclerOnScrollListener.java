/*
 * Watches downward scrolls of a RecyclerView and calls the next-page listener once the last
 * adapter position is visible. A LoadMoreFooterView, when set, gates the call: only its idle state
 * lets it through, so a page already loading or a finished list produces no further requests. The
 * listener has to move the footer out of idle, or every further downward scroll at the end calls
 * it again.
 */
package com.dradaza.bible.views.headerfooterRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page when a list is scrolled to its last row, unless its footer is already
 * loading or shows that the list is complete.
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private OnListLoadNextPageListener onListLoadNextPageListener;
    private LoadMoreFooterView loadMoreFooterView;

    public void setOnListLoadNextPageListener(OnListLoadNextPageListener listener) {
        this.onListLoadNextPageListener = listener;
    }

    public void setLoadMoreFooterView(LoadMoreFooterView footerView) {
        this.loadMoreFooterView = footerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward movement counts, so upward scrolls and calls with a dy of zero never
        // trigger a load.
        if (dy <= 0 || onListLoadNextPageListener == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // There is one position per span, and the largest is the last visible row; starting at
            // 0 means a span reporting no position (-1) is ignored.
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = 0;
            for (int position : last) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            return;
        }
        // For example, with 20 items the call goes ahead only when position 19 is visible; an
        // empty list never asks for a page.
        if (layoutManager.getItemCount() == 0 || lastVisible < layoutManager.getItemCount() - 1) {
            return;
        }
        if (loadMoreFooterView != null && loadMoreFooterView.getState() != LoadMoreFooterView.STATE_IDLE) {
            return;
        }
        onListLoadNextPageListener.onLoadNextPage(recyclerView);
    }
}
