/*
 * Keeps the views of a reading-plan item together with the PlanBean it shows. A subclass finds the
 * twelve views and passes them in, and the constructor stores each in a final field. The plan
 * arrives later through setPlan. The 0 given to ViewDataBinding means no observable fields are
 * tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dradaza.bible.entity.plan.PlanBean;
import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.databinding.BindingAdapter;

/**
 * The base of the binding PlanItemBinding2 builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class PlanItemBindingBase extends ViewDataBinding {
    /**
     * Unlike the view fields it is not final, and the constructor leaves it null, so code that
     * reads it before a plan is given must handle null.
     */
    public PlanBean plan;
    public final TextView gotoMydataBtn;
    public final View line1;
    public final View line2;
    public final TextView myFinishedProgressTitle;
    public final TextView titleText;
    public final TextView planDayText;
    public final TextView descriptionText;
    public final TextView readingCountText;
    public final TextView planFinishedText;
    public final TextView finishedCountText;
    public final TextView planReadingText;
    public final TextView dayCountText;

    /**
     * Ten of the twelve parameters are TextViews in a fixed order, so swapping two of them still
     * compiles and binds the wrong view.
     */
    public PlanItemBindingBase(Object bindingComponent, View view, TextView gotoMydataBtn, View line1, View line2, TextView myFinishedProgressTitle, TextView titleText, TextView planDayText, TextView descriptionText, TextView readingCountText, TextView planFinishedText, TextView finishedCountText, TextView planReadingText, TextView dayCountText) {
        super(bindingComponent, view, 0);
        this.gotoMydataBtn = gotoMydataBtn;
        this.line1 = line1;
        this.line2 = line2;
        this.myFinishedProgressTitle = myFinishedProgressTitle;
        this.titleText = titleText;
        this.planDayText = planDayText;
        this.descriptionText = descriptionText;
        this.readingCountText = readingCountText;
        this.planFinishedText = planFinishedText;
        this.finishedCountText = finishedCountText;
        this.planReadingText = planReadingText;
        this.dayCountText = dayCountText;
    }

    /**
     * Declared here so callers holding only the base type can hand over a plan; what becomes of
     * the plan is decided by the subclass.
     */
    public abstract void setPlan(PlanBean plan);
}
