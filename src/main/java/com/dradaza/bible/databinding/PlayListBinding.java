/*
 * Binds a play list screen whose layout includes a title_layout; the included part gets its own
 * binding, kept by the parent UserDetailBinding as titleLayout. This class forwards each step of
 * the rebind cycle to it: invalidateAll marks both bindings dirty, hasPendingBindings reports true
 * if either one is dirty, and executeBindings clears its own flag and then runs the included
 * binding's pending work.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

public final class PlayListBinding extends UserDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work in the same pass, so the title updates together
        // with this binding.
        executeBindingsOn(this.titleLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {

                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; executeBindings tests no individual bit.
            this.dirtyFlags = 2L;
        }
        // Invalidates the included binding first so that it has work pending when this rebind
        // reaches executeBindingsOn.
        this.titleLayout.invalidateAll();

        this.requestRebind();
    }

    static {
        // 11 matches the slot count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    }

    static {
        // Declares that the root at index 0 contains an include tagged title_layout whose binding
        // goes into slot 1, inflated from R.layout.title_layout; this is why viewIdMap starts at
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"title_layout"}
                , new int[]{1}
                , new int[]{R.layout.title_layout});
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerview, 2);
        viewIdMap.put(R.id.head_layout, 3);
        viewIdMap.put(R.id.image_and_descr, 4);
        viewIdMap.put(R.id.head_image, 5);
        viewIdMap.put(R.id.head_descr, 6);
        viewIdMap.put(R.id.btn_layout, 7);
        viewIdMap.put(R.id.start_playing_btn, 8);
        viewIdMap.put(R.id.add_list_btn, 9);
        viewIdMap.put(R.id.bottom_player_layout, 10);
    }

    public PlayListBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView) {
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 11,
                sIncludes, viewIdMap));
    }

    private PlayListBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView, Object[] bindings) {
        // The eighth argument is the included binding from slot 1, not a view; the others are
        // views cast in the parent's parameter order.
        super(bindingComponent, contentView
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (com.dradaza.bible.views.RoundImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (IconRowBinding) bindings[1]
                );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Attach the included title layout to this binding
        androidx.databinding.ViewDataBinding titleLayout = this.titleLayout;
        if (titleLayout != null) {
            // Makes the included binding route its rebind requests through this one, so both
            // update in one pass.
            setContainedBinding(titleLayout);
        }
        contentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
