/*
 * Builds a share screen binding whose root contains an included title layout. mapBindings fills
 * six slots, including a child IconRowBinding for the include. The constructor passes the slots to
 * ShareBinding and registers the child as contained. From then on, every pass, invalidation and
 * pending check also covers that child.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareBindingImpl extends ShareBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // Uses six slots; setIncludes(0, ...) puts the title_layout include inside the root, slot
        // 0, with its binding in slot 1.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_title, 2);
        viewIdMap.put(com.bible.holybible.nkjv.dailyverse.R.id.content, 3);
        viewIdMap.put(R.id.share_btn, 4);
        viewIdMap.put(R.id.ad_layout, 5);
    }

    public ShareBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    private ShareBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The 1 reserves one local field slot, which is why invalidateAll uses the value 2 and
        // leaves bit 0 free.
        super(component, view, 1, (FrameLayout) views[5], (TextView) views[3], (TextView) views[2], (TextView) views[4], (IconRowBinding) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        // Routes rebind requests from the title child through this binding.
        setContainedBinding((IconRowBinding) this.titleLayout);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The title child is flushed after this binding's own flag is cleared, in the same pass.
        executeBindingsOn(((IconRowBinding) this.titleLayout));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so this binding never holds its monitor while the child locks
        // its own.
        if (((IconRowBinding) this.titleLayout).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ((IconRowBinding) this.titleLayout).invalidateAll();
        // Called after the child is invalidated, so the scheduled pass sees both as dirty.
        requestRebind();
    }
}
