/*
 * Binds the plan page. mapBindings collects fourteen views, with registered ids at 3 to 13 plus
 * two others at 1 and 2. The constructor passes thirteen of them, all but the root, to
 * ShimmerListBinding2. After invalidateAll() sets bit 0 and requests a rebind, executeBindings()
 * takes and clears the flags under the lock. If bit 0 was set, it then passes a font string to
 * subtitleView and sets overlayLayout's top padding to the status bar height.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PlanFragmentBinding extends ShimmerListBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Indexes start at 3; indexes 1 and 2 have no id entry and are passed on as a FrameLayout
        // and a TextView.
        sViewsWithIds.put(R.id.plan_my_content_layout, 3);
        sViewsWithIds.put(R.id.plan_progress, 4);
        sViewsWithIds.put(R.id.plan_empty_text, 5);
        sViewsWithIds.put(R.id.plan_my_list_layout, 6);
        sViewsWithIds.put(R.id.top_half_circle_layout, 7);
        sViewsWithIds.put(R.id.plan_find_layout, 8);
        sViewsWithIds.put(R.id.find_plan_text, 9);
        sViewsWithIds.put(R.id.plan_content_loading_layout, 10);
        sViewsWithIds.put(R.id.plan_content_layout, 11);
        sViewsWithIds.put(R.id.plan_categories_layout, 12);
        sViewsWithIds.put(R.id.plan_content_list_layout, 13);
    }

    public PlanFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 14 entries: the root at 0 and indexes 1 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private PlanFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (TextView) mapBindings[9], (RecyclerView) mapBindings[12], (TextView) mapBindings[2], (LinearLayout) mapBindings[11],
                (LinearLayout) mapBindings[13], (ShimmerFrameLayout) mapBindings[10], (TextView) mapBindings[5], (LinearLayout) mapBindings[8],
                (FrameLayout) mapBindings[3], (LinearLayout) mapBindings[6], (ProgressBar) mapBindings[4], (FrameLayout) mapBindings[1], (View) mapBindings[7]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // These two views are the ones executeBindings() writes to, so their tags are cleared the same way as
        // the root's.
        this.subtitleView.setTag(null);
        this.overlayLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j10;
        synchronized (this) {
            // Copying and zeroing together keeps an invalidateAll() from another thread from being
            // lost between the read and the reset.
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The constructor calls invalidateAll(), which sets bit 0, so these writes run on the first pass and
        // again after each later invalidateAll().
        if ((j10 & 1) != 0) {
            TextView loadingView = this.subtitleView;
            // Uses R.string.font_timeless rather than the font_timeless_bold string the check-in
            // page uses.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(loadingView, loadingView.getResources().getString(R.string.font_timeless));
            // The height is read once per pass, so the padding changes only when invalidateAll()
            // triggers another pass.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.overlayLayout, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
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
            // Setting exactly bit 0 is what makes the next executeBindings() redo both writes.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
