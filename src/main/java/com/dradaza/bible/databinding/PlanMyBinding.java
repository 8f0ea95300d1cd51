/*
 * Binds a layout with an empty-state RelativeLayout, which holds a bottom FrameLayout, an explore
 * button, a text and a RecyclerView, plus a ViewPager2 inside a NestedScrollableHost. mapBindings
 * fills eight slots. The private constructor passes slots 1 to 7 to the superclass and keeps the
 * root FrameLayout as rootLayout. Nothing is bound from data, so executeBindings only clears the
 * dirty flags set by invalidateAll.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.NestedScrollableHost;

public final class PlanMyBinding extends ViewPagerHostBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.plan_my_empty_layout, 1);
        sViewIds.put(R.id.plan_my_empty_bottom_layout, 2);
        sViewIds.put(R.id.plan_my_empty_explore_btn, 3);
        sViewIds.put(R.id.plan_my_empty_text, 4);
        sViewIds.put(R.id.plan_my_empty_recommend_list_view, 5);
        sViewIds.put(R.id.plan_my_view_pager_outer_layout, 6);
        sViewIds.put(R.id.plan_my_view_pager_layout, 7);
    }

    public PlanMyBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and the seven ids from sViewIds at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private PlanMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: bottom layout (2), explore button (3), empty layout (1),
        // list (5), text (4), pager (7), host (6).
        super(bindingComponent, root, (FrameLayout) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[5], (TextView) bindings[4], (ViewPager2) bindings[7],
                (NestedScrollableHost) bindings[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag before the binding is stored on root under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
