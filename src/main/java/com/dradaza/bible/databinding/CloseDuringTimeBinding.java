/*
 * Binds a scrolling dialog layout with a go-to button, a back button and a close-during-time text
 * view. All five slots are filled by one mapBindings call, four views go to the scroll dialog base
 * and the frame root is kept here. With no data expressions, executeBindings only clears the dirty
 * flag that the constructor and invalidateAll set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CloseDuringTimeBinding extends ScrollDialogBaseBinding {
    /**
     * Slots 1 to 4 hold scrollview, goto_btn, back_btn and close_during_time; slot 0 is the root,
     * so the array size passed to mapBindings is 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.goto_btn, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.close_during_time, 4);
    }

    public CloseDuringTimeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private CloseDuringTimeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the views in a different order from their slots: back button (3), close
        // text (4), go-to button (2), then scroll view (1).
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (ScrollView) bindings[1]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mRoot = frameLayout;
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
