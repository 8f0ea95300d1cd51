/*
 * Connects a task-card layout to the fields of LottieCardBinding and adds its own FrameLayout
 * root. mapBindings fills eleven slots: the root at 0, found by tag, and ten views at 1 to 10,
 * found through sViewsWithIds. The private constructor casts slots 1 to 10 in the order the
 * superclass expects. invalidateAll sets bit 1 and schedules a pass, but with nothing bound,
 * executeBindings just clears the flags.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bible.holybible.nkjv.dailyverse.R;

public final class TaskItemBinding2 extends LottieCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public TaskItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root plus the ten ids registered below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private TaskItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter list, not slot order: slot 7 goes first and
        // slot 1, a CardView, goes eighth. Slots 1 and 5 are both CardViews, so mixing them up
        // would still compile.
        super(bindingComponent, view,
                (TextView) bindings[7],
                (TextView) bindings[6],
                (RelativeLayout) bindings[8],
                (LottieAnimationView) bindings[10],
                (TextView) bindings[9],
                (ImageView) bindings[4],
                (CardView) bindings[5],
                (CardView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Every bit is set until the invalidateAll call below narrows the flags to 1.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Only the root carries a layout tag to clear; every other view was found by id.
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_normal_card_layout, 1);
        sViewsWithIds.put(R.id.task_title, 2);
        sViewsWithIds.put(R.id.task_subtitle, 3);
        sViewsWithIds.put(R.id.icon_task_right_state, 4);
        sViewsWithIds.put(R.id.task_big_card_layout, 5);
        sViewsWithIds.put(R.id.big_task_title, 6);
        sViewsWithIds.put(R.id.big_task_subtitle, 7);
        sViewsWithIds.put(R.id.btn_go, 8);
        sViewsWithIds.put(R.id.btn_go_text, 9);
        sViewsWithIds.put(R.id.btn_go_anim, 10);
    }

    @Override
    public final void executeBindings() {
        // Zeroing the flags is the whole pass, which turns hasPendingBindings false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
