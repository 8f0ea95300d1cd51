/*
 * Binds a screen with a back button, a tab strip, a divider line and a ViewPager, and pads its top
 * bar by the status bar height. Slot 1 has no id entry and is found by its binding tag, while
 * slots 2 to 5 come from ids, and all five go to the superclass. The padding is applied in
 * executeBindings when bit 0 is set, which the constructor's call to invalidateAll arranges.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends ShareBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.back_btn, 2);
        TabPagerBinding.viewIdMap.put(R.id.tab_layout, 3);
        TabPagerBinding.viewIdMap.put(R.id.line, 4);
        TabPagerBinding.viewIdMap.put(R.id.viewpager, 5);
    }
    
    public TabPagerBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six slots: 0 for the root, 1 for the tagged bar, and 2 to 5 from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, TabPagerBinding.viewIdMap));
    }

    private TabPagerBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        // Slot 1 is cast to LinearLayout, and later code reads the superclass field back with the
        // same cast.
        super(bindingComponent, view, 0, (ImageView)mapBindings[2], (View)mapBindings[4], (LinearLayout)mapBindings[1], (TabLayout)mapBindings[3], (ViewPager)mapBindings[5]);
        this.dirtyFlags = -1L;
        ((LinearLayout)this.contentTitleText).setTag((Object)null);
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // Example: if BarUtils reports a status bar 63 pixels high, the bar's top padding
            // becomes 63 while its other paddings are left unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop((LinearLayout)this.contentTitleText, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
