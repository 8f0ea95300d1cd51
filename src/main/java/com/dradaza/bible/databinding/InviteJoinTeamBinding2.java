/*
 * Binds a layout whose relative-layout root holds an included cover layout and a view with id
 * invite_btn. mapBindings builds a 3-entry array using both sIncludes and sViewsWithIds, and the
 * constructor passes the button text and the included binding to TitleCardBinding. Rebinding,
 * pending checks and invalidation each reach cardHeader as well as this binding's own flags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class InviteJoinTeamBinding2 extends TitleCardBinding {
    /**
     * Describes the included layouts for a 3-entry array, the same size later passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The include sits inside the root (index 0), its binding goes to index 1, and it is
        // inflated from R.layout.view_inivte_join_team_cover_layout.
        sIncludes.setIncludes(0, new String[]{"view_inivte_join_team_cover_layout"}, new int[]{1}, new int[]{R.layout.view_inivte_join_team_cover_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invite_btn, 2);
    }

    public InviteJoinTeamBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private InviteJoinTeamBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (TextView) mapBindings[2], (UserCircleCoverBinding) mapBindings[1]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        // Register this binding as the container of the included layout.
        ViewDataBinding includedBinding = this.cardHeader;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs any pending bindings of the header after this binding's flags are cleared.
        executeBindingsOn(this.cardHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the header is asked, so the two locks are never held at
        // once.
        return this.cardHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; executeBindings() clears it without testing any
            // bit.
            this.mDirtyFlags = 2;
        }
        // Invalidates the header as well, so the next pass rebinds both.
        this.cardHeader.invalidateAll();
        requestRebind();
    }
}
