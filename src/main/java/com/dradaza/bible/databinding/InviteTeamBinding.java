package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binds a LinearLayout-rooted layout that includes a cover layout and shows a dialog title. The
 * static tables tell mapBindings() that slot 1 holds the included layout's binding and slot 2 the
 * title's ID. The constructor passes the title and the included UserCircleCoverBinding to
 * TitleTextBinding. This binding drives the included binding, titleBar: invalidateAll() also
 * invalidates it, executeBindings() runs its pending work, and hasPendingBindings() returns true
 * if either this binding's flag or the child has work.
 */
public final class InviteTeamBinding extends TitleTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;


    public long dirtyFlags;

    static {
        // Size 3 covers slots 0 to 2. setIncludes() on slot 0 places the include in the root, and
        // its binding lands in slot 1 with the given layout resource.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[]{"view_inivte_join_team_cover_layout"},
                new int[]{1},
                new int[]{R.layout.view_inivte_join_team_cover_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_title_text, 2);
    }


    public InviteTeamBinding(DataBindingComponent component, View view) {
        // Views are mapped once and handed to the constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIds));
    }

    private InviteTeamBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (TextView) bindings[2],
                (UserCircleCoverBinding) bindings[1]
        );

        // invalidateAll() below replaces this with 2.
        this.dirtyFlags = -1L;
        // Link the included layout's binding to this one.
        ViewDataBinding includedBinding = titleBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The child keeps its own dirty flags, so it is executed here even though this binding has
        // nothing of its own to set.
        executeBindingsOn(titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Check if any flags are set
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Check child bindings
        return titleBar.hasPendingBindings();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        titleBar.invalidateAll();

        requestRebind();

    }
}
