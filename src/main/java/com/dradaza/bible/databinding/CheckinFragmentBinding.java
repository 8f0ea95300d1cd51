/*
 * Binds the check-in page. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated tree and collect its views into an array. The private constructor hands most of them to
 * PageLayoutBinding and keeps two more texts itself. invalidateAll() marks the binding dirty and
 * asks for a rebind; executeBindings() then takes and clears the dirty flags under the lock and,
 * if bit 0 was set, passes a bold font string to four text views. hasPendingBindings() reads the
 * same flags, so mDirtyFlags is the only state the three methods share.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class CheckinFragmentBinding extends PageLayoutBinding {
    /**
     * Maps each registered view id to its index in the array that mapBindings fills; it is shared
     * by every instance and filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll() narrows it to 1, and
     * executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * Filled from array index 3, and textSecond from index 4; these are the only views this
     * subclass stores beyond those PageLayoutBinding holds.
     */
    public final TextView textFirst;
    public final TextView textSecond;

    static {
        // Slots 1 to 4 have no entry here. They hold the four text views that executeBindings() restyles.
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.iv_checkin_back, 6);
        sViewsWithIds.put(R.id.ll_calendar_lent, 7);
        sViewsWithIds.put(R.id.iv_calendar_lent, 8);
        sViewsWithIds.put(R.id.tv_checkin_title, 9);
        sViewsWithIds.put(R.id.tv_checkin_date, 10);
        sViewsWithIds.put(R.id.iv_checkin_last, 11);
        sViewsWithIds.put(R.id.iv_checkin_next, 12);
        sViewsWithIds.put(R.id.rv_checkin_date, 13);
        sViewsWithIds.put(R.id.iv_checkin_mood, 14);
        sViewsWithIds.put(R.id.ll_checkin_thoughts, 15);
        sViewsWithIds.put(R.id.ll_checkin_day, 16);
        sViewsWithIds.put(R.id.ll_checkin_night, 17);
        sViewsWithIds.put(R.id.tv_checkin_do_you_know_layout, 18);
        sViewsWithIds.put(R.id.tv_checkin_do_you_know_textview, 19);
        sViewsWithIds.put(R.id.tv_checkin_return, 20);
        sViewsWithIds.put(R.id.ll_do_you_know_layout, 21);
        sViewsWithIds.put(R.id.title_text, 22);
        sViewsWithIds.put(R.id.refresh_btn, 23);
        sViewsWithIds.put(R.id.share_btn, 24);
        sViewsWithIds.put(R.id.do_you_know_content_layout, 25);
        sViewsWithIds.put(R.id.do_you_know_content, 26);
        sViewsWithIds.put(R.id.ralated_verses_layout, 27);
        sViewsWithIds.put(R.id.ralated_verses, 28);
        sViewsWithIds.put(R.id.verse_layout, 29);
        sViewsWithIds.put(R.id.image_arrow, 30);
    }

    public CheckinFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The count 31 must exceed the largest index in sViewsWithIds (30); null is passed because
        // there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, sViewsWithIds));
    }

    /**
     * Every cast below must match the view type at that index in the layout, or construction fails
     * with a ClassCastException.
     */
    private CheckinFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (LinearLayout) mapBindings[5], (TextView) mapBindings[26], (LinearLayout) mapBindings[25], (ImageView) mapBindings[8], (ImageView) mapBindings[6], (ImageView) mapBindings[11],
                (ImageView) mapBindings[14], (ImageView) mapBindings[12], (LinearLayout) mapBindings[7], (LinearLayout) mapBindings[16], (LinearLayout) mapBindings[17], (LinearLayout) mapBindings[15], (LinearLayout) mapBindings[21],
                (LinearLayout) mapBindings[27], (ImageView) mapBindings[23], (RecyclerView) mapBindings[13], (ImageView) mapBindings[24],
                (TextView) mapBindings[22], (TextView) mapBindings[10], (FrameLayout) mapBindings[18], (TextView) mapBindings[19],
                (TextView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[20], (TextView) mapBindings[9],
                (LinearLayout) mapBindings[29], (ImageView) mapBindings[30]);
        // 31 slots: the root at 0, the unregistered texts at 1 to 4 and the registered ids at 5 to
        // 30.
        
        LinearLayout contentLayout = (LinearLayout) mapBindings[5];
        TextView doYouKnowContent = (TextView) mapBindings[26];
        LinearLayout doYouKnowContentLayout = (LinearLayout) mapBindings[25];
        ImageView ivCalendarLent = (ImageView) mapBindings[8];
        ImageView ivCheckinBack = (ImageView) mapBindings[6];
        ImageView ivCheckinLast = (ImageView) mapBindings[11];
        ImageView ivCheckinMood = (ImageView) mapBindings[14];
        ImageView ivCheckinNext = (ImageView) mapBindings[12];
        LinearLayout llCalendarLent = (LinearLayout) mapBindings[7];
        LinearLayout llCheckinDay = (LinearLayout) mapBindings[16];
        LinearLayout llCheckinNight = (LinearLayout) mapBindings[17];
        LinearLayout llCheckinThoughts = (LinearLayout) mapBindings[15];
        LinearLayout llDoYouKnowLayout = (LinearLayout) mapBindings[21];
        // Only type-checked; this binding keeps no reference to the related verses text.
        TextView ralatedVerses = (TextView) mapBindings[28];
        ((ScrollView) mapBindings[0]).setTag(null);
        // These tag clears cover the four unregistered texts that executeBindings() later
        // restyles; textTwo and textThird are superclass fields that received indices 1 and 2.
        this.textFirst = (TextView) mapBindings[3];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) mapBindings[4];
        this.textSecond.setTag(null);
        this.textTwo.setTag(null);
        this.textThird.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so
        // DataBindingUtil.getBinding(view) can return it later.
        view.setTag(R.id.dataBinding, this);
        // Comes last because it requests a rebind, and by this point every field that
        // executeBindings() reads is assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j10;
        synchronized (this) {
            // Reading and zeroing the flags in one synchronized block means an invalidateAll() on
            // another thread lands either in this pass's copy or in the next pass, and is never
            // lost.
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is set by the invalidateAll() call in the constructor, so all four texts get the bold font on
        // the first pass. Later passes repeat this only after another invalidateAll().
        if ((j10 & 1) != 0) {
            TextView first = this.textFirst;
            // Each view's own Resources resolves R.string.font_timeless_bold, and
            // BindingAdapter.setTypeFace receives that string together with the view.
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(first, first.getResources().getString(R.string.font_timeless_bold));
            TextView second = this.textSecond;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(second, second.getResources().getString(R.string.font_timeless_bold));
            TextView two = this.textTwo;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(two, two.getResources().getString(R.string.font_timeless_bold));
            TextView third = this.textThird;
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(third, third.getResources().getString(R.string.font_timeless_bold));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), since the field starts at
            // -1L and invalidateAll() sets 1L.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which is enough because bit 0 is the only bit ever
            // tested.
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock; requestRebind() schedules a later pass instead of calling
        // executeBindings() now.
        requestRebind();
    }
}
