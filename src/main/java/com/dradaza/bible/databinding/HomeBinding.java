/*
 * Fills 48 view slots for the home screen layout and hands them to BaseHomeBinding, but binds no
 * expressions, so executeBindings only clears the dirty flag. Views with ids are found through
 * viewIdIndexMap, which gives each id an array slot, and slot 0 holds the root NestedScrollView.
 * The constructor maps the views, registers the binding on the root and calls invalidateAll, which
 * sets dirtyFlags under the instance lock and schedules a rebind. hasPendingBindings reports
 * whether that rebind is still outstanding.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.RoundLinearLayout;

public final class HomeBinding extends BaseHomeBinding {
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings returns it to 0.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps each layout view id to its slot in the array built by mapBindings; the entries cover
     * slots 1 to 47, and slot 0 is the root NestedScrollView, which needs no id entry.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.iv_top_bg, 1);
        viewIdIndexMap.put(R.id.ll_home_card_top, 2);
        viewIdIndexMap.put(R.id.tv_home_time, 3);
        viewIdIndexMap.put(R.id.iv_head_line, 4);
        viewIdIndexMap.put(R.id.fl_home_checkin, 5);
        viewIdIndexMap.put(R.id.iv_home_checkin_btn, 6);
        viewIdIndexMap.put(R.id.iv_home_checkin_circle, 7);
        viewIdIndexMap.put(R.id.ll_copy_share_layout, 8);
        viewIdIndexMap.put(R.id.iv_home_share_btn, 9);
        viewIdIndexMap.put(R.id.iv_home_share, 10);
        viewIdIndexMap.put(R.id.iv_home_copy_btn, 11);
        viewIdIndexMap.put(R.id.iv_home_copy, 12);
        viewIdIndexMap.put(R.id.ll_copy_share_collect_layout, 13);
        viewIdIndexMap.put(R.id.iv_home_share_new, 14);
        viewIdIndexMap.put(R.id.iv_home_copy_new, 15);
        viewIdIndexMap.put(R.id.iv_home_collect_new, 16);
        viewIdIndexMap.put(R.id.ll_home_one_day_layout, 17);
        viewIdIndexMap.put(R.id.tv_home_one_day_content, 18);
        viewIdIndexMap.put(R.id.tv_home_one_day_title, 19);
        viewIdIndexMap.put(R.id.ll_home_card_bottom, 20);
        viewIdIndexMap.put(R.id.tv_home_pray_hint, 21);
        viewIdIndexMap.put(R.id.fl_home_pray, 22);
        viewIdIndexMap.put(R.id.goto_pray_btn_layout, 23);
        viewIdIndexMap.put(R.id.pray_text_layout, 24);
        viewIdIndexMap.put(R.id.goto_pray_btn, 25);
        viewIdIndexMap.put(R.id.goto_pray_finish, 26);
        viewIdIndexMap.put(R.id.ll_home_quiz, 27);
        viewIdIndexMap.put(R.id.iv_home_quiz, 28);
        viewIdIndexMap.put(R.id.tv_home_quiz, 29);
        viewIdIndexMap.put(R.id.ll_home_bible_enter, 30);
        viewIdIndexMap.put(R.id.iv_home_bible_enter, 31);
        viewIdIndexMap.put(R.id.tv_home_bible_enter, 32);
        viewIdIndexMap.put(R.id.ll_home_search, 33);
        viewIdIndexMap.put(R.id.iv_home_search, 34);
        viewIdIndexMap.put(R.id.tv_home_search, 35);
        viewIdIndexMap.put(R.id.reminder_layout, 36);
        viewIdIndexMap.put(R.id.reminder_close_btn, 37);
        viewIdIndexMap.put(R.id.reminder_title_icon, 38);
        viewIdIndexMap.put(R.id.reminder_title_text, 39);
        viewIdIndexMap.put(R.id.morning_reminder_time_layout, 40);
        viewIdIndexMap.put(R.id.morning_reminder_text, 41);
        viewIdIndexMap.put(R.id.morning_reminder_time, 42);
        viewIdIndexMap.put(R.id.reminder_mid_line, 43);
        viewIdIndexMap.put(R.id.night_reminder_time_layout, 44);
        viewIdIndexMap.put(R.id.night_reminder_text, 45);
        viewIdIndexMap.put(R.id.night_reminder_time, 46);
        viewIdIndexMap.put(R.id.reminder_save_btn, 47);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 48 is the slot count, the highest slot 47 plus one, and it must grow with any new map
        // entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, viewIdIndexMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // is slot 5, the fl_home_checkin view, and slot 0, the root, appears near the end as the
        // NestedScrollView. Each cast fails at runtime if that layout view changes type.
        super(bindingComponent, root,
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[22],
                (TextView) bindings[25],
                (ImageView) bindings[26],
                (ImageView) bindings[4],
                (ImageView) bindings[31],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[16],
                (RoundImageView) bindings[12],
                (FrameLayout) bindings[11],
                (ImageView) bindings[15],
                (ImageView) bindings[28],
                (ImageView) bindings[34],
                (RoundImageView) bindings[10],
                (FrameLayout) bindings[9],
                (ImageView) bindings[14],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[13],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[30],
                (RoundLinearLayout) bindings[20],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[33],
                (FrameLayout) bindings[24],
                (LinearLayout) bindings[36],
                (View) bindings[43],
                (NestedScrollView) bindings[0],
                (TextView) bindings[32],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[21],
                (TextView) bindings[29],
                (TextView) bindings[35],
                (TextView) bindings[3]);
        this.nestedScrollLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // return it from the view.
        root.setTag(R.id.dataBinding, this);
        // hasPendingBindings reports true until the first scheduled executeBindings has run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions there are no views to update. Clearing the flag under the same
        // lock is all a rebind does, and after it hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
