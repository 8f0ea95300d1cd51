/*
 * Binds a list screen layout: a FrameLayout root over views with ids content_layout, back_btn,
 * title_text, title_bottom_line, recyclerView and empty_view. Four of those views go to
 * RecyclerBindingBase, while the content layout and the empty view are cast from the mapped array
 * but never stored. The dirty flag is set by invalidateAll and zeroed by executeBindings, which
 * binds no values.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class BibleListBinding extends RecyclerBindingBase {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIndexMap = viewIds;
        viewIds.put(R.id.content_layout, 1);
        viewIds.put(R.id.back_btn, 2);
        viewIds.put(R.id.title_text, 3);
        viewIds.put(R.id.title_bottom_line, 4);
        viewIds.put(R.id.recyclerView, 5);
        viewIds.put(R.id.empty_view, 6);
    }

    public BibleListBinding(
            DataBindingComponent bindingComponent, View root) {
        // The array has seven slots: slot 0 is the root and slots 1 to 6 follow viewIndexMap, so
        // this size must grow whenever an id is added there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private BibleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives back_btn (slot 2), recyclerView (5), title_bottom_line (4) and
        // title_text (3), in that order.
        super(bindingComponent, root, (ImageView) bindings[2],
                (RecyclerView) bindings[5], (View) bindings[4],
                (TextView) bindings[3]);
        // Views in the layout that the base binding does not keep
        LinearLayout contentLayout = (LinearLayout) bindings[1];
        TextView emptyView = (TextView) bindings[6];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
