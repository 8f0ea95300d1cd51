/*
 * Binds a screen with a title bar, a tab layout and a view pager to the base class, using the root
 * frame plus ten views found by id. mapBindings fills 11 slots, and the constructor casts slots 1
 * to 10 into the base class in the order its constructor takes them. None of these views has a
 * bound expression, so the binding methods only manage one dirty flag, which is set to 1 on
 * invalidation and cleared when bindings run.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.tabs.TabLayout;
import com.dradaza.bible.views.MyViewPager;

public final class TabViewPagerBinding2 extends MainTabsBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public TabViewPagerBinding2(DataBindingComponent bindingComponent, View view) {
        // 11 slots: slot 0 is the root frame and slots 1 to 10 come from VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private TabViewPagerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (View) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[1], (TabLayout) bindings[6], (View) bindings[5], (FrameLayout) bindings[2], (TextView) bindings[4], (View) bindings[7], (MyViewPager) bindings[8]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The slot numbers must stay in step with the casts above, e.g. viewpager at slot 8
        // becomes the MyViewPager and close_btn at slot 10 becomes a TextView.
        VIEWS_WITH_IDS.put(R.id.content_layout, 1);
        VIEWS_WITH_IDS.put(R.id.title_layout, 2);
        VIEWS_WITH_IDS.put(R.id.back_btn, 3);
        VIEWS_WITH_IDS.put(R.id.title_text, 4);
        VIEWS_WITH_IDS.put(R.id.title_bottom_line, 5);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 6);
        VIEWS_WITH_IDS.put(R.id.top_line, 7);
        VIEWS_WITH_IDS.put(R.id.viewpager, 8);
        VIEWS_WITH_IDS.put(R.id.bottom_line, 9);
        VIEWS_WITH_IDS.put(R.id.close_btn, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
