/*
 * Binds a screen with a content area, a loading overlay and an included title layout. mapBindings
 * fills a 5-slot array in which slot 0 is the FrameLayout root, slot 1 the included binding and
 * slots 2 to 4 come from the id table; the constructor hands the views to ImageFrameBinding and
 * keeps the root in rootLayout. Each rebind, pending check and invalidation also reaches the
 * toolbar binding after this binding's own dirtyFlags is handled.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class LoadingContentBinding extends ImageFrameBinding {

    /**
     * Describes the include sitting under the root; its size of 5 matches the slot count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsMap;

    public final FrameLayout rootLayout;
    public long dirtyFlags;
    static {
        ViewDataBinding.IncludedLayouts cVar = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = cVar;
        // Slot 1 holds the included title_layout, which the constructor casts to
        // IconRowBinding.
        cVar.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 2);
        sparseIntArray.put(R.id.loading_layout, 3);
        sparseIntArray.put(R.id.iv_loading, 4);
    }
    public LoadingContentBinding(DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 5, includedLayouts, viewIdsMap));
    }
    private LoadingContentBinding(DataBindingComponent eVar, View view, Object[] bindings) {
        super(eVar, view, (FrameLayout) bindings[2], (ImageView) bindings[4], (FrameLayout) bindings[3],
                (IconRowBinding) bindings[1]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        // Link the included title layout back to this binding
        ViewDataBinding titleBinding = this.toolbar;
        if (titleBinding != null) {
            // Makes this binding the toolbar binding's container, so the child's rebind requests
            // are routed through this one.
            setContainedBinding(titleBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right after this binding's own flags are cleared,
        // outside the lock.
        executeBindingsOn(this.toolbar);
    }
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only after this binding's lock is released; the screen counts as
        // pending whenever either binding has work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due; executeBindings() resets it to 0 whatever
            // bits were set.
            this.dirtyFlags = 2;
        }
        // The included binding's invalidateAll() runs as part of every full rebind of this one.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
