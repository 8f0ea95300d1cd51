/*
 * Binds a dialog layout with a title and a message under a LinearLayout root. The public
 * constructor maps the views once with mapBindings(). The private one passes slot 2, the message
 * view, before slot 1, the title, to TwoTextBinding2, clears the root's tag and registers itself
 * under R.id.dataBinding before calling invalidateAll(). No values are bound, so executeBindings()
 * only clears dirtyFlags, which hasPendingBindings() and invalidateAll() also use under the
 * object's lock.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DialogTitleBinding extends TwoTextBinding2 {

    /**
     * Slots 1 and 2 hold title and message; slot 0 is the LinearLayout, so mapBindings() is given size 3.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_title_text, 1);
        viewIds.put(R.id.dialog_message, 2);
    }

    public long dirtyFlags;

    public DialogTitleBinding(DataBindingComponent component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private DialogTitleBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // invalidateAll() sets dirtyFlags to 1 and requests a rebind, so a first pass is scheduled
        // even though it binds nothing.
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
