/*
 * Binds an encouragement screen to an EncourageModel and to an included share card.
 * setEncourageModel stores the model, marks bit 0x2 and requests a rebind; invalidateAll marks bit
 * 0x4 and also invalidates the card. executeBindings reads the model once and writes two
 * description texts, the subtitle with its visibility, and the title. It then runs the card's own
 * pending bindings, so one pass keeps both in step. hasPendingBindings reports the screen dirty
 * when either part is.
 */
package com.dradaza.bible.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.EncourageModel;

public final class PrayEncourageBinding extends EncourageBinding {
    /**
     * Sized to match the 20 slots of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includeBinding = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        // The share card layout is included inside the view at slot 1, and mapBindings places its
        // binding in slot 6, later cast to CardItemBinding.
        includeBinding.setIncludes(1, new String[] { "layout_share_style_card" }, new int[] { 6 },
                new int[] { R.layout.layout_share_style_card });
        idMap.put(R.id.back_btn, 7);
        idMap.put(R.id.pray_encourage_title, 8);
        idMap.put(R.id.pray_encourage_descr, 9);
        idMap.put(R.id.other_encourage_layout, 10);
        idMap.put(R.id.animation_view_top, 11);
        idMap.put(R.id.bottom_layout, 12);
        idMap.put(R.id.share_btn, 13);
        idMap.put(R.id.return_btn, 14);
        idMap.put(R.id.reminder_setting_layout, 15);
        idMap.put(R.id.reminder_line, 16);
        idMap.put(R.id.reminder_turn_icon, 17);
        idMap.put(R.id.reminder_turn_on_text, 18);
        idMap.put(R.id.reminder_continue_btn, 19);
    }

    /**
     * Bit 0x2 is set by setEncourageModel and bit 0x4 by invalidateAll; executeBindings writes the
     * views when either is set.
     */
    public long dirtyFlags = -1;

    public PrayEncourageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includeBinding, idMap));
    }

    private PrayEncourageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass constructor. Several are TextViews or
        // LinearLayouts, so a misplaced slot would bind the wrong view without a cast failure.
        super(bindingComponent, view,
                (LottieAnimationView) bindings[11],
                (ImageView) bindings[7],
                (LinearLayout) bindings[12],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[10],
                (TextView) bindings[9],
                (LinearLayout) bindings[1],
                (TextView) bindings[8],
                (CardItemBinding) bindings[6],
                (TextView) bindings[19],
                (ImageView) bindings[16],
                (LinearLayout) bindings[15],
                (ImageView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ScrollView root = (ScrollView) bindings[0];
        root.setTag(null);
        this.footerLayout.setTag(null);
        // Marks this binding as the card's container; skipped when slot 6 is empty.
        if (this.shareCard != null) {
            setContainedBinding(this.shareCard);
        }
        this.authorText.setTag(null);
        this.sourceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setEncourageModel(EncourageModel encourageModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.encourageModel = encourageModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property observers with id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a model set mid-pass marks a new pass rather
            // than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EncourageModel encourageModel = this.encourageModel;
        // 0 is View.VISIBLE, the value kept when the subtitle has text.
        int subTitleVisibility = 0;
        String descr1 = null;
        String descr2 = null;
        String subTitle = null;
        String title = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every string stays null and the views are cleared.
            if (encourageModel != null) {
                descr1 = encourageModel.getDescr1();
                descr2 = encourageModel.getDescr2();
                subTitle = encourageModel.getSubTitle();
                title = encourageModel.getTitle();
            }
            // isEmpty treats null and "" alike; for a null model the subtitle is null, so
            // authorText ends up GONE.
            boolean subTitleEmpty = TextUtils.isEmpty(subTitle);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= subTitleEmpty ? 0x10L : 0x8L;
            }
            // The subtitle view is hidden when the model has no subtitle
            if (subTitleEmpty) {
                subTitleVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleView shows descr1, subtitleView shows descr2, authorText shows the subtitle,
            // and sourceText shows the title.
            TextViewBindingAdapter.setText(this.titleView, descr1);
            TextViewBindingAdapter.setText(this.subtitleView, descr2);
            this.authorText.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.authorText, subTitle);
            TextViewBindingAdapter.setText(this.sourceText, title);
        }
        // Runs on every pass, even when none of this binding's flags are set, so the card's
        // pending changes are flushed with the screen.
        executeBindingsOn(this.shareCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the included card too, so a change queued only on the card still counts as
        // pending.
        if (shareCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the card here means the next pass rebinds its content as well as this
        // screen's.
        shareCard.invalidateAll();
        requestRebind();
    }
}
