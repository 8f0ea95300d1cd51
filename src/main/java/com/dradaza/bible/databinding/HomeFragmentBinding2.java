/*
 * Binds the home screen layout: 45 view ids are listed in a static table,
 * ViewDataBinding.mapBindings fills a 46-slot array from the view tree, and the private
 * constructor casts each slot and passes the views to AbstractHomeFragmentBinding in that class's
 * parameter order. The layout has no bound expressions, so the only state is dirtyFlags:
 * invalidateAll() marks it and schedules a rebind, executeBindings() resets it to zero, and
 * hasPendingBindings() reports whether that reset is still due.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundLinearLayout;

public final class HomeFragmentBinding2 extends AbstractHomeFragmentBinding {

    /**
     * Layout id to slot index; the indices run from 1 to 45 without gaps and slot 0 is kept for
     * the root view, which is why mapBindings is asked for 46 slots.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * Nonzero while a rebind is pending; this class only ever writes -1, 1 and 0 here.
     */
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_top_bg, 1);
        sparseIntArray.put(R.id.ll_home_card_top, 2);
        sparseIntArray.put(R.id.tv_home_time, 3);
        sparseIntArray.put(R.id.iv_head_line, 4);
        sparseIntArray.put(R.id.fl_home_checkin, 5);
        sparseIntArray.put(R.id.iv_home_checkin_btn, 6);
        sparseIntArray.put(R.id.iv_home_checkin_circle, 7);
        sparseIntArray.put(R.id.ll_copy_share_layout, 8);
        sparseIntArray.put(R.id.ll_copy_share_child_layout, 9);
        sparseIntArray.put(R.id.iv_home_share, 10);
        sparseIntArray.put(R.id.iv_home_copy, 11);
        sparseIntArray.put(R.id.ll_copy_share_collect_layout, 12);
        sparseIntArray.put(R.id.iv_home_share_new, 13);
        sparseIntArray.put(R.id.iv_home_copy_new, 14);
        sparseIntArray.put(R.id.iv_home_collect_new, 15);
        sparseIntArray.put(R.id.tv_home_one_day_content, 16);
        sparseIntArray.put(R.id.tv_home_one_day_title, 17);
        sparseIntArray.put(R.id.ll_home_card_bottom, 18);
        sparseIntArray.put(R.id.tv_home_pray_hint, 19);
        sparseIntArray.put(R.id.fl_home_pray, 20);
        sparseIntArray.put(R.id.goto_pray_btn_layout, 21);
        sparseIntArray.put(R.id.pray_text_layout, 22);
        sparseIntArray.put(R.id.goto_pray_btn, 23);
        sparseIntArray.put(R.id.goto_pray_finish, 24);
        sparseIntArray.put(R.id.ll_home_quiz, 25);
        sparseIntArray.put(R.id.iv_home_quiz, 26);
        sparseIntArray.put(R.id.tv_home_quiz, 27);
        sparseIntArray.put(R.id.ll_home_bible_enter, 28);
        sparseIntArray.put(R.id.iv_home_bible_enter, 29);
        sparseIntArray.put(R.id.tv_home_bible_enter, 30);
        sparseIntArray.put(R.id.ll_home_search, 31);
        sparseIntArray.put(R.id.iv_home_search, 32);
        sparseIntArray.put(R.id.tv_home_search, 33);
        sparseIntArray.put(R.id.reminder_layout, 34);
        sparseIntArray.put(R.id.reminder_close_btn, 35);
        sparseIntArray.put(R.id.reminder_title_icon, 36);
        sparseIntArray.put(R.id.reminder_title_text, 37);
        sparseIntArray.put(R.id.morning_reminder_time_layout, 38);
        sparseIntArray.put(R.id.morning_reminder_text, 39);
        sparseIntArray.put(R.id.morning_reminder_time, 40);
        sparseIntArray.put(R.id.reminder_mid_line, 41);
        sparseIntArray.put(R.id.night_reminder_time_layout, 42);
        sparseIntArray.put(R.id.night_reminder_text, 43);
        sparseIntArray.put(R.id.night_reminder_time, 44);
        sparseIntArray.put(R.id.reminder_save_btn, 45);
    }
    public HomeFragmentBinding2(DataBindingComponent eVar, View view) {
        // The slot count must exceed the highest index in viewIdsMap, so adding an id means
        // raising 46 as well or mapBindings has no room for that view.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 46, (ViewDataBinding.IncludedLayouts) null, viewIdsMap));
    }
    private HomeFragmentBinding2(DataBindingComponent eVar, View view, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: slot 0, the
        // NestedScrollView root, comes near the end, and slot 41, reminder_mid_line, is passed as
        // a plain View. Each cast must match the type the layout declares for that id, or
        // construction fails with a ClassCastException.
        super(eVar, view, (FrameLayout) bindings[5], (FrameLayout) bindings[20], (TextView) bindings[23],
                (ImageView) bindings[24], (ImageView) bindings[4], (ImageView) bindings[29], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[15], (ImageView) bindings[11], (ImageView) bindings[14],
                (ImageView) bindings[26], (ImageView) bindings[32], (ImageView) bindings[10], (ImageView) bindings[13],
                (ImageView) bindings[1], (LinearLayout) bindings[9], (ConstraintLayout) bindings[12],
                (FrameLayout) bindings[8], (LinearLayout) bindings[28], (RoundLinearLayout) bindings[18],
                (LinearLayout) bindings[2], (LinearLayout) bindings[25], (LinearLayout) bindings[31],
                (FrameLayout) bindings[22], (LinearLayout) bindings[34], (View) bindings[41],
                (NestedScrollView) bindings[0], (TextView) bindings[30], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[27], (TextView) bindings[33],
                (TextView) bindings[3]);
        // -1 sets every bit while the superclass and tag setup run; invalidateAll() at the end
        // narrows it to 1.
        this.dirtyFlags = -1L;
        this.scrollView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Leaves a rebind pending, so hasPendingBindings() reports true from construction until
        // the first pass runs.
        invalidateAll();
    }
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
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
            // Flag 1 replaces the -1 set in the constructor and keeps hasPendingBindings() true until the next
            // pass.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released; requestRebind() schedules the pass that ends in
        // executeBindings().
        requestRebind();
    }
}
