/*
 * Binds the home tabs screen: a FrameLayout root holding a NestedScrollView, with two included
 * layouts whose child bindings sit in slots 2 and 3. The constructor links both children as
 * contained bindings, so this parent drives their updates. executeBindings clears its own flags
 * and then runs each child's bindings. hasPendingBindings checks itself first and then each child.
 * invalidateAll invalidates both children before it schedules its own rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabsBinding extends ListHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mRootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // Includes inside the root view (index 0) place the title_layout binding in slot 3.
        includedLayouts.setIncludes(0, new String[]{"title_layout"}, new int[]{3}, new int[]{R.layout.title_layout});
        // Includes inside the view at index 1, the NestedScrollView, place the head layout binding
        // in slot 2.
        sIncludes.setIncludes(1, new String[]{"fragment_home_new_head_layout"}, new int[]{2}, new int[]{R.layout.fragment_home_new_head_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.home_appbar_layout, 4);
        sViewsWithIds.put(R.id.news_tab_layout, 5);
        sViewsWithIds.put(R.id.home_tab_layout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    public HomeTabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private HomeTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the local field count passed on to ViewDataBinding. Slots 2 and 3 hold child
        // ViewDataBinding objects, not views, so they are cast to binding types.
        super(bindingComponent, view, 2, (AppBarLayout) bindings[4], (PushSettingsBinding) bindings[2], (TabLayout) bindings[6], (LinearLayout) bindings[5], (IconRowBinding) bindings[3], (ViewPager) bindings[7]);
        this.mDirtyFlags = -1;
        // Registering a contained binding makes this binding its container, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(((ViewDataBinding) this.dataHolder));
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mRootLayout = frameLayout;
        frameLayout.setTag(null);
        ((NestedScrollView) bindings[1]).setTag(null);
        setContainedBinding(((ViewDataBinding) this.extraHolder));
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children are executed after the parent's flags are cleared.
        executeBindingsOn(((ViewDataBinding) this.dataHolder));
        executeBindingsOn(((ViewDataBinding) this.extraHolder));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (((ViewDataBinding) this.dataHolder).hasPendingBindings()) {
            return true;
        }
        if (((ViewDataBinding) this.extraHolder).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, value 4. Nothing here tests individual bits, so only a nonzero
            // value matters, and only to hasPendingBindings.
            this.mDirtyFlags = 4L;
        }
        ((ViewDataBinding) this.dataHolder).invalidateAll();
        ((ViewDataBinding) this.extraHolder).invalidateAll();
        requestRebind();
    }
}
