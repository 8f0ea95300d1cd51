/*
 * Abstract base holding the views of a list screen: a shimmer placeholder, a RecyclerView, and
 * header, footer, retry, overlay, progress and divider views. A subclass constructor passes them
 * in already mapped, and they are stored once in final fields. It registers no local field
 * observers.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final View         dividerView;
    public final LinearLayout footerLayout;
    public final FrameLayout  retryLayout;
    public final TextView     emptyText;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final TextView     titleView;
    public final FrameLayout  overlayLayout;
    public final ProgressBar  progressBar;
    public final TextView     subtitleView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * by this signature. Swapping two LinearLayouts or two TextViews would still compile but would
     * fill the wrong fields.
     */
    public ShimmerListBinding2(Object bindingComponent, View view, TextView titleView, RecyclerView recyclerView, TextView subtitleView, LinearLayout headerLayout, LinearLayout contentLayout, ShimmerFrameLayout shimmerLayout, TextView emptyText, LinearLayout footerLayout, FrameLayout retryLayout, LinearLayout actionLayout, ProgressBar progressBar, FrameLayout overlayLayout, View dividerView) {
        super(bindingComponent, view, 0);
        this.titleView    = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.retryLayout  = retryLayout;
        this.actionLayout = actionLayout;
        this.progressBar  = progressBar;
        this.overlayLayout = overlayLayout;
        this.dividerView   = dividerView;
    }
}
