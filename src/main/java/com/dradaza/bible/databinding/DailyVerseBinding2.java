/*
 * Binds the daily verse screen: verse text with copy, share and collect actions, meditation and
 * prayer sections, an amen animation, audio controls and an encouragement overlay.
 * ViewDataBinding.mapBindings fills a 51-slot array from the static id map and from the layout
 * itself, and the private constructor hands the slots, out of order, to HomeContentBinding. As in
 * the other bindings in this package, dirtyFlags is the only mutable state. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without setting any view property.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.views.MyScrollView;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.RoundLinearLayout;

public final class DailyVerseBinding2 extends HomeContentBinding {
    /**
     * Covers slots 2 to 50. Slots 0 and 1 are not listed, so mapBindings fills them from the
     * layout rather than from view ids.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long                        dirtyFlags = -1L;

    static {
        // The field initializer above runs before this block, because static initializers execute
        // in textual order, so viewIdMap is already non-null here.
        viewIdMap.put(R.id.view_toast_layout, 2);
        viewIdMap.put(R.id.scroll_view, 3);
        viewIdMap.put(R.id.verse_content_layout, 4);
        viewIdMap.put(R.id.verse_title, 5);
        viewIdMap.put(R.id.verse_sub_title, 6);
        viewIdMap.put(R.id.sub_title_line_1, 7);
        viewIdMap.put(R.id.tv_one_day_line_title, 8);
        viewIdMap.put(R.id.sub_title_line_2, 9);
        viewIdMap.put(R.id.verse_content, 10);
        viewIdMap.put(R.id.ll_copy_share_layout, 11);
        viewIdMap.put(R.id.iv_home_share_btn, 12);
        viewIdMap.put(R.id.iv_home_share, 13);
        viewIdMap.put(R.id.iv_home_copy_btn, 14);
        viewIdMap.put(R.id.iv_home_copy, 15);
        viewIdMap.put(R.id.ll_copy_share_collect_layout, 16);
        viewIdMap.put(R.id.iv_home_share_new, 17);
        viewIdMap.put(R.id.iv_home_copy_new, 18);
        viewIdMap.put(R.id.iv_home_collect_new, 19);
        viewIdMap.put(R.id.bottom_layout, 20);
        viewIdMap.put(R.id.meditation_layout, 21);
        viewIdMap.put(R.id.meditation_title, 22);
        viewIdMap.put(R.id.meditation_content, 23);
        viewIdMap.put(R.id.meditation_show_more_btn, 24);
        viewIdMap.put(R.id.pray_layout, 25);
        viewIdMap.put(R.id.pray_title, 26);
        viewIdMap.put(R.id.pray_content, 27);
        viewIdMap.put(R.id.amen_btn, 28);
        viewIdMap.put(R.id.animation_black_bg, 29);
        viewIdMap.put(R.id.amen_pigeon_animation, 30);
        viewIdMap.put(R.id.top_layout, 31);
        viewIdMap.put(R.id.close_btn, 32);
        viewIdMap.put(R.id.right_menu_layout, 33);
        viewIdMap.put(R.id.voice_btn, 34);
        viewIdMap.put(R.id.music_layout, 35);
        viewIdMap.put(R.id.play_progressbar, 36);
        viewIdMap.put(R.id.play_btn, 37);
        viewIdMap.put(R.id.encourage_layout, 38);
        viewIdMap.put(R.id.encourage_bg, 39);
        viewIdMap.put(R.id.encourage_light, 40);
        viewIdMap.put(R.id.encourage_anim_image, 41);
        viewIdMap.put(R.id.encourage_caidai, 42);
        viewIdMap.put(R.id.encourage_caidai_text, 43);
        viewIdMap.put(R.id.encourage_descr_info_layout, 44);
        viewIdMap.put(R.id.encourage_title, 45);
        viewIdMap.put(R.id.encourage_subtitle, 46);
        viewIdMap.put(R.id.encourage_date, 47);
        viewIdMap.put(R.id.anim_pigeon, 48);
        viewIdMap.put(R.id.encourage_title_back, 49);
        viewIdMap.put(R.id.encourage_back_btn, 50);
    }

    public DailyVerseBinding2(DataBindingComponent bindingComponent, View view) {
        // The count 51 is slot 0 plus indices 1 to 50. It must be larger than every index in the
        // map, or a write to that slot would fall outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 51, null, viewIdMap));
    }

    private DailyVerseBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow HomeContentBinding's parameter order. For example, the first is slot
        // 28, the amen_btn TextView, and the second is slot 30, the Lottie view for
        // amen_pigeon_animation. Each cast throws ClassCastException if the inflated view has
        // another type, and a slot whose view is absent passes null.
        super(bindingComponent, view, (TextView) bindings[28], (LottieAnimationView) bindings[30],
                (ImageView) bindings[48], (View) bindings[29], (RoundLinearLayout) bindings[20],
                (ImageView) bindings[32], (ImageView) bindings[41], (TextView) bindings[50], (View) bindings[39],
                (FrameLayout) bindings[42], (TextView) bindings[43], (TextView) bindings[47],
                (LinearLayout) bindings[44], (FrameLayout) bindings[38], (View) bindings[40],
                (TextView) bindings[46], (TextView) bindings[45], (ImageView) bindings[49],
                (FrameLayout) bindings[0], (ImageView) bindings[19], (RoundImageView) bindings[15],
                (FrameLayout) bindings[14], (ImageView) bindings[18], (RoundImageView) bindings[13],
                (FrameLayout) bindings[12], (ImageView) bindings[17], (ConstraintLayout) bindings[16],
                (LinearLayout) bindings[11], (TextView) bindings[23], (LinearLayout) bindings[21],
                (TextView) bindings[24], (TextView) bindings[22], (FrameLayout) bindings[35],
                (ImageView) bindings[37], (ProgressBar) bindings[36], (TextView) bindings[27],
                (TextView) bindings[26], (MyScrollView) bindings[3], (View) bindings[7], (View) bindings[9],
                (TextView) bindings[8], (TextView) bindings[10], (LinearLayout) bindings[4],
                (FrameLayout) bindings[1], (TextView) bindings[5], (View) bindings[2], (ImageView) bindings[34]);
        // Resets the plain tags of these two superclass-held views to null once mapping is done.
        this.secondFrame.setTag(null);
        this.sixthFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, after every field is assigned, so the scheduled rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no bindable expressions, so a rebind just marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }
}
