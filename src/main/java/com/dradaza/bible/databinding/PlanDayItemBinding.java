/*
 * Binds a plan day row: mapBindings fills 10 slots, the constructor passes eight of them to
 * ReadItemBaseBinding, and executeBindings applies typefaces to three text views whenever bit 0 of
 * the dirty flags is set. Apart from the constructor's starting value, invalidateAll is the only
 * code here that sets that bit, so the typefaces are applied on the first pass after construction
 * and again after each later invalidateAll.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.databinding.BindingAdapter;

public final class PlanDayItemBinding extends ReadItemBaseBinding {

    public static final SparseIntArray viewIdIndexes;
    public long mDirtyFlags;

    static {
        // Slots 1 to 3 have no id entry; mapBindings fills them from the views' binding tags,
        // which is why the constructor clears those three views' tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.line_layout, 4);
        sparseIntArray.put(R.id.first_line, 5);
        sparseIntArray.put(R.id.left_line, 6);
        sparseIntArray.put(R.id.plan_content_layout, 7);
        sparseIntArray.put(R.id.plan_content_inner_layout, 8);
        sparseIntArray.put(R.id.plan_image, 9);
    }

    public PlanDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock and then used outside it, so a request
            // arriving mid-bind sets fresh flags for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            // firstText gets the font_timeless_bold string, while secondText and imageText get
            // font_timeless.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.secondText, this.secondText.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.firstText, this.firstText.getResources().getString(R.string.font_timeless_bold));
            BindingAdapter.setTypeFace(this.imageText, this.imageText.getResources().getString(R.string.font_timeless));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private PlanDayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 and line_layout in slot 4 are mapped but not passed on.
        super(bindingComponent, view, (View) bindings[5], (View) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[2], (RoundImageView) bindings[9], (TextView) bindings[1], (ImageTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        this.imageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
