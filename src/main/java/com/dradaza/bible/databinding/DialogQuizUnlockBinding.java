/*
 * Binds a dialog layout whose root is a RelativeLayout. mapBindings() finds the views by ID and
 * puts them in an array, and the private constructor casts slot 3 to the LinearLayout it passes to
 * ContainerBinding. It then clears the root's tag and registers the binding on the view under
 * R.id.dataBinding. No values are bound, so a pass only clears dirtyFlags; invalidateAll() sets
 * the flag and hasPendingBindings() reads it, each under the object's lock.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DialogQuizUnlockBinding extends ContainerBinding {

    /**
     * Slot index for each view ID; slot 0 holds the RelativeLayout, so the size 4 given to mapBindings()
     * covers slots 0 to 3.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_title_text, 1);
        viewIds.put(R.id.dialog_message, 2);
        viewIds.put(R.id.ll_unlock_quiz, 3);
    }

    public long dirtyFlags;

    public DialogQuizUnlockBinding(DataBindingComponent component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private DialogQuizUnlockBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (LinearLayout) bindings[3]
        );

        TextView dialogMessage = (TextView) bindings[2];
        TextView dialogTitle = (TextView) bindings[1];

        // Starting at -1 marks every bit dirty until invalidateAll() below resets the flags to 1.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);

        // Registering under R.id.dataBinding lets the data binding library look this binding up
        // from the root view later.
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
