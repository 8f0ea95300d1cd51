/*
 * Fills a reminder-setting screen from an EncourageModel: the title, subtitle and two description
 * texts come from the model, and the subtitle is hidden when it has no text. setEncourage stores
 * the model, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads the
 * model's strings and writes them to the four text views.
 */
package com.dradaza.bible.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.EncourageModel;

public final class ReminderSettingBinding extends BaseReminderSettingBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public ReminderSettingBinding(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 to 4 are the root and the four text views located by tag, and 5 to 12
        // are the views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ReminderSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (LottieAnimationView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (ImageView) bindings[9],
                (LinearLayout) bindings[8],
                (ImageView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Every bit is set until the invalidateAll call below narrows the flags to 2.
        this.dirtyFlags = -1L;
        // Only the tag-located views have their tag cleared; the id-located ones are left alone.
        this.descr1Text.setTag(null);
        this.descr2Text.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view_top, 5);
        sViewsWithIds.put(R.id.back_btn, 6);
        sViewsWithIds.put(R.id.return_btn, 7);
        sViewsWithIds.put(R.id.reminder_setting_layout, 8);
        sViewsWithIds.put(R.id.reminder_line, 9);
        sViewsWithIds.put(R.id.reminder_turn_icon, 10);
        sViewsWithIds.put(R.id.reminder_turn_on_text, 11);
        sViewsWithIds.put(R.id.reminder_continue_btn, 12);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so the whole pass uses the same model even if setEncourage
        // replaces it meanwhile.
        EncourageModel encourageModel = this.encourage;
        // Bit 1 is set by setEncourage, bit 2 by invalidateAll
        long changed = 3L & dirty;
        // The strings start as null, so a null model leaves all four texts empty.
        String title = null;
        String subTitle = null;
        String descr2 = null;
        String descr1 = null;
        int subTitleVisibility = 0;
        if (changed != 0L) {
            if (encourageModel != null) {
                descr1 = encourageModel.getDescr1();
                descr2 = encourageModel.getDescr2();
                subTitle = encourageModel.getSubTitle();
                title = encourageModel.getTitle();
            }
            // TextUtils.isEmpty treats null and zero-length alike, so a null model or a blank
            // subtitle both hide the view. For example, a subtitle "Week 1" gives visibility 0,
            // View.VISIBLE, while a null one gives 8, View.GONE.
            boolean isEmpty = TextUtils.isEmpty(subTitle);
            if (changed != 0L) {
                dirty |= isEmpty ? 8L : 4L;
            }
            // Hide the subtitle when it has no text
            subTitleVisibility = isEmpty ? 8 : 0;
        }
        // When neither bit is set, for instance on a rebind request that finds the flags already
        // cleared, no view is touched.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.descr1Text, descr1);
            TextViewBindingAdapter.setText(this.descr2Text, descr2);
            this.subTitleText.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.subTitleText, subTitle);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. Even with bit 1 clear, the next pass still rereads the
            // model, because it tests both bits.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setEncourage(EncourageModel encourageModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.encourage = encourageModel;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll instead of overwriting it.
            this.dirtyFlags |= 1L;
        }
        // Tells property-change observers of this binding that the model property, id 2, has
        // changed.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
