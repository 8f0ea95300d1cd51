/*
 * Binds the community message layout. ViewDataBinding.mapBindings walks the inflated view tree
 * into a nine-slot array, using the static id-to-slot map for views found by id. The private
 * constructor casts those slots into the CommunityListBinding fields and keeps slot 0, the root
 * FrameLayout, itself. The dirtyFlags word is the only mutable state: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings only clears it, because
 * this class has no expressions to evaluate.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.MaxHeightRecyclerView;
import com.dradaza.bible.views.refreshlist.CommunityRefreshList;

public final class CommunityMessageBinding extends CommunityListBinding {
    /**
     * Maps view ids to array slots 1 to 8; slot 0 is not listed because the root fills it.
     */
    public static final SparseIntArray viewIdMap;
    public final FrameLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long              dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.list, 1);
        viewIdMap.put(R.id.view_cancel, 2);
        viewIdMap.put(R.id.fl_community_message, 3);
        viewIdMap.put(R.id.iv_community_user, 4);
        viewIdMap.put(R.id.iv_community_dot, 5);
        viewIdMap.put(R.id.ll_community_share, 6);
        viewIdMap.put(R.id.tv_share_confusion, 7);
        viewIdMap.put(R.id.rv_story_message, 8);
    }

    public CommunityMessageBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: index 0 for the root plus the eight ids listed above. A listed id that is
        // absent from the layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private CommunityMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow CommunityListBinding's parameter order, not slot order; for example
        // slot 3, fl_community_message, goes first. A view of another type at any slot makes its
        // cast throw ClassCastException.
        super(bindingComponent, view, (FrameLayout) bindings[3], (ImageView) bindings[5], (CommunityRefreshList) bindings[1], (LinearLayout) bindings[6], (MaxHeightRecyclerView) bindings[8], (TextView) bindings[7], (RelativeLayout) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding key, so code holding only the view can
        // retrieve it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a rebind does here; hasPendingBindings then returns false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
