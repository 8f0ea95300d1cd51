/*
 * Binds a generic dialog layout with a title icon and text, close button, message, a middle custom
 * view area and positive and negative buttons, filling all twelve slots in one lookup. Only the
 * middle custom view goes to the dialog base; the frame root is kept in mRoot2. No values are
 * bound, so the dirty flag only records rebind requests.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DialogBinding extends DialogBaseBinding {
    /**
     * Ids fill slots 1 to 11 in layout order; slot 0 is the root, which is why mapBindings is
     * asked for 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mRoot2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.dialog_title_icon, 2);
        sViewsWithIds.put(R.id.dialog_title_text, 3);
        sViewsWithIds.put(R.id.dialog_close_btn, 4);
        sViewsWithIds.put(R.id.dialog_message, 5);
        sViewsWithIds.put(R.id.dialog_mid_custom_view, 6);
        sViewsWithIds.put(R.id.dialog_btn_layout, 7);
        sViewsWithIds.put(R.id.dialog_btn_positive_layout, 8);
        sViewsWithIds.put(R.id.dialog_btn_positive_icon, 9);
        sViewsWithIds.put(R.id.dialog_btn_positive, 10);
        sViewsWithIds.put(R.id.dialog_btn_negative, 11);
    }

    public DialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private DialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base's mRoot receives slot 6, the dialog_mid_custom_view frame, not the layout root;
        // code that wants the outermost frame must use mRoot2.
        super(bindingComponent, view, (FrameLayout) bindings[6]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mRoot2 = frameLayout;
        frameLayout.setTag((Object) null);
        // Tagging the root with this binding lets data binding utilities find the binding again
        // from the view.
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
