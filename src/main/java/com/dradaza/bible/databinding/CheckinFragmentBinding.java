package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Concrete check-in page binding. It adds textFirst and textSecond on top of the PageLayoutBinding
 * fields.
 */
public final class CheckinFragmentBinding extends PageLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView textFirst;
    public final TextView textSecond;

    static {
        // Slots 1 to 4 have no entry here. They hold the four text views that c() restyles.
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
    }

    public CheckinFragmentBinding(androidx.databinding.e bindingComponent, View view) {
        // 30 slots: the root at 0, the unregistered texts at 1 to 4 and the registered ids at 5 to
        // 29.
        Object[] mapBindings = ViewDataBinding.n(bindingComponent, view, 30, null, sViewsWithIds);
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
        // Arguments follow PageLayoutBinding's parameter order, not slot numbers. Slot 1 becomes
        // textTwo, slot 2 becomes textThird, slot 20 becomes tvCheckinReturn and slot 9 becomes
        // tvCheckinTitle.
        super(bindingComponent, view, contentLayout, doYouKnowContent, doYouKnowContentLayout, ivCalendarLent, ivCheckinBack, ivCheckinLast,
                ivCheckinMood, ivCheckinNext, llCalendarLent, llCheckinDay, llCheckinNight, llCheckinThoughts, llDoYouKnowLayout,
                (LinearLayout) mapBindings[27], (ImageView) mapBindings[23], (RecyclerView) mapBindings[13], (ImageView) mapBindings[24],
                (TextView) mapBindings[22], (TextView) mapBindings[10], (FrameLayout) mapBindings[18], (TextView) mapBindings[19],
                (TextView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[20], (TextView) mapBindings[9],
                (LinearLayout) mapBindings[29]);
        ((ScrollView) mapBindings[0]).setTag(null);
        // textFirst and textSecond exist only in this class. The parent has no field for them.
        this.textFirst = (TextView) mapBindings[3];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) mapBindings[4];
        this.textSecond.setTag(null);
        // Tags on all four restyled views are cleared, as the root's is.
        this.textTwo.setTag(null);
        this.textThird.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void c() {
        long j10;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is set by the k() call in the constructor, so all four texts get the bold font on
        // the first pass. Later passes repeat this only after another k().
        if ((j10 & 1) != 0) {
            TextView first = this.textFirst;
            // Each of the four calls passes the same TextView twice, once before and once after
            // the font string id.
            androidx.constraintlayout.widget.e.l(first, R.string.font_timeless_bold, first);
            TextView second = this.textSecond;
            androidx.constraintlayout.widget.e.l(second, R.string.font_timeless_bold, second);
            TextView two = this.textTwo;
            androidx.constraintlayout.widget.e.l(two, R.string.font_timeless_bold, two);
            TextView third = this.textThird;
            androidx.constraintlayout.widget.e.l(third, R.string.font_timeless_bold, third);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }
}
