/*
 * Binds a chapter reading layout: a frame root with a date text, chapter text, a read-next button,
 * an ad container frame and a back icon. All six slots are filled together, five views go to the
 * container icon base in its own order, and the root is kept in mRoot. No values are bound, so
 * flags only mark rebind requests.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ReadChapterBinding extends ContainerIconBaseBinding {
    /**
     * Slots 1 to 5 are date, read_chapter, read_next_btn, ad_layout and back_btn; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.date, 1);
        sViewsWithIds.put(R.id.read_chapter, 2);
        sViewsWithIds.put(R.id.read_next_btn, 3);
        sViewsWithIds.put(R.id.ad_layout, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
    }

    public ReadChapterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private ReadChapterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base order: ad frame (4), back icon (5), date (1), chapter text (2), next button (3).
        super(bindingComponent, view, (FrameLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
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
        // Requested after the flag is set so the queued pass sees pending work.
        requestRebind();
    }
}
