/*
 * Binds an editing layout with title and content inputs, their word counters and a bottom bar, and
 * passes eight mapped views up to EditNoteBinding. The only work executeBindings does is set a
 * bold typeface on textFirst when bit 1 of mDirtyFlags is set. invalidateAll sets that bit, the
 * constructor calls invalidateAll, and hasPendingBindings reports any nonzero flag.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.LineEditText;

public final class CommunityEditBinding extends EditNoteBinding {
    public long mDirtyFlags;
    /**
     * Slots 2 to 8 come from view ids. Slot 0 is the root and slot 1 is absent here, so
     * mapBindings fills it from that view's binding tag; that makes 9 slots in all.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        SparseIntArray sparseIntArray = viewIds;
        sparseIntArray.put(R.id.community_input_layout, 2);
        sparseIntArray.put(R.id.et_title, 3);
        sparseIntArray.put(R.id.tv_title_word_num, 4);
        sparseIntArray.put(R.id.et_content, 5);
        sparseIntArray.put(R.id.tv_content_word_num, 6);
        sparseIntArray.put(R.id.community_bottom_layout, 7);
        sparseIntArray.put(R.id.community_bottom_space, 8);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Take a snapshot and clear under the lock, then apply outside it, so a concurrent invalidateAll()
            // is not lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The bold font is applied only on passes with bit 1, which invalidateAll() sets and the constructor's
        // -1 already includes.
        if ((dirty & 1) != 0) {
            // The font name is looked up through the view's own Resources on every pass that has
            // bit 1 set.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textFirst, this.textFirst.getResources().getString(R.string.font_timeless_bold));
        }
    }

    public CommunityEditBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private CommunityEditBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass order, not slot order: the bottom layout from slot 7
        // comes first, and the tag-found view from slot 1 is passed sixth.
        super(dataBindingComponent, view, (FrameLayout) objArr[7],
                (View) objArr[8], (LinearLayout) objArr[2],
                (LineEditText) objArr[5], (EditText) objArr[3],
                (TextView) objArr[1], (TextView) objArr[6],
                (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        // This clears the binding tag that mapBindings matched on, as is done for the root, so the
        // views keep no leftover binding tags.
        this.textFirst.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
