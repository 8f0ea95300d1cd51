/*
 * Binds a plan card to a PlanBean. setPlan stores the bean, marks bit 1 dirty and requests a
 * rebind. executeBindings later copies the plan's name, description, image URL, and day, reading
 * and finished counts into the views. The counts are turned into strings, and the image is loaded
 * through BindingAdapter.loadImage. invalidateAll marks bit 2, so a full rebind repeats the same
 * copying even without a new plan.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.databinding.BindingAdapter;
import com.bible.holybible.nkjv.dailyverse.R;

public final class PlanItemBinding2 extends PlanItemBindingBase {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    /**
     * Held here, since the superclass constructor is given only text and line views.
     */
    public final RoundImageView avatarImage;

    static {
        sViewIds = new SparseIntArray();
        // Only the unbound views get ids here. Slots 1 to 6 have no entry, so mapBindings fills
        // them from the layout's binding tags.
        sViewIds.put(R.id.line1, 7);
        sViewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.plan_reading_text, 8);
        sViewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.plan_finished_text, 9);
        sViewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.plan_day_text, 10);
        sViewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.line2, 11);
        sViewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.goto_mydata_btn, 12);
        sViewIds.put(com.bible.holybible.nkjv.dailyverse.R.id.my_finished_progress_title, 13);
    }

    public PlanItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private PlanItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[12], (View) bindings[7], (View) bindings[11],
                (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.avatarImage = (RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.dayCountText.setTag(null);
        this.descriptionText.setTag(null);
        this.finishedCountText.setTag(null);
        this.readingCountText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.bible.holybible.nkjv.dailyverse.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setPlan that arrives while views update sets
            // a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlanBean plan = this.plan;
        String title = null;
        String imageUrl = null;
        String description = null;
        String dayCount = null;
        String readingCount = null;
        String finishedCount = null;
        // Bit 1 marks a new plan, bit 2 a full invalidation.
        long planDirty = dirtyFlags & 3L;
        // Example: a fresh binding has flags 2 from invalidateAll, and setPlan ORs in 1, giving 3.
        // Then 3 & 3 = 3, so the views update; a later pass with flags 0 skips both blocks.
        if (planDirty != 0L) {
            int days = 0;
            int reading = 0;
            int finished = 0;
            // With a null plan, the texts and the image URL stay null and each count falls back to
            // 0, so the count views show "0".
            if (plan != null) {
                title = plan.getPlan_name();
                days = plan.getDays();
                imageUrl = plan.getImges();
                reading = plan.getReading();
                description = plan.getDescribe();
                finished = plan.getFinish();
            }
            dayCount = String.valueOf(days);
            readingCount = String.valueOf(reading);
            finishedCount = String.valueOf(finished);
        }
        if (planDirty != 0L) {
            // Views are written only after every value is read; with a null plan, the title and
            // description are set to null text.
            BindingAdapter.loadImage(this.avatarImage, imageUrl);
            TextViewBindingAdapter.setText(this.dayCountText, dayCount);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.finishedCountText, finishedCount);
            TextViewBindingAdapter.setText(this.readingCountText, readingCount);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setPlan(PlanBean plan) {
        // The field is assigned before the dirty bit, so executeBindings, which reads this.plan,
        // sees the new bean.
        this.plan = plan;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of the property change, then requests a rebind that picks up bit 1.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
}
