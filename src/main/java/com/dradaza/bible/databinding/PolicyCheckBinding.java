/*
 * Binds the policy row, which pairs a checkbox with four text views inside a FrameLayout root kept
 * in mRootLayout. Slots 5 to 7 are found by id and slots 0 to 4 by binding tag, and those tags are
 * cleared after construction. invalidateAll sets bit 1, and the next executeBindings applies fonts
 * named by string resources: bold for the title and date texts, regular for the subtitle and note
 * texts.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PolicyCheckBinding extends CheckableItemBinding2 {
    /**
     * Only the layout and checkbox views are mapped by id. The text views in slots 1 to 4 carry
     * binding tags, because executeBindings sets their fonts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.policy_layout, 5);
        sViewsWithIds.put(R.id.policy_checkbox_layout, 6);
        sViewsWithIds.put(R.id.policy_checkbox, 7);
    }

    public PolicyCheckBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private PolicyCheckBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order differs from slot order: for example, the text in slot 4 comes
        // first and the checkbox in slot 7 third.
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[2], (CheckBox) bindings[7],
                (FrameLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[3],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        // Views found by tag have their tags cleared once they are captured.
        this.titleText.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mRootLayout = frameLayout;
        frameLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        this.dateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the pass stays pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            TextView titleText = this.titleText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(titleText, titleText.getResources().getString(R.string.font_timeless_bold));
            TextView subtitleText = this.subtitleText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(subtitleText, subtitleText.getResources().getString(R.string.font_timeless));
            TextView noteText = this.noteText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(noteText, noteText.getResources().getString(R.string.font_timeless));
            TextView dateText = this.dateText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(dateText, dateText.getResources().getString(R.string.font_timeless_bold));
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
