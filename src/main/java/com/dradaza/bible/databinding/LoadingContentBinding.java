package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Wraps a content area, a loading indicator and an included title layout whose binding is driven
 * from this one.
 */
public final class LoadingContentBinding extends ImageFrameBinding {

    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewIdsMap;

    public final FrameLayout rootLayout;
    public long dirtyFlags;
    static {
        ViewDataBinding.c cVar = new ViewDataBinding.c(5);
        includedLayouts = cVar;
        // Slot 1 holds the included title_layout, which the constructor casts to
        // TitleLayoutBinding.
        cVar.a(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 2);
        sparseIntArray.put(R.id.loading_layout, 3);
        sparseIntArray.put(R.id.iv_loading, 4);
    }
    public LoadingContentBinding(androidx.databinding.e eVar, View view) {
        // Five slots: the root at 0, the included title at 1, and ids 2 to 4.
        this(eVar, view, ViewDataBinding.n(eVar, view, 5, includedLayouts, viewIdsMap));
    }
    private LoadingContentBinding(androidx.databinding.e eVar, View view, Object[] bindings) {
        super(eVar, view, (FrameLayout) bindings[2], (ImageView) bindings[4], (FrameLayout) bindings[3],
                (TitleLayoutBinding) bindings[1]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        // Link the included title layout back to this binding
        ViewDataBinding titleBinding = this.toolbar;
        if (titleBinding != null) {
            titleBinding.j = this;
        }
        view.setTag(R.id.dataBinding, this);
        k();
    }
    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's own flags are cleared before the included binding is called.
        this.toolbar.e();
    }
    @Override // androidx.databinding.ViewDataBinding
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside this lock, so its lock is never taken while this
        // one is held. A pending change in either one counts.
        if (this.toolbar.j()) {
            return true;
        }
        return false;
    }
    @Override // androidx.databinding.ViewDataBinding
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included binding's k() runs as part of every full rebind of this one.
        this.toolbar.k();
        o();
    }
}
