/*
 * Binds a share bottom sheet whose FrameLayout root is kept in rootLayout; the id table places the
 * back area, the download icon and label and six share rows, and the constructor hands them to
 * AbstractShareBottomBinding. Nothing is bound to data: invalidateAll() sets dirtyFlags and
 * schedules a pass, executeBindings() resets it, and hasPendingBindings() reads it under the same
 * lock.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareBottomBinding extends AbstractShareBottomBinding {

    /**
     * Slots 1 to 9 by layout id; slot 0 is the root, hence the 10 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * The root FrameLayout from slot 0; the constructor also clears its tag.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.back_area, 1);
        sparseIntArray.put(R.id.ll_share_whatsapp, 2);
        sparseIntArray.put(R.id.ll_share_facebook, 3);
        sparseIntArray.put(R.id.ll_share_instagram, 4);
        sparseIntArray.put(R.id.ll_share_messager, 5);
        sparseIntArray.put(R.id.ll_share_download, 6);
        sparseIntArray.put(R.id.download_icon, 7);
        sparseIntArray.put(R.id.download_text, 8);
        sparseIntArray.put(R.id.ll_share_more, 9);
    }
    public ShareBottomBinding(DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 10, (ViewDataBinding.IncludedLayouts) null, viewIdsMap));
    }
    private ShareBottomBinding(DataBindingComponent eVar, View view, Object[] bindings) {
        // back_area in slot 1 is cast only to View, so its layout type is free, while the six
        // share rows must stay LinearLayouts for their casts to succeed.
        super(eVar, view, (View) bindings[1], (ImageView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[4],
                (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No values are bound, so the pass consists of clearing the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 replaces the -1 from the constructor, and executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
