package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Exposes a list, its empty-state text, two layouts and a ShimmerFrameLayout.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final RecyclerView recyclerList;
    public final ShimmerFrameLayout shimmerView;

    /**
     * The parameter order differs from field order. The two LinearLayouts can be swapped without a
     * compile error.
     */
    public ShimmerListBinding(Object obj, View view, TextView emptyText, RecyclerView recyclerList, LinearLayout layoutOne, LinearLayout layoutTwo, ShimmerFrameLayout shimmerView) {
        super(obj, view, 0);
        this.emptyText = emptyText;
        this.recyclerList = recyclerList;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.shimmerView = shimmerView;
    }
}
