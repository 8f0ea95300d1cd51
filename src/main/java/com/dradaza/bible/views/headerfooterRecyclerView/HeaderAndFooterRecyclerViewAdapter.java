/*
 * Presents headers, then the wrapped adapter's rows, then footers as one list, shifting positions
 * by the header count in both directions. Header and footer views get view types from two reserved
 * ranges near Integer.MIN_VALUE, one type per view, so onCreateViewHolder can map a type back to
 * its exact view and wrap it in a FixedViewHolder. All other types go to the inner adapter. The
 * inner adapter's change notifications are relayed through an observer with the header offset
 * added, and adding a header or footer refreshes the whole list.
 */
package com.dradaza.bible.views.headerfooterRecyclerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Wraps an adapter and shows header views before and footer views after its rows.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i has type TYPE_HEADER + i and footer j has TYPE_FOOTER + j. Inner adapter types must
     * stay outside these two ranges, or their rows would be built as headers or footers.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private RecyclerView.Adapter innerAdapter;
    private final ArrayList<View> headerViews = new ArrayList<>();
    private final ArrayList<View> footerViews = new ArrayList<>();

    /**
     * Relays inner changes shifted by the header count: with 2 headers, an inner insert at
     * position 0 is reported at position 2.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full change rather than as translated positions.
            notifyDataSetChanged();
        }
    };

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
    }

    /**
     * The adapter must not be null, because the observer is registered on it. The old adapter's
     * observer is removed first, so its later changes stop reaching this list.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        innerAdapter = adapter;
        innerAdapter.registerAdapterDataObserver(dataObserver);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        notifyDataSetChanged();
    }



    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    public boolean isFooter(int position) {
        // True for every position past the last inner row, including positions beyond the item
        // count.
        return position >= headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = innerAdapter.getItemCount();
        if (position < headerViews.size()) {
            // Each header gets its own type, so a holder always wraps that one view and is never
            // rebound to another header.
            return TYPE_HEADER + position;
        }
        if (position < headerViews.size() + innerCount) {
            return innerAdapter.getItemViewType(position - headerViews.size());
        }
        // Example: 2 headers and 10 inner rows put position 12 at TYPE_FOOTER + 0, which
        // onCreateViewHolder maps to footerViews.get(0).
        return TYPE_FOOTER + position - headerViews.size() - innerCount;
    }

    @Override
    public long getItemId(int position) {
        if (isHeader(position) || isFooter(position)) {
            // Header and footer rows have no stable id.
            return RecyclerView.NO_ID;
        }
        return innerAdapter.getItemId(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
            return new FixedViewHolder(headerViews.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footerViews.size()) {
            return new FixedViewHolder(footerViews.get(viewType - TYPE_FOOTER));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders are not bound; their views are shown as they are.
        int innerPosition = position - headerViews.size();
        if (innerPosition >= 0 && innerPosition < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, java.util.List<Object> payloads) {
        int innerPosition = position - headerViews.size();
        if (innerPosition >= 0 && innerPosition < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, innerPosition, payloads);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only the inner adapter's own holders are handed back to it for recycling.
        if (!(holder instanceof FixedViewHolder)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    static final class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View view) {
            // A view can have only one parent, so it is first taken out of any parent it still
            // has.
            super(detach(view));
        }

        private static View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Gives the view a full-width, wrap-content size when it has none.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }
}
