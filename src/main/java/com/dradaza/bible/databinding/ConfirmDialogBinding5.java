/*
 * Binds a dialog layout with a FrameLayout root and four id-tagged views to a binding that holds
 * no variables. The constructor fills five slots with mapBindings, passes three views to the
 * superclass and keeps the root itself. The dirty flag is only set, checked and cleared, so
 * executeBindings() writes nothing to the views.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ConfirmDialogBinding5 extends InputBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        // Written with the full package name of the imported R class; this view fills slot 3, the
        // EditText given to the superclass.
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.message, 3);
        sViewsWithIds.put(R.id.confirm_btn, 4);
    }

    public ConfirmDialogBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // There are no included layouts, so null goes where the IncludedLayouts table would.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 2, then 4, then 3.
        super(bindingComponent, view, (ImageView) bindings[2], (Button) bindings[4], (EditText) bindings[3]);
        FrameLayout frameLayout;
        frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Clears the root's tag once mapBindings has used it; the binding itself is stored under
        // R.id.dataBinding on the next line.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() sets the
            // flag back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
