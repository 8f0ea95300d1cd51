/*
 * Binds a topic dialog: a frame root around a content layout with a title icon, close button,
 * message, and a button row holding a negative button and a positive layout with icon and text.
 * All ten slots are filled together, eight views go to the three-item base in its own order, and
 * the root is kept in mRoot. No values are bound, so flags only mark rebind requests.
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

public final class TopicDialogBinding extends ThreeItemBaseBinding {
    /**
     * Ids fill slots 1 to 9 in layout order; slot 0 is the frame root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.topic_title_icon, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        // This is the same R class as the import, written out in full.
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.message, 4);
        sViewsWithIds.put(R.id.topic_btn_layout, 5);
        sViewsWithIds.put(R.id.topic_btn_negative, 6);
        sViewsWithIds.put(R.id.topic_btn_positive_layout, 7);
        sViewsWithIds.put(R.id.topic_btn_positive_icon, 8);
        sViewsWithIds.put(R.id.topic_btn_positive, 9);
    }

    public TopicDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private TopicDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base order: close (3), content (1), message (4), negative (6), positive text (9),
        // positive icon (8), positive layout (7), title icon (2); topic_btn_layout in slot 5 is
        // looked up but not passed on.
        super(bindingComponent, view, (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[2]);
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
        requestRebind();
    }
}
