/*
 * Binds a devotion layout whose seven views are gathered by mapBindings, and hands six of them to
 * the RecyclerTextBinding superclass. It has no binding expressions, so its dirty flag only
 * records that a rebind was requested. invalidateAll sets the flag, requestRebind schedules
 * executeBindings, and executeBindings only clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DevotionBinding extends RecyclerTextBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left out because the root is
     * found by its binding tag.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToViewMap.put(R.id.devotion_title_layout, 1);
        idToViewMap.put(R.id.devotion_title, 2);
        idToViewMap.put(R.id.devotion_refresh_btn, 3);
        idToViewMap.put(R.id.see_all_btn, 4);
        idToViewMap.put(R.id.devotion_part_recycler_view, 5);
        idToViewMap.put(R.id.loading_text, 6);
    }

    public DevotionBinding(DataBindingComponent bindingComponent, View view) {
        // 7 is the array size, one more than the highest slot used.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, idToViewMap));
    }

    private DevotionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[5], (ImageView) bindings[3], (TextView) bindings[2],
                (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[4]);
        // invalidateAll overwrites this with 1 at the end of this constructor.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
            return this.dirtyFlags != 0;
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
