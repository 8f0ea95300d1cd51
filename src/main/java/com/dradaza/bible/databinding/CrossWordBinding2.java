/*
 * Binds the crossword screen: a root frame holding the play area, the clue hint panel, the input
 * view, the success panel and their buttons and labels. The private constructor receives the
 * 22-slot array that mapBindings fills, with slot 0 the root and slots 1 to 21 the views listed in
 * VIEWS_WITH_IDS, and passes the views into the base class. No binding expressions exist, so the
 * dirty flag only records that a rebind was asked for, and executeBindings clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.crossword.CrossInputView;

public final class CrossWordBinding2 extends CrossWordBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; a slot number must match the
     * index the constructor casts, e.g. R.id.input goes to slot 15 and is read back as the
     * CrossInputView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public CrossWordBinding2(DataBindingComponent bindingComponent, View view) {
        // 22 is the slot count, the root plus the 21 id-mapped views, and null is passed because
        // this layout declares no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and handed on, so the bound layout is only walked a single time.
    private CrossWordBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[7], (CrossInputView) bindings[15], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[10], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[16], (RecyclerView) bindings[6], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[21]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets a later lookup from the view return this binding
        // instead of binding the layout again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS.put(R.id.ll_cross_content_layout, 1);
        VIEWS_WITH_IDS.put(R.id.iv_cross_close, 2);
        VIEWS_WITH_IDS.put(R.id.tv_cross_name, 3);
        VIEWS_WITH_IDS.put(R.id.tv_cross_time, 4);
        VIEWS_WITH_IDS.put(R.id.iv_bgm, 5);
        VIEWS_WITH_IDS.put(R.id.rv_game, 6);
        VIEWS_WITH_IDS.put(R.id.fl_crossword_play_layout, 7);
        VIEWS_WITH_IDS.put(R.id.ll_cross_word_hint_layout, 8);
        VIEWS_WITH_IDS.put(R.id.tv_cross_hint_title, 9);
        VIEWS_WITH_IDS.put(R.id.iv_cross_succeed, 10);
        VIEWS_WITH_IDS.put(R.id.tv_cross_hint, 11);
        VIEWS_WITH_IDS.put(R.id.iv_cross_last, 12);
        VIEWS_WITH_IDS.put(R.id.tv_cross_show, 13);
        VIEWS_WITH_IDS.put(R.id.iv_cross_next, 14);
        VIEWS_WITH_IDS.put(R.id.input, 15);
        VIEWS_WITH_IDS.put(R.id.ll_cross_word_succeed_layout, 16);
        VIEWS_WITH_IDS.put(R.id.iv_succeed, 17);
        VIEWS_WITH_IDS.put(R.id.tv_cross_success, 18);
        VIEWS_WITH_IDS.put(R.id.tv_cross_succeed_time, 19);
        VIEWS_WITH_IDS.put(R.id.tv_cross_return, 20);
        VIEWS_WITH_IDS.put(R.id.tv_next_level, 21);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means work is pending; requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
