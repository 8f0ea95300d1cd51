/*
 * Connects a plan-list layout to the fields of QuizListBinding2, adds its own header text and
 * FrameLayout root, and sets fonts on five text views. The public constructor maps nine slots. Six
 * views, the root, the header and four texts, are found by layout tag and have that tag cleared.
 * Three are found by the ids in sViewsWithIds. invalidateAll sets bit 1 and schedules a rebind.
 * The next executeBindings snapshots and clears the flags under the lock, then applies the fonts
 * if bit 1 was set.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlanListBinding extends QuizListBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public final TextView headerText;
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public PlanListBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 to 5 hold the tag-located views, and 6 to 8 hold the id-mapped layouts and
        // the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private PlanListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (LinearLayout) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (RecyclerView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (FrameLayout) bindings[6]);
        this.dirtyFlags = -1L;
        // The inherited fields such as textViewTwo are already assigned by the super call, so they
        // can be used here before this class's own finals are set.
        this.textViewTwo.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        // Slot 1 is the header; it is kept here because QuizListBinding2 takes no parameter for
        // it.
        TextView textView = (TextView) bindings[1];
        this.headerText = textView;
        textView.setTag(null);
        this.textView.setTag(null);
        this.layoutText.setTag(null);
        this.layoutTwoText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.plan_list_layout, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means an invalidate that arrives during
            // the font calls sets a fresh bit for another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fonts are applied only on the full binding pass
        if ((dirty & 1L) != 0L) {
            // Each font name is read from a string resource through the view's own Resources, so
            // no Context has to be held by the binding.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textViewTwo, this.textViewTwo.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.headerText, this.headerText.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textView, this.textView.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.layoutText, this.layoutText.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.layoutTwoText, this.layoutTwoText.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class tests, so a plain assignment is enough; there are
            // no other bits to preserve.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
