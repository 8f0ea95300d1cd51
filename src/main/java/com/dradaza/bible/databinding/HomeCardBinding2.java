/*
 * Binds the home card screen: a NestedScrollView root over a top image and time, a check-in
 * button, share, copy and pray buttons, the day's content and title texts, quiz, bible entry and
 * search shortcuts, and a reminder panel with morning and night times. Thirty-nine slots are
 * mapped. Twenty-seven go to PrayerCardBinding, and twelve, mostly reminder controls, are cast
 * into locals and not kept. Like the other concrete bindings it holds only a dirty flag, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.RoundLinearLayout;

public final class HomeCardBinding2 extends PrayerCardBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * Begins with all bits set, and the constructor's invalidateAll leaves it at 1 until a binding
     * pass zeroes it.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIndexMap = viewIds;
        // Slots 1 to 38 are assigned here by id, and slot 0 is the root, which is why mapBindings
        // is asked for 39 slots.
        viewIds.put(R.id.iv_top_bg, 1);
        viewIds.put(R.id.ll_home_card_top, 2);
        viewIds.put(R.id.tv_home_time, 3);
        viewIds.put(R.id.iv_head_line, 4);
        viewIds.put(R.id.fl_home_checkin, 5);
        viewIds.put(R.id.iv_home_checkin_btn, 6);
        viewIds.put(R.id.iv_home_checkin_circle, 7);
        viewIds.put(R.id.ll_card_bottom_layout, 8);
        viewIds.put(R.id.ll_copy_share_layout, 9);
        viewIds.put(R.id.iv_home_share_btn, 10);
        viewIds.put(R.id.iv_home_share, 11);
        viewIds.put(R.id.iv_home_copy_btn, 12);
        viewIds.put(R.id.iv_home_copy, 13);
        viewIds.put(R.id.pray_btn, 14);
        viewIds.put(R.id.tv_home_one_day_content, 15);
        viewIds.put(R.id.tv_home_one_day_title, 16);
        viewIds.put(R.id.ll_home_card_bottom, 17);
        viewIds.put(R.id.ll_home_quiz, 18);
        viewIds.put(R.id.iv_home_quiz, 19);
        viewIds.put(R.id.tv_home_quiz, 20);
        viewIds.put(R.id.ll_home_bible_enter, 21);
        viewIds.put(R.id.iv_home_bible_enter, 22);
        viewIds.put(R.id.tv_home_bible_enter, 23);
        viewIds.put(R.id.ll_home_search, 24);
        viewIds.put(R.id.iv_home_search, 25);
        viewIds.put(R.id.tv_home_search, 26);
        viewIds.put(R.id.reminder_layout, 27);
        viewIds.put(R.id.reminder_close_btn, 28);
        viewIds.put(R.id.reminder_title_icon, 29);
        viewIds.put(R.id.reminder_title_text, 30);
        viewIds.put(R.id.morning_reminder_time_layout, 31);
        viewIds.put(R.id.morning_reminder_text, 32);
        viewIds.put(R.id.morning_reminder_time, 33);
        viewIds.put(R.id.reminder_mid_line, 34);
        viewIds.put(R.id.night_reminder_time_layout, 35);
        viewIds.put(R.id.night_reminder_text, 36);
        viewIds.put(R.id.night_reminder_time, 37);
        viewIds.put(R.id.reminder_save_btn, 38);
    }

    public HomeCardBinding2(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, viewIndexMap));
    }

    private HomeCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments follow the alphabetical order of the id names, from fl_home_checkin (slot
        // 5) to tv_home_time (slot 3), with the slot 0 root scroll view placed between
        // reminder_mid_line and tv_home_bible_enter. Most neighbours share a type such as
        // ImageView or TextView, so a wrong slot number here still compiles and fails only at
        // runtime, either with the wrong view or with a ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[5],
                (ImageView) bindings[4], (ImageView) bindings[22],
                (ImageView) bindings[6], (ImageView) bindings[7],
                (RoundImageView) bindings[13], (FrameLayout) bindings[12],
                (ImageView) bindings[19], (ImageView) bindings[25],
                (RoundImageView) bindings[11], (FrameLayout) bindings[10],
                (ImageView) bindings[1], (LinearLayout) bindings[21],
                (RoundLinearLayout) bindings[17], (LinearLayout) bindings[2],
                (LinearLayout) bindings[18], (LinearLayout) bindings[24],
                (TextView) bindings[14],
                (LinearLayout) bindings[27], (View) bindings[34], (NestedScrollView) bindings[0],
                (TextView) bindings[23],
                (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[20], (TextView) bindings[26],
                (TextView) bindings[3]);
        // Views in the layout that the base binding does not keep
        LinearLayout cardBottomLayout = (LinearLayout) bindings[8];
        LinearLayout copyShareLayout = (LinearLayout) bindings[9];
        TextView morningReminderText = (TextView) bindings[32];
        TextView morningReminderTime = (TextView) bindings[33];
        RelativeLayout morningReminderTimeLayout = (RelativeLayout) bindings[31];
        TextView nightReminderText = (TextView) bindings[36];
        TextView nightReminderTime = (TextView) bindings[37];
        RelativeLayout nightReminderTimeLayout = (RelativeLayout) bindings[35];
        ImageView reminderCloseBtn = (ImageView) bindings[28];
        TextView reminderSaveBtn = (TextView) bindings[38];
        ImageView reminderTitleIcon = (ImageView) bindings[29];
        TextView reminderTitleText = (TextView) bindings[30];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so that every base field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll use, so a flag
            // written on another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules a later executePendingBindings pass, which calls executeBindings
        // and zeroes the flag.
        requestRebind();
    }
}
