/*
 * Binds an exam countdown layout of fifteen views and, on each rebind after invalidation, applies
 * custom typefaces to six text views. Slots 7 to 14 are resolved by id through idToViewMap, and
 * slots 0 to 6 by the binding tags in the layout. Bit 0 of dirtyFlags is the only pending-work
 * flag: invalidateAll sets it and schedules a rebind, and executeBindings reads and clears it
 * under the same lock.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageTextView;

public final class ExamCountdownBinding extends ViewPagerTabsBinding {

    /**
     * Slot numbers start at 7 because slots 0 to 6 are filled from binding tags.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    public final TextView hintText;
    public final TextView timerText;
    public long dirtyFlags;

    static {
        idToViewMap.put(R.id.top_layout, 7);
        idToViewMap.put(R.id.close_btn, 8);
        idToViewMap.put(R.id.error_count_1, 9);
        idToViewMap.put(R.id.error_count_2, 10);
        idToViewMap.put(R.id.count_down_layout, 11);
        idToViewMap.put(R.id.skip_btn, 12);
        idToViewMap.put(R.id.confirm_btn, 13);
        idToViewMap.put(R.id.content_viewpager, 14);
    }

    public ExamCountdownBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, idToViewMap));
    }

    private ExamCountdownBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[8], (FrameLayout) bindings[13],
                (ViewPager2) bindings[14], (LinearLayout) bindings[11], (TextView) bindings[3],
                (TextView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[5],
                (FrameLayout) bindings[12], (ImageTextView) bindings[4]);
        this.dirtyFlags = -1;
        // Type-checks the bound view that has no field of its own
        LinearLayout topLayout = (LinearLayout) bindings[7];
        // Views found through binding tags have those tags reset to null once they are mapped; the
        // root in slot 0 and the texts in slots 2 and 6 are among them.
        this.tvTabOne.setTag(null);
        this.tvTabTwo.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.timerText = (TextView) bindings[6];
        this.timerText.setTag(null);
        this.tvLabel.setTag(null);
        this.itvTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing the flags in one synchronized block means that an invalidateAll
        // arriving during a pass sets the bit again for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Example: the constructor's invalidateAll leaves the flags at 1, so the first pass
        // applies the fonts; a later pass with no new invalidateAll reads 0 and skips them.
        if ((flags & 1) != 0) {
            // The two tab texts and the hint and timer texts get the bold font name from
            // resources, while tvLabel and itvTitle below get the regular one.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.tvTabOne, this.tvTabOne.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.tvTabTwo, this.tvTabTwo.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.hintText, this.hintText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.timerText, this.timerText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.tvLabel, this.tvLabel.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.itvTitle, this.itvTitle.getResources().getString(R.string.font_timeless));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
