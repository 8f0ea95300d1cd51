/*
 * Binds a frame layout whose linear child includes the title_layout row, together with a recycler
 * view and a bottom player frame, to the base class. The public constructor walks the view tree
 * once with mapBindings, which fills a five-slot array from the tagged views, the include and the
 * two ids. The private constructor casts those slots into the base class and registers the
 * included binding as a child. There are no variables to bind, so the three lifecycle methods only
 * keep the dirty flag and forward each call to the title binding.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class AudioPlayerBinding3 extends FrameListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public AudioPlayerBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private AudioPlayerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[4], (RecyclerView) bindings[3], (IconRowBinding) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding title = this.titleLayout;
        if (title != null) {
            setContainedBinding(title);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS = includedLayouts;
        // The view in slot 1 includes title_layout, and its binding is stored in slot 2, so
        // mapBindings creates a binding for the include instead of storing a plain view there.
        includedLayouts.setIncludes(1, new String[]{"title_layout"}, new int[]{2}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.recyclerview, 3);
        VIEWS_WITH_IDS.put(R.id.bottom_player_layout, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The parent has no expressions of its own, so running bindings means clearing the flag
        // and letting the included title binding apply whatever it has pending.
        executeBindingsOn(this.titleLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
