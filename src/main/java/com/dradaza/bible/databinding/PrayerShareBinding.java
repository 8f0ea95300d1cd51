/*
 * Binds the prayer share screen, a RelativeLayout root with top, music, content, thoughts and
 * bottom sections. Twenty-one views go to the superclass, and the top layout is only cast. Slots 1
 * to 3, the thoughts edit and two texts, are found by binding tag, and those tags are cleared
 * straight after. Once invalidateAll sets bit 1, executeBindings gives the thoughts edit the
 * regular font and the hint and date texts the bold font, all named by string resources.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.PrayScrollView;
import com.dradaza.bible.views.ThoughtsEditText;
import com.dradaza.bible.views.databinding.BindingAdapter;

public final class PrayerShareBinding extends PrayerEditBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Ids map slots 4 to 22. Slots 1 to 3 are absent because those views are located by
        // binding tag.
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.music_layout, 6);
        sViewsWithIds.put(R.id.play_progressbar, 7);
        sViewsWithIds.put(R.id.play_btn, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.next_btn, 10);
        sViewsWithIds.put(R.id.amen_btn, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.title, 13);
        sViewsWithIds.put(R.id.pray_scroll, 14);
        sViewsWithIds.put(com.bible.holybible.nkjv.dailyverse.R.id.content, 15);
        sViewsWithIds.put(R.id.tv_chapter_title, 16);
        sViewsWithIds.put(R.id.fl_copy_share_layout, 17);
        sViewsWithIds.put(R.id.copy_btn, 18);
        sViewsWithIds.put(R.id.share_btn, 19);
        sViewsWithIds.put(R.id.ll_thoughts, 20);
        sViewsWithIds.put(R.id.thoughts_title, 21);
        sViewsWithIds.put(R.id.card_input_complete, 22);
    }

    public PrayerShareBinding(DataBindingComponent bindingComponent, View view) {
        // 23 slots: the root, three tagged views and nineteen mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds));
    }

    private PrayerShareBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's order; for example, slot 1, the
        // ThoughtsEditText, is the sixteenth argument.
        super(bindingComponent, view, (TextView) bindings[11], (FrameLayout) bindings[9], (CardView) bindings[22],
                (ImageView) bindings[5], (TextView) bindings[15], (LinearLayout) bindings[12],
                (ImageView) bindings[18], (FrameLayout) bindings[17], (LinearLayout) bindings[20],
                (FrameLayout) bindings[6], (ImageView) bindings[10], (ImageView) bindings[8],
                (ProgressBar) bindings[7], (PrayScrollView) bindings[14], (ImageView) bindings[19],
                (ThoughtsEditText) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[16]);
        // The top layout has no field but is still type-checked
        RelativeLayout topLayout = (RelativeLayout) bindings[4];
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Views found by tag have their tags cleared once they are captured.
        this.thoughtsEdit.setTag(null);
        this.hintText.setTag(null);
        this.dateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps any invalidateAll made during
            // the pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the flag invalidateAll sets, so the fonts are reapplied after every full
        // invalidation.
        if ((dirtyFlags & 1) != 0) {
            // This calls the same adapter as the fully qualified calls below, reached through the
            // import.
            BindingAdapter.setTypeFace(this.thoughtsEdit,
                    this.thoughtsEdit.getResources().getString(R.string.font_timeless));
            TextView hintText = this.hintText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(hintText, hintText.getResources().getString(R.string.font_timeless_bold));
            TextView dateText = this.dateText;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(dateText, dateText.getResources().getString(R.string.font_timeless_bold));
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
        synchronized (this) {
            // Setting bit 1 and then calling requestRebind schedules a pass that reapplies the
            // fonts.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
