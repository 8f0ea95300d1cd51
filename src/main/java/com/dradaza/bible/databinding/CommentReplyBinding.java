/*
 * Binds the comment reply layout: mapBindings walks the inflated view tree into an 8-slot array
 * using the id table and the include table built in the static block, and the private constructor
 * hands those slots to ContentListBinding. An included title layout becomes a nested binding, and
 * invalidating, checking and executing bindings here each forward to it. There are no binding
 * expressions of its own, so executeBindings only clears the dirty flags before running the nested
 * binding.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CommentReplyBinding extends ContentListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdIndexes;
    public long mDirtyFlags;

    public final FrameLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        // The view in slot 1 holds the include tagged title_layout; its binding is stored in slot
        // 2, which the constructor passes on as the IconRowBinding.
        includedLayouts.setIncludes(1, new String[]{"title_layout"}, new int[]{2}, new int[]{R.layout.title_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.comment_layout, 3);
        sparseIntArray.put(R.id.comment_reply_layout, 4);
        sparseIntArray.put(R.id.reply_layout, 5);
        sparseIntArray.put(R.id.et_story_reply, 6);
        sparseIntArray.put(R.id.tv_reply_submit, 7);
    }

    public CommentReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIdIndexes));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; only when they are clear does the answer depend on the
            // nested title binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    private CommentReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (EditText) bindings[6], (LinearLayout) bindings[5], (IconRowBinding) bindings[2], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.footerLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.titleBinding;
        if (viewDataBinding != null) {
            // Links the nested binding to this one so its rebind requests go through this binding.
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
