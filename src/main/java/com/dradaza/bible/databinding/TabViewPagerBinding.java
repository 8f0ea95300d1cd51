package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Only containerLayout carries binding state, and bit 0 of dirtyFlags drives its single update in
 * executeBindings().
 */
public final class TabViewPagerBinding extends TabPagerBinding2 {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.tab_bottom_line, 2);
        viewIdIndex.put(R.id.tab_layout, 3);
        viewIdIndex.put(R.id.viewpager, 4);
    }

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots. Index 0 is the root, 1 is not in viewIdIndex, and 2 to 4 come from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    // Hands the views mapped from the layout to the base class fields.
    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2], (TabLayout) bindings[3], (FrameLayout) bindings[1], (ViewPager2) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a invalidateAll() arriving during the update
            // re-marks the binding instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only when invalidateAll() has set bit 0, so the update happens once per refresh request rather
        // than on every executeBindings() call.
        if ((dirtyFlags & 1) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.containerLayout, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        }
    }
}
