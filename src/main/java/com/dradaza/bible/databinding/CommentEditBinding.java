/*
 * Builds the view binding for a note or comment editing screen. The public constructor collects
 * the 17 slots of an inflated layout into an array, hands the views to the NoteEditBinding
 * constructor, and then marks everything dirty. The only bound values are fonts: executeBindings
 * sets a typeface from string resources on three text views when bit 0x1 of mDirtyFlags is set.
 * The constructor and invalidateAll set that bit. The dirty flags are shared by the three
 * overridden methods and guarded by synchronized(this) while they are read, cleared or set there.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.LineEditText;
import com.dradaza.bible.views.databinding.BindingAdapter;

public final class CommentEditBinding extends NoteEditBinding {

    /**
     * Maps layout IDs to slots in the bindings array. Slots 1 to 3 have no entry, so mapBindings
     * fills them from the views' binding tags, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits; any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_info_back, 4);
        sViewsWithIds.put(R.id.iv_info_more, 5);
        sViewsWithIds.put(R.id.et_info_title, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.et_info_content, 8);
        sViewsWithIds.put(R.id.ll_info_pray, 9);
        sViewsWithIds.put(R.id.tv_info_pray, 10);
        sViewsWithIds.put(R.id.ll_info_reply, 11);
        sViewsWithIds.put(R.id.tv_info_reply, 12);
        sViewsWithIds.put(R.id.comment_0_tip_layout, 13);
        sViewsWithIds.put(R.id.view_cancel, 14);
        sViewsWithIds.put(R.id.reply_layout, 15);
        sViewsWithIds.put(R.id.switch_reply, 16);
    }

    public CommentEditBinding(final DataBindingComponent e, final View view) {
        // 17 slots covers index 0 through the highest mapped index, 16. There are no included
        // layouts, hence null.
        this(e, view, ViewDataBinding.mapBindings(e, view, 17, null,
                CommentEditBinding.sViewsWithIds));
    }

    private CommentEditBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        // Each index must match the ID in sViewsWithIds, e.g. slot 16 is switch_reply and is cast
        // to SwitchCompat. The argument order follows the superclass parameters, not the slot
        // numbers.
        super(e, view, (TextView) bindings[13], (LineEditText) bindings[8], (EditText) bindings[6],
                (EditText) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5],
                (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[15],
                (SwitchCompat) bindings[16], (ImageTextView) bindings[10], (ImageTextView) bindings[12],
                (TextView) bindings[2], (TextView) bindings[3], (View) bindings[14]);
        // Starts with all bits set; invalidateAll below replaces this with 1, so the first pass
        // applies the fonts.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the tagged views in slots 0 to 3.
        this.tagEdit.setTag((Object) null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.contentHint.setTag((Object) null);
        // Stores this binding on the root so it can be fetched from the view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so bits set while the fonts are applied stay for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x1 is set by the constructor and by invalidateAll, so the typefaces are applied on
        // the first pass after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            BindingAdapter.setTypeFace(this.tagEdit,
                    this.tagEdit.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.dateView, this.dateView.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.contentHint, this.contentHint.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it here.
        this.requestRebind();
    }
}
