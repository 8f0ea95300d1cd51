/*
 * Binds an overlay layout with a RelativeLayout root and six id-tagged views to a binding that
 * holds no variables. mapBindings fills seven slots, five text views go to the superclass, and the
 * root's tag is cleared. invalidateAll() sets a flag that hasPendingBindings() reports and
 * executeBindings() only clears, each under the instance lock, so no view is written from here.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class GuideOverlayBinding extends FiveTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_btn, 1);
        sViewsWithIds.put(R.id.ll_over_guide, 2);
        sViewsWithIds.put(R.id.tv_over_guide_title, 3);
        sViewsWithIds.put(R.id.tv_over_guide_content, 4);
        sViewsWithIds.put(R.id.tv_reminder_me_later, 5);
        sViewsWithIds.put(R.id.tv_guide_continue, 6);
    }

    public GuideOverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // There are no includes, so the IncludedLayouts argument is null; the 7 covers the root
        // plus slots 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private GuideOverlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slots 1, 6, 4, 3, then 5.
        super(bindingComponent, view,
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Last step, so the binding starts dirty and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
