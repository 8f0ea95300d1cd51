/*
 * Binds the one-day pray home panel: a ScrollView root with check-in and pray frames, seven text
 * views, and icon and layout views that are looked up by id only. The seven text views carry
 * binding expressions. executeBindings gives five of them the bold timeless font resource and two
 * the regular one. Fonts are applied only when bit 1 is dirty, and invalidateAll is what sets it,
 * including the call in the constructor. So they are applied once after inflation and again after
 * each invalidateAll.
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

import com.bible.holybible.nkjv.dailyverse.R;

public final class HomeOneDayPrayBinding extends HomeOneDayPrayBindingBase {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Ids map to slots 8 to 26. Slots 0 to 7 are the ScrollView root and the seven text views,
        // which are found through binding tags instead.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_head_line, 8);
        sparseIntArray.put(R.id.fl_home_checkin, 9);
        sparseIntArray.put(R.id.iv_home_checkin_btn, 10);
        sparseIntArray.put(R.id.iv_home_checkin_circle, 11);
        sparseIntArray.put(R.id.ll_one_day_layout, 12);
        sparseIntArray.put(R.id.iv_home_share, 13);
        sparseIntArray.put(R.id.iv_home_copy, 14);
        sparseIntArray.put(R.id.tv_home_one_day_title, 15);
        sparseIntArray.put(R.id.iv_home_one_day_title, 16);
        sparseIntArray.put(R.id.ll_pray_hint, 17);
        sparseIntArray.put(R.id.fl_home_pray, 18);
        sparseIntArray.put(R.id.goto_pray_finish, 19);
        sparseIntArray.put(R.id.tv_pray_to, 20);
        sparseIntArray.put(R.id.ll_home_quiz, 21);
        sparseIntArray.put(R.id.iv_home_quiz, 22);
        sparseIntArray.put(R.id.ll_home_bible_enter, 23);
        sparseIntArray.put(R.id.iv_home_bible_enter, 24);
        sparseIntArray.put(R.id.ll_home_search, 25);
        sparseIntArray.put(R.id.iv_home_search, 26);
    }

    public HomeOneDayPrayBinding(DataBindingComponent bindingComponent, View view) {
        // 27 slots, indices 0 to 26.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, sViewsWithIds));
    }

    private HomeOneDayPrayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two FrameLayouts come from the check-in and pray slots, and the seven TextViews from
        // slots 1 to 7, in the order the superclass constructor declares. A wrong index or type
        // throws ClassCastException while inflating.
        super(bindingComponent, view, (FrameLayout) bindings[9], (FrameLayout) bindings[18], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Views without bindings; cast only to check their types.
        ImageView gotoPrayFinish = (ImageView) bindings[19];
        ImageView headLine = (ImageView) bindings[8];
        ImageView bibleEnterIcon = (ImageView) bindings[24];
        ImageView checkinButton = (ImageView) bindings[10];
        ImageView checkinCircle = (ImageView) bindings[11];
        ImageView copyIcon = (ImageView) bindings[14];
        ImageView oneDayTitleIcon = (ImageView) bindings[16];
        ImageView quizIcon = (ImageView) bindings[22];
        ImageView searchIcon = (ImageView) bindings[26];
        ImageView shareIcon = (ImageView) bindings[13];
        LinearLayout bibleEnterLayout = (LinearLayout) bindings[23];
        LinearLayout quizLayout = (LinearLayout) bindings[21];
        LinearLayout searchLayout = (LinearLayout) bindings[25];
        LinearLayout oneDayLayout = (LinearLayout) bindings[12];
        LinearLayout prayHintLayout = (LinearLayout) bindings[17];
        TextView oneDayTitle = (TextView) bindings[15];
        TextView prayTo = (TextView) bindings[20];
        // Each tagged view has its binding marker cleared once found. The root ScrollView is not
        // kept in a field, so its tag is cleared through the array.
        this.textFive.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.textFour.setTag(null);
        this.textOne.setTag(null);
        this.textSeven.setTag(null);
        this.textSix.setTag(null);
        this.textThree.setTag(null);
        this.textTwo.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a concurrent
            // invalidateAll is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fonts depend only on string resources, so they are set only for the invalidate bit.
        // textOne and textTwo get font_timeless, and textThree through textSeven get
        // font_timeless_bold.
        if ((dirtyFlags & 1) != 0) {
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textFive, this.textFive.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textFour, this.textFour.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textOne, this.textOne.getResources().getString(R.string.font_timeless));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textSeven, this.textSeven.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textSix, this.textSix.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textThree, this.textThree.getResources().getString(R.string.font_timeless_bold));
            com.dradaza.bible.views.databinding.BindingAdapter.setTypeFace(this.textTwo, this.textTwo.getResources().getString(R.string.font_timeless));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only bit executeBindings checks, and requestRebind schedules the pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
