/*
 * Binds a community protocol layout whose frame root holds a title text and an understand text.
 * Both ids are looked up, but only the understand text in slot 2 is passed to the text base
 * binding, and the root frame is kept here. No data is bound, so the dirty flag just tracks
 * whether a rebind request is outstanding.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CommunityProtocolBinding extends TextBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_community_protocol_title, 1);
        sViewsWithIds.put(R.id.tv_community_understand, 2);
    }

    public CommunityProtocolBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private CommunityProtocolBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is tv_community_understand; slot 0 is the frame root stored in mRoot below.
        super(bindingComponent, view, (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mRoot = frameLayout;
        frameLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets to zero with nothing else to apply, since the layout has no binding
            // expressions.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag before requestRebind means hasPendingBindings reports true until the
        // scheduled executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
