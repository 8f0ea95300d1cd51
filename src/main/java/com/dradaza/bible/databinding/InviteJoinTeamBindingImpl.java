/*
 * Wires an invite screen whose layout includes a nested cover layout. mapBindings builds both the
 * outer views and the child binding, and the constructor links the child as contained. Every pass,
 * invalidation and pending check is then forwarded to that child, so the two rebind together.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class InviteJoinTeamBindingImpl extends InviteJoinTeamBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // Uses five slots; setIncludes(1, ...) places the include inside slot 1, the
        // RelativeLayout, and its binding lands in slot 2 with the given layout resource.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"view_inivte_join_team_cover_layout"}, new int[]{2}, new int[]{R.layout.view_inivte_join_team_cover_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.invite_btn, 3);
        viewIdMap.put(R.id.use_persons, 4);
    }

    public InviteJoinTeamBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private InviteJoinTeamBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[3], (UserCircleCoverBinding) views[2], (TextView) views[4]);
        ((ScrollView) views[0]).setTag(null);
        ((RelativeLayout) views[1]).setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.includedCover);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after this binding's own flag is cleared, so the child's pending work is flushed in
        // the same pass.
        executeBindingsOn(this.includedCover);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only after the lock is released, so this monitor is never held while
        // the child takes its own.
        if (this.includedCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 sets bit 1, leaving bit 0 for the one local field slot that the
            // constructor reserved.
            this.dirtyFlags = 2L;
        }
        // The child is marked dirty before requestRebind, so the scheduled pass finds it pending
        // and executeBindingsOn flushes it.
        this.includedCover.invalidateAll();
        requestRebind();
    }
}
