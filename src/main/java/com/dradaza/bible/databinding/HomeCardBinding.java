/*
 * Binds the home card layout: a NestedScrollView root holding a check-in area, share, copy and
 * collect buttons, a one-day verse block, task rows, feature cards and a word list. It has no
 * binding expressions of its own. The constructor finds forty views by id and passes them, cast to
 * their concrete types, to HomeV5Binding, while the root scroll view is found by its binding tag.
 * The dirty flag only records whether a pass is pending: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.RoundLinearLayout;
import com.dradaza.bible.views.businessview.homev5.HomeTaskItemLayout;

public final class HomeCardBinding extends HomeV5Binding {
    /**
     * Gives each view id a fixed slot from 1 to 40, with slot 0 reserved for the root, which is
     * found by tag. Adding a view needs a new id, a new slot and a larger array size in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_top_bg, 1);
        sparseIntArray.put(R.id.ll_home_card_top, 2);
        sparseIntArray.put(R.id.tv_home_time, 3);
        sparseIntArray.put(R.id.iv_head_line, 4);
        sparseIntArray.put(R.id.fl_home_checkin, 5);
        sparseIntArray.put(R.id.iv_home_checkin_btn, 6);
        sparseIntArray.put(R.id.iv_home_checkin_circle, 7);
        sparseIntArray.put(R.id.ll_copy_share_layout, 8);
        sparseIntArray.put(R.id.iv_home_share_btn, 9);
        sparseIntArray.put(R.id.iv_home_share, 10);
        sparseIntArray.put(R.id.iv_home_copy_btn, 11);
        sparseIntArray.put(R.id.iv_home_copy, 12);
        sparseIntArray.put(R.id.ll_copy_share_collect_layout, 13);
        sparseIntArray.put(R.id.iv_home_share_new, 14);
        sparseIntArray.put(R.id.iv_home_copy_new, 15);
        sparseIntArray.put(R.id.iv_home_collect_new, 16);
        sparseIntArray.put(R.id.ll_home_one_day_layout, 17);
        sparseIntArray.put(R.id.tv_home_one_day_content, 18);
        sparseIntArray.put(R.id.tv_home_one_day_title, 19);
        sparseIntArray.put(R.id.ll_home_card_bottom, 20);
        sparseIntArray.put(R.id.pray_task_layout, 21);
        sparseIntArray.put(R.id.plan_task_layout, 22);
        sparseIntArray.put(R.id.explore_text, 23);
        sparseIntArray.put(R.id.quiz_card_layout, 24);
        sparseIntArray.put(R.id.quiz_title, 25);
        sparseIntArray.put(R.id.quiz_image, 26);
        sparseIntArray.put(R.id.crossword_card_layout, 27);
        sparseIntArray.put(R.id.crossword_title, 28);
        sparseIntArray.put(R.id.crossword_image, 29);
        sparseIntArray.put(R.id.search_card_layout, 30);
        sparseIntArray.put(R.id.search_title, 31);
        sparseIntArray.put(R.id.search_image, 32);
        sparseIntArray.put(R.id.devotion_card_layout, 33);
        sparseIntArray.put(R.id.devotion_title, 34);
        sparseIntArray.put(R.id.devotion_image, 35);
        sparseIntArray.put(R.id.audio_card_layout, 36);
        sparseIntArray.put(R.id.audio_title, 37);
        sparseIntArray.put(R.id.audio_image, 38);
        sparseIntArray.put(R.id.tv_words_title, 39);
        sparseIntArray.put(R.id.rv_words, 40);
    }

    public HomeCardBinding(DataBindingComponent bindingComponent, View view) {
        // 41 slots hold indices 0 to 40, and mapBindings fills them in one walk of the view tree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, null, sViewsWithIds));
    }

    private HomeCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each
        // index must match the id given in sViewsWithIds; for example, slot 36 is
        // audio_card_layout cast to CardView. A mismatched type throws ClassCastException while
        // inflating.
        super(bindingComponent, view, (CardView) bindings[36], (ImageView) bindings[38], (TextView) bindings[37],
                (CardView) bindings[27], (ImageView) bindings[29], (TextView) bindings[28], (CardView) bindings[33],
                (ImageView) bindings[35], (TextView) bindings[34], (TextView) bindings[23],
                (FrameLayout) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[16], (RoundImageView) bindings[12], (FrameLayout) bindings[11],
                (ImageView) bindings[15], (RoundImageView) bindings[10], (FrameLayout) bindings[9],
                (ImageView) bindings[14], (ImageView) bindings[1], (ConstraintLayout) bindings[13],
                (LinearLayout) bindings[8], (RoundLinearLayout) bindings[20], (LinearLayout) bindings[2],
                (LinearLayout) bindings[17], (HomeTaskItemLayout) bindings[22], (HomeTaskItemLayout) bindings[21],
                (CardView) bindings[24], (ImageView) bindings[26], (TextView) bindings[25],
                (RecyclerView) bindings[40], (NestedScrollView) bindings[0], (CardView) bindings[30],
                (ImageView) bindings[32], (TextView) bindings[31], (TextView) bindings[18], (TextView) bindings[19],
                (TextView) bindings[3], (TextView) bindings[39]);
        this.mDirtyFlags = -1L;
        // Clearing the root's tag removes the binding marker once mapBindings has found it.
        this.scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expression reads any state here, so a pass only consumes the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true until the pass that follows construction or invalidateAll has run.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
