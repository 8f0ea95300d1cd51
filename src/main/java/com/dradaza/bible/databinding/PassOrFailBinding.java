/*
 * Binds a result screen with success and failure bottom layouts inside one bottom frame, plus an
 * image, a title and two description texts. The constructor resolves 13 views by ID under a
 * RelativeLayout root and hands them to PlanCardBinding. With no bound expressions,
 * executeBindings only clears the flag that invalidateAll sets to 1.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PassOrFailBinding extends PlanCardBinding {

    /**
     * Gives each view ID an index. Indices run from 1 to 13, with 0 left for the root, which is
     * why mapBindings is asked for 14 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.success_bottom_layout, 3);
        sViewsWithIds.put(R.id.play_again_btn, 4);
        sViewsWithIds.put(R.id.return_or_next_btn, 5);
        sViewsWithIds.put(R.id.faild_bottom_layout, 6);
        sViewsWithIds.put(R.id.watch_ad_tips, 7);
        sViewsWithIds.put(R.id.resurgence_btn, 8);
        sViewsWithIds.put(R.id.try_again_btn, 9);
        sViewsWithIds.put(R.id.pass_or_fail_image, 10);
        sViewsWithIds.put(R.id.pass_or_fail_text, 11);
        sViewsWithIds.put(R.id.pass_or_fail_descr1, 12);
        sViewsWithIds.put(R.id.pass_or_fail_descr2, 13);
    }

    public PassOrFailBinding(final DataBindingComponent e, final View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 14, null, sViewsWithIds));
    }

    private PassOrFailBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        // Arguments follow the superclass parameter order, so each index and its cast must stay
        // paired. For example, index 8 is resurgence_btn, a FrameLayout, while index 9,
        // try_again_btn, is a TextView.
        super(e, view, (ImageView) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[6],
                (TextView) bindings[12], (TextView) bindings[13], (ImageView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[4], (FrameLayout) bindings[8], (TextView) bindings[5], (LinearLayout) bindings[3],
                (TextView) bindings[9], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
