/*
 * Connects an inflated layout to the view fields of QuizChallengeBinding and adds its own
 * FrameLayout root. The public constructor walks the view tree with mapBindings into an eight-slot
 * array. The private one casts each slot into place and calls invalidateAll to schedule a first
 * pass. There is no data to bind, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DoYouKnowBinding extends QuizChallengeBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is absent here; it holds
     * the root, which is found through its layout tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public DoYouKnowBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private DoYouKnowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[6],
                (LinearLayout) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (LinearLayout) bindings[7]);
        // Every bit is set until invalidateAll, called below, narrows the flags to 1.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // The root's layout tag only served to locate it during mapping, so it is cleared now.
        frameLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where the data
        // binding library looks a binding up from its view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.refresh_btn, 2);
        sViewsWithIds.put(R.id.do_you_know_content_layout, 3);
        sViewsWithIds.put(R.id.do_you_know_content, 4);
        sViewsWithIds.put(R.id.ralated_verses_layout, 5);
        sViewsWithIds.put(R.id.ralated_verses, 6);
        sViewsWithIds.put(R.id.verse_layout, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so a pass has nothing to set and only marks itself
            // done.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
