/*
 * Binds a list screen made of a RecyclerView, an empty-state frame with two text views, a big
 * image frame and an included title_layout. Those views go to the RecyclerEmptyBinding base, and
 * the root FrameLayout stays here. mapBindings fills nine slots from VIEW_IDS and
 * INCLUDED_LAYOUTS. The private constructor casts the slots, clears the root and container tags,
 * adopts the include and stores itself on the root. A pass only resets mDirtyFlags and then runs
 * the include's pass, and pending checks and invalidation cover the include too.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class BigImageListBinding extends RecyclerEmptyBinding
{
    /**
     * Sized 9 to match the slot count given to mapBindings. The one include entry says that the
     * group in slot 1 holds a title_layout, and mapBindings puts that layout's binding in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Places each listed view by its id in slots 3 to 8, so the highest slot is 8 and nine slots
     * in all are needed.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    public final FrameLayout mRootView;
    
    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[] { "title_layout" }, new int[] { 2 },
                new int[] { R.layout.title_layout });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerview, 3);
        VIEW_IDS.put(R.id.empty_layout, 4);
        VIEW_IDS.put(R.id.empty_text, 5);
        VIEW_IDS.put(R.id.empty_btn, 6);
        VIEW_IDS.put(R.id.fl_big_image_layout, 7);
        VIEW_IDS.put(R.id.big_image, 8);
    }
    
    public BigImageListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private BigImageListBinding(DataBindingComponent component, View view, Object[] array) {
        super(component, view, (ImageView) array[8], (TextView) array[6], (FrameLayout) array[4], (TextView) array[5],
                (FrameLayout) array[7], (RecyclerView) array[3], (LinearLayout) array[1], (IconRowBinding) array[2]);
        mRootView = (FrameLayout) array[0];
        mRootView.setTag(null);
        llContainer.setTag(null);
        ViewDataBinding binding = this.includedEmpty;
        if (binding != null) {
            // Adopting the include makes its own rebind requests go to this binding, so a single
            // scheduled pass refreshes both.
            setContainedBinding(binding);
        }
        // Stored under R.id.dataBinding so the binding can be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedEmpty);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 rather than 1, which hasPendingBindings() still treats as pending because it only
            // tests for nonzero. The included binding is marked right after.
            mDirtyFlags = 2L;
        }
        includedEmpty.invalidateAll();
        requestRebind();
    }
}
