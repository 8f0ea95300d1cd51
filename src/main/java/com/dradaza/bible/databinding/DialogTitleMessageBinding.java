package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binds a LinearLayout-rooted dialog with four text views: a title, a message and two further
 * texts. The private constructor takes the array from mapBindings() and passes slots 2, 1, 3 and 4
 * to FourTextBinding3, so the message comes before the title in the parent's argument order. It
 * then clears the root's tag, registers on the view under R.id.dataBinding and calls
 * invalidateAll(). executeBindings() sets no view values and only resets dirtyFlags, the one field
 * the three overrides share under the object's lock.
 */
public final class DialogTitleMessageBinding extends FourTextBinding3 {

    /**
     * Slot index for each view ID; slot 0 is the root, so the size 5 given to mapBindings() must exceed the
     * top slot, 4.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_title_text, 1);
        viewIds.put(R.id.dialog_message, 2);
        viewIds.put(R.id.text_1, 3);
        viewIds.put(R.id.text_2, 4);
    }

    public long dirtyFlags;

    public DialogTitleMessageBinding(DataBindingComponent component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private DialogTitleMessageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Every slot is cast to the same TextView type, so a change to the slot order here still
        // compiles and fails no cast, but hands the parent a different view for each parameter.
        super(
                component,
                view,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );

        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
