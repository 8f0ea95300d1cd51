/*
 * Binds the home fragment layout's views to typed fields in HomeFragmentBindingBase. The static
 * viewIdMap gives each view id a slot, the public constructor lets mapBindings fill a 37-slot
 * array from the inflated view tree, and the private constructor casts each slot to the type the
 * parent expects and hands it over. The dirty-flag methods follow the usual cycle: invalidateAll
 * marks the binding dirty and asks for a rebind, and executeBindings clears the mark without
 * setting any view values.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

public final class HomeFragmentBinding extends HomeFragmentBindingBase {

    public static final SparseIntArray viewIdMap;

    /**
     * -1L sets all 64 bits, so hasPendingBindings returns true from the moment the object exists;
     * any nonzero value means a rebind is due.
     */
    public long dirtyFlags = -1L;

    /**
     * Runs when a scheduled rebind executes; this layout has no bound values, so clearing the flag
     * is all it does.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers: right after construction it reads 1 and
        // returns true, and after executeBindings it reads 0 and returns false.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The flag is set before the rebind is requested, so the pass that runs finds work
        // pending.
        this.requestRebind();
    }

    static {
        // Slots 1 to 36 must each be used once. Adding a view means taking slot 37 and raising the
        // 37 passed to mapBindings to 38.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_top_bg, 1);
        viewIdMap.put(R.id.ll_home_card_top, 2);
        viewIdMap.put(R.id.tv_home_time, 3);
        viewIdMap.put(R.id.iv_head_line, 4);
        viewIdMap.put(R.id.fl_home_checkin, 5);
        viewIdMap.put(R.id.iv_home_checkin_btn, 6);
        viewIdMap.put(R.id.iv_home_checkin_circle, 7);
        viewIdMap.put(R.id.ll_copy_share_layout, 8);
        viewIdMap.put(R.id.iv_home_share, 9);
        viewIdMap.put(R.id.iv_home_copy, 10);
        viewIdMap.put(R.id.tv_home_one_day_content, 11);
        viewIdMap.put(R.id.tv_home_one_day_title, 12);
        viewIdMap.put(R.id.ll_home_card_bottom, 13);
        viewIdMap.put(R.id.tv_home_pray_hint, 14);
        viewIdMap.put(R.id.fl_home_pray, 15);
        viewIdMap.put(R.id.goto_pray_btn_layout, 16);
        viewIdMap.put(R.id.pray_text_layout, 17);
        viewIdMap.put(R.id.goto_pray_btn, 18);
        viewIdMap.put(R.id.goto_pray_finish, 19);
        viewIdMap.put(R.id.ll_home_quiz, 20);
        viewIdMap.put(R.id.iv_home_quiz, 21);
        viewIdMap.put(R.id.tv_home_quiz, 22);
        viewIdMap.put(R.id.ll_home_bible_enter, 23);
        viewIdMap.put(R.id.iv_home_bible_enter, 24);
        viewIdMap.put(R.id.tv_home_bible_enter, 25);
        viewIdMap.put(R.id.ll_home_search, 26);
        viewIdMap.put(R.id.iv_home_search, 27);
        viewIdMap.put(R.id.tv_home_search, 28);
        viewIdMap.put(R.id.plan_fragment_layout, 29);
        viewIdMap.put(R.id.quick_fragment_layout, 30);
        viewIdMap.put(R.id.devotion_fragment_layout, 31);
        viewIdMap.put(R.id.voice_fragment_layout, 32);
        viewIdMap.put(R.id.header_title_text, 33);
        viewIdMap.put(R.id.card_title_text, 34);
        viewIdMap.put(R.id.pray_title_text, 35);
        viewIdMap.put(R.id.check_in_text, 36);
    }

    public HomeFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView) {
        // mapBindings walks the tree under contentView and places each view whose id is in
        // viewIdMap into that slot of the returned array; null means no included layouts.
        this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 37,
                null, viewIdMap));
    }

    private HomeFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent,
            View contentView, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 31 comes first and
        // the slot 0 root sits in the middle. Swapping two slots of the same type would still
        // compile but wire the wrong view.
        super(bindingComponent, contentView
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (com.dradaza.bible.views.RoundLinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[30]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                );
        // 37 is the 36 mapped ids plus the root in slot 0.
        // scrollView is the slot 0 root passed above. Its tag is cleared once the mapping is done.
        this.scrollView.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        contentView.setTag(R.id.dataBinding, this);
        // Replaces the initial -1L with 1L and schedules the first rebind.
        invalidateAll();
    }
}
