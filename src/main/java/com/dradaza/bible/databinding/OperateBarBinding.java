/*
 * Binds an action-bar layout with comment, like and share icons, a comment count text, an amen
 * text and a right-side FrameLayout. mapBindings fills seven slots; slot 0 is the root
 * RelativeLayout, whose layout tag is cleared. The private constructor passes the rest to the
 * superclass. The dirty flags are the only state, and executeBindings has no views to update, so
 * it just resets them.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

public final class OperateBarBinding extends ContentItemBaseBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.operate_right_layout, 1);
        sViewIds.put(R.id.comment_btn, 2);
        sViewIds.put(R.id.like_btn, 3);
        sViewIds.put(R.id.share_btn, 4);
        sViewIds.put(R.id.comment_num, 5);
        sViewIds.put(R.id.amen_btn, 6);
    }

    public OperateBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private OperateBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: amen (6), comment (2), count (5), like (3), right layout (1), share
        // (4).
        super(bindingComponent, root, (TextView) bindings[6], (ImageView) bindings[2], (TextView) bindings[5],
                (ImageView) bindings[3], (FrameLayout) bindings[1], (ImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so that every field is set before the first rebind is requested.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
