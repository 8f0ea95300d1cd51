/*
 * Binds a title bar layout's views to IconRowBinding's fields: a back button, a title text, two
 * image buttons, an image-and-text button with its image and text, and a bottom line. mapBindings
 * fills nine slots from the inflated tree, the private constructor casts them in the parent's
 * order, and the root FrameLayout is kept in its own field. The flag methods only track whether a
 * rebind is due.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bible.holybible.nkjv.dailyverse.R;

public final class TitleBarBinding extends IconRowBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Slot 0 of the mapped array, assigned after the parent constructor returns.
     */
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_btn, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.title_image_btn_1, 3);
        viewIdMap.put(R.id.title_image_btn_2, 4);
        viewIdMap.put(R.id.title_image_and_text_btn, 5);
        viewIdMap.put(R.id.title_image_and_text_image, 6);
        viewIdMap.put(R.id.title_image_and_text_text, 7);
        viewIdMap.put(R.id.title_bottom_line, 8);
    }

    public TitleBarBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView) {
        // Nine slots: the root in slot 0 plus the eight ids in slots 1 to 8.
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 9,
                null, viewIdMap));
    }

    private TitleBarBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 8, the bottom line, is passed second
        // as a plain View.
        super(bindingComponent, contentView
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Puts this binding on the root view so it can be looked up from there.
        contentView.setTag(R.id.dataBinding, this);
        // Sets the flag to 1L and schedules the first rebind.
        invalidateAll();
    }
}
