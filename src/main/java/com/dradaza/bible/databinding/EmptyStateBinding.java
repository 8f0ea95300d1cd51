/*
 * Binds a list screen to BookListBinding. The root LinearLayout includes title_layout as a nested
 * binding in slot 1, and the RecyclerView, empty-state frame, empty text and button take slots 2
 * to 5. The included binding is registered as contained, so this class forwards pending checks,
 * invalidation and execution to it after handling its own flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class EmptyStateBinding extends BookListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags = -1L;

    static {
        // Six slots cover the whole layout. setIncludes on index 0 records that the root holds one
        // include, title_layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includeLayoutString = new String[] { "title_layout" };
        int[] includeIndexInterestingArray = new int[] { 1 };
        int[] layoutResourceArray = new int[] { R.layout.title_layout };
        sIncludes.setIncludes(0, includeLayoutString, includeIndexInterestingArray, layoutResourceArray);
        // Only slots 2 to 5 are found by id; slot 0 is located by its tag and slot 1 by the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.empty_btn, 5);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 arrives as an IconRowBinding for the included title layout; the rest follow the
        // BookListBinding parameter order.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (FrameLayout) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[2],
                (IconRowBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the child ties it to this binding's lifecycle owner. The step is skipped
        // when mapBindings produced no binding for slot 1.
        ViewDataBinding titleLayout = this.titleLayout;
        if (titleLayout != null) {
            setContainedBinding(titleLayout);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending work here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the value this class sets; it also drops the initial all-ones value.
            mDirtyFlags = 2L;
        }
        // Invalidating the child as well makes a full refresh reach the title views.
        titleLayout.invalidateAll();
        requestRebind();
    }
    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings right after this binding's own, so the title is
        // updated in the same pass.
        executeBindingsOn(titleLayout);
    }
}
