/*
 * Binds a share dialog whose root LinearLayout holds a FrameLayout with one included image layout,
 * plus four id-tagged controls. mapBindings fills seven slots: 0 the root, 1 the FrameLayout kept
 * as rootLayout, 2 the include, and 3 to 6 the buttons and text. The constructor passes the
 * controls and the include to the superclass, clears tags, attaches the include and marks the tree
 * dirty. The three overridden methods then set, check and clear the dirty state for this binding
 * and its include together.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareImageDialogBinding extends ImageTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        // The include sits inside the FrameLayout at slot 1, not inside the root, and fills slot
        // 2.
        includes.setIncludes(
                1,
                new String[]{"view_share_image_layout"},
                new int[]{2},
                new int[]{R.layout.view_share_image_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.left_btn, 4);
        sViewsWithIds.put(R.id.right_btn, 5);
        sViewsWithIds.put(R.id.share_btn, 6);
    }

    public ShareImageDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and returns the 7-element array the private
        // constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ShareImageDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order: slots 3, 4, 5 and 6, then the include in slot 2.
        super(bindingComponent, view,
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (InputDialogBinding2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);

        // Holds the FrameLayout in slot 1; the view in slot 0 is the LinearLayout whose tag was
        // cleared above.
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);

        // link the included share image layout to this binding
        ViewDataBinding viewDataBinding = this.includedLayout;
        // Attaching the include lets this binding drive its rebinds. It is skipped when
        // mapBindings left the field null.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        view.setTag(R.id.dataBinding, this);
        // Last step, so this binding and its include start dirty and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flag before running the include's pending bindings on the
            // next line.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as the include has pending work, even when this binding's own flag
        // is clear.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports pending work until executeBindings() clears it. The include is marked as
            // well before requestRebind().
            dirtyFlags = 2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

}
