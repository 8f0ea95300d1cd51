/*
 * Binds an answer-input dialog layout. The public constructor has ViewDataBinding.mapBindings
 * collect the dialog's views into an 11-slot array. The private constructor checks their types and
 * keeps only the root FrameLayout. The dirty-flag methods track a rebind that writes no values:
 * invalidateAll sets one flag and asks for a rebind, and executeBindings only clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class AnswerInputDialogBinding extends PlainViewBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 10 come from here, and slot
     * 0 holds the root.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        idMap.put(R.id.close_btn, 1);
        idMap.put(R.id.item_list, 2);
        idMap.put(R.id.item_1, 3);
        idMap.put(R.id.item_2, 4);
        idMap.put(R.id.item_3, 5);
        idMap.put(R.id.item_4, 6);
        idMap.put(R.id.item_5, 7);
        idMap.put(R.id.item_6, 8);
        idMap.put(R.id.item_6_edittext, 9);
        idMap.put(R.id.submit_btn, 10);
    }

    public AnswerInputDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, idMap));
    }

    private AnswerInputDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        // Each cast throws ClassCastException if the layout puts a different widget type under
        // that id, so widget type changes in the layout must be matched here.
        ImageView closeBtn = (ImageView) bindings[1];
        TextView item1 = (TextView) bindings[3];
        TextView item2 = (TextView) bindings[4];
        TextView item3 = (TextView) bindings[5];
        TextView item4 = (TextView) bindings[6];
        TextView item5 = (TextView) bindings[7];
        TextView item6 = (TextView) bindings[8];
        EditText item6Edittext = (EditText) bindings[9];
        LinearLayout itemList = (LinearLayout) bindings[2];
        TextView submitBtn = (TextView) bindings[10];

        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the root's tag removes the slot marker that mapBindings read, leaving the plain
        // tag free.
        this.rootLayout.setTag(null);
        // Stores this binding on the view under R.id.dataBinding so it can later be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
