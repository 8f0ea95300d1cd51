/*
 * Binds the discover screen into PanelCardBinding and applies one font. Slot 1 has no id entry but
 * is still filled, and it is passed on as the TextView that becomes tips. executeBindings sets the
 * typeface of tips from the font_timeless_bold string whenever bit 0x1 is dirty. The constructor
 * calls invalidateAll, which sets that bit, so the font is applied on the first rebind.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bible.holybible.nkjv.dailyverse.R;

public final class DiscoverBindingImpl extends PanelCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    private DiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; slot 1, absent from the id table, is the
        // TextView passed sixth.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // tips gets the same tag clearing as the root.
        this.tips.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_layout, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.rl_devotion, 4);
        sViewsWithIds.put(R.id.tv_devotion, 5);
        sViewsWithIds.put(R.id.tv_devotion_line, 6);
        sViewsWithIds.put(R.id.rl_audio, 7);
        sViewsWithIds.put(R.id.tv_audio_line, 8);
        sViewsWithIds.put(R.id.fl_discover_fragment, 9);
    }

    public DiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and reset inside the lock, so an invalidateAll that arrives during
        // binding sets a fresh bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after the constructor the flags are 0x1, so the first pass sets the typeface and
        // leaves the field at 0; a later pass without another invalidateAll copies 0 and skips
        // this.
        if ((dirtyFlags & 0x1L) != 0) {

            // The font name comes from a string resource resolved through the view's own
            // Resources; BindingAdapter.setTypeFace turns that name into the applied typeface.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.tips, this.tips.getResources().getString(R.string.font_timeless_bold));
        }
    }
}
