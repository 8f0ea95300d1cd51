/*
 * Binds the expression grid layout. The constructor maps thirteen slots, hands the grid and two
 * text views to GridBinding, keeps the root frame itself, registers on the root and marks itself
 * dirty. There are no binding expressions, so dirtyFlags only records whether a rebind is pending:
 * invalidateAll() sets it to 1 and executeBindings() resets it to 0.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ExpressionGridBinding2 extends GridBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootFrame;

    static {
        // Slots 1 to 3 are the views passed to the base, and the nine expression views take slots
        // 4 to 12.
        viewIdIndex.put(R.id.sktp_btn, 1);
        viewIdIndex.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 2);
        viewIdIndex.put(R.id.expression_gridlayout, 3);
        viewIdIndex.put(R.id.expression_1, 4);
        viewIdIndex.put(R.id.expression_2, 5);
        viewIdIndex.put(R.id.expression_3, 6);
        viewIdIndex.put(R.id.expression_4, 7);
        viewIdIndex.put(R.id.expression_5, 8);
        viewIdIndex.put(R.id.expression_6, 9);
        viewIdIndex.put(R.id.expression_7, 10);
        viewIdIndex.put(R.id.expression_8, 11);
        viewIdIndex.put(R.id.expression_9, 12);
    }

    public ExpressionGridBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 for the root plus the twelve ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndex));
    }

    // Hands the views mapped from the layout to the base class fields.
    private ExpressionGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (GridLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the root frame's view tag after mapping. The binding itself is stored under the
        // separate R.id.dataBinding key below.
        this.rootFrame.setTag(null);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
