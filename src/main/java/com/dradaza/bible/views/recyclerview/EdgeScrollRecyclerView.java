package com.dradaza.bible.views.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list that tells whether it is at its top or bottom, and tells its listener when a scroll has come to rest. */
public class EdgeScrollRecyclerView extends RecyclerView {
    private OnEdgeScrollLishter onEdgeScrollLishter;

    public EdgeScrollRecyclerView(Context context) {
        this(context, null);
    }

    public EdgeScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEdgeScrollLishter(OnEdgeScrollLishter listener) {
        onEdgeScrollLishter = listener;
    }

    public boolean isReachTop() {
        return !canScrollVertically(-1);
    }

    public boolean isReachBottom() {
        return !canScrollVertically(1);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && onEdgeScrollLishter != null) {
            if (isReachTop() || isReachBottom()) {
                onEdgeScrollLishter.onScrollAnimEnd();
            }
            onEdgeScrollLishter.onScrollEnd();
        }
    }

    public interface OnEdgeScrollLishter {
        /** The scroll came to rest at the top or the bottom. */
        void onScrollAnimEnd();

        void onScrollEnd();
    }
}
