/*
 * Binds the news detail screen: a relative layout root whose bottom frame includes an operate row
 * and an edit row, and a coordinator layout with an app bar that includes the title row, plus a
 * recycler view and an audio play frame. mapBindings fills an 11-slot array, and slots 4, 5 and 6
 * hold the three included bindings, which the constructor registers as children. The one
 * expression sets the coordinator layout's top padding to the status bar height under flag 8.
 * Every lifecycle call also fans out to the three included bindings in the same order.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NewsDetailBinding extends PagerHomeBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;

    public NewsDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private NewsDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[10], (CommentInputBaseBinding) bindings[5], (FrameLayout) bindings[1], (View) bindings[7], (ContentItemBaseBinding) bindings[4], (FrameLayout) bindings[9], (RecyclerView) bindings[8], (IconRowBinding) bindings[6]);
        // The included bindings are read back from base class fields, and each one present is
        // attached as a child so the parent's rebinds and invalidations reach it.
        ViewDataBinding editLayout = this.bottomEditLayout;
        if (editLayout != null) {
            setContainedBinding(editLayout);
        }
        this.bottomLayout.setTag(null);
        ViewDataBinding operateLayout = this.bottomOperateLayout;
        if (operateLayout != null) {
            setContainedBinding(operateLayout);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        ((AppBarLayout) bindings[3]).setTag(null);
        ViewDataBinding title = this.titleLayout;
        if (title != null) {
            setContainedBinding(title);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDED_LAYOUTS = includedLayouts;
        // Slot 1, the bottom frame, includes two layouts, operate into slot 4 and edit into slot
        // 5; the next call puts title_layout, included by the app bar in slot 3, into slot 6.
        includedLayouts.setIncludes(1, new String[]{"view_news_detail_bottom_operate_layout", "view_news_detail_bottom_edit_layout"}, new int[]{4, 5}, new int[]{R.layout.view_news_detail_bottom_operate_layout, R.layout.view_news_detail_bottom_edit_layout});
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"title_layout"}, new int[]{6}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.bottom_line, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 8);
        VIEWS_WITH_IDS.put(R.id.fl_audio_play, 9);
        VIEWS_WITH_IDS.put(R.id.audio_play, 10);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 8 is set by invalidateAll and by the all-ones start value, so the padding is
        // recomputed on a full invalidation, and the status bar height is read at that moment.
        if ((dirty & 8) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.coordinatorLayout, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        }
        // The children run after the parent's own work, so each included row applies its pending
        // values in the same pass.
        executeBindingsOn(this.bottomOperateLayout);
        executeBindingsOn(this.bottomEditLayout);
        executeBindingsOn(this.titleLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.bottomOperateLayout.invalidateAll();
        this.bottomEditLayout.invalidateAll();
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomOperateLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bottomEditLayout.hasPendingBindings()) {
            return true;
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
