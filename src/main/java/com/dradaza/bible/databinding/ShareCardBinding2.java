package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binds the share card layout. Only the three text views updated in executeBindings() carry binding state, and
 * bit 0 of dirtyFlags tracks them.
 */
public final class ShareCardBinding2 extends ShareStylePlanBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's own invalidateAll()
     * call.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.iv_share_border, 4);
        viewIdIndex.put(R.id.tv_share_title, 5);
        viewIdIndex.put(R.id.tv_share_footer, 6);
        viewIdIndex.put(R.id.tv_share_plan, 7);
        viewIdIndex.put(R.id.ll_share_minutes, 8);
        viewIdIndex.put(R.id.tv_share_minutes_hint, 9);
        viewIdIndex.put(R.id.ll_share_days, 10);
        viewIdIndex.put(R.id.tv_share_days_hint, 11);
        viewIdIndex.put(R.id.tv_search_string, 12);
    }

    public ShareCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots. Index 0 is the root, 1 to 3 are not in viewIdIndex, and 4 to 12 come from
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndex));
    }

    // Hands the views mapped from the layout to the base class fields.
    private ShareCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdIndex. A view type changed in the layout throws
        // ClassCastException at these casts.
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[12]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.sixthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the last step, so every field is assigned before the refresh is requested.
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a invalidateAll() arriving during the view
            // updates sets the flag again instead of being lost. The view work itself runs outside
            // the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll() only ever sets bit 0, so these three calls run once per refresh request.
        if ((dirtyFlags & 1) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.secondText, this.secondText.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.thirdText, this.thirdText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.sixthText, this.sixthText.getResources().getString(R.string.font_timeless_bold));
        }
    }
}
