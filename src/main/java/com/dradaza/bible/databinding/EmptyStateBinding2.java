package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binding with a FrameLayout root at slot 0, a text view at slot 1 that executeBindings() restyles, and three
 * id-tagged views at 2 to 4.
 */
public final class EmptyStateBinding2 extends SingleTextBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final FrameLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry here. It is the text view passed to the superclass.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }

    public EmptyStateBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private EmptyStateBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        FrameLayout frameLayout;
        this.textView.setTag(null);
        frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are read and cleared in one locked step. A invalidateAll() that runs during the work below
        // sets them again and is not lost.
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs only while bit 0x1 is set. invalidateAll() sets exactly that bit, and the initial -1 includes
        // it.
        if ((flags & 0x1) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textView, this.textView.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
