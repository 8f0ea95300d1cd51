/*
 * Binds a dialog layout with a close icon, three count icons, a confirm button with its text, and
 * a ViewPager2 for content. mapBindings fills nine slots. The private constructor hands seven of
 * the mapped views to the superclass and only type-checks the top RelativeLayout. No data is
 * bound, and the dirty flags only record whether a rebind is pending.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ErrorCountDialogBinding extends ViewPagerBaseBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.top_layout, 1);
        sViewIds.put(R.id.close_btn, 2);
        sViewIds.put(R.id.error_count_1, 3);
        sViewIds.put(R.id.error_count_2, 4);
        sViewIds.put(R.id.error_count_3, 5);
        sViewIds.put(R.id.confirm_btn, 6);
        sViewIds.put(R.id.confirm_btn_text, 7);
        sViewIds.put(R.id.content_viewpager, 8);
    }

    public ErrorCountDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private ErrorCountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: close (2), confirm (6), its text (7), pager
        // (8), then counts 3, 4 and 5.
        super(bindingComponent, root, (ImageView) bindings[2], (FrameLayout) bindings[6], (TextView) bindings[7],
                (ViewPager2) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
        this.mDirtyFlags = -1L;
        // The top layout is only type-checked; the binding keeps no field for it.
        RelativeLayout topLayout = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags inside the lock keeps hasPendingBindings consistent across
            // threads.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
