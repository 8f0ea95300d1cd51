/*
 * Binds the views of the discover fragment layout to the fields of FrameImageBinding. The static
 * id table tells mapBindings which slot each view goes to, the private constructor casts those
 * slots to the types the parent expects, and the remaining methods keep the dirty flag that
 * ViewDataBinding uses to schedule a rebind. executeBindings sets no view values, so a rebind only
 * clears the flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DiscoverFragmentBinding extends FrameImageBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // The lock pairs with the one in invalidateAll; without it, a long written on one thread
        // could be read half-updated on another.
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
        viewIdMap.put(R.id.rl_title_layout, 1);
        viewIdMap.put(R.id.rl_devotion, 2);
        viewIdMap.put(R.id.tv_devotion, 3);
        viewIdMap.put(R.id.tv_devotion_line, 4);
        viewIdMap.put(R.id.rl_audio, 5);
        viewIdMap.put(R.id.tv_audio, 6);
        viewIdMap.put(R.id.tv_audio_line, 7);
        viewIdMap.put(R.id.iv_search, 8);
        viewIdMap.put(R.id.fl_discover_fragment, 9);
    }

    public DiscoverFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView) {
        // Ten slots: slot 0 for the root LinearLayout plus the nine ids in viewIdMap; there are no
        // included layouts, hence the null.
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 10,
                null, viewIdMap));
    }

    private DiscoverFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the first is slot 9
        // and the last is slot 4.
        super(bindingComponent, contentView
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
