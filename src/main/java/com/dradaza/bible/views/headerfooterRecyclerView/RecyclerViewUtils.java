/*
 * Static helpers that add a single header or footer view to a list. They act only when the list's
 * adapter is already a HeaderAndFooterRecyclerViewAdapter, so the wrapper must be set on the
 * RecyclerView first; otherwise the call does nothing.
 */
package com.dradaza.bible.views.headerfooterRecyclerView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds header and footer views to a RecyclerView whose adapter is a HeaderAndFooterRecyclerViewAdapter.
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter wrapper = (HeaderAndFooterRecyclerViewAdapter) adapter;
            // Only the first header is added; while one exists, later calls do nothing, so a
            // header cannot be replaced this way.
            if (wrapper.getHeaderViewsCount() == 0) {
                wrapper.addHeaderView(view);
            }
        }
    }

    public static void setFooterView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter wrapper = (HeaderAndFooterRecyclerViewAdapter) adapter;
            if (wrapper.getFooterViewsCount() == 0) {
                wrapper.addFooterView(view);
            }
        }
    }
}
