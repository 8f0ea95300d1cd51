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
    public final TextView gotoMydataBtn;
    public final View line1;
    public final View line2;
    public final TextView myFinishedProgressTitle;
    public final TextView boundView6;
    public final TextView planDayText;
    public final TextView boundView3;
    public final TextView boundView5;
    public final TextView planFinishedText;
    public final TextView boundView4;
    public final TextView planReadingText;
    public final TextView boundView2;

    public PlanItemBindingBase(Object bindingComponent, View view, TextView gotoMydataBtn, View line1, View line2, TextView myFinishedProgressTitle, TextView boundView6, TextView planDayText, TextView boundView3, TextView boundView5, TextView planFinishedText, TextView boundView4, TextView planReadingText, TextView boundView2) {
        super(bindingComponent, view, 0);
        this.gotoMydataBtn = gotoMydataBtn;
        this.line1 = line1;
        this.line2 = line2;
        this.myFinishedProgressTitle = myFinishedProgressTitle;
        this.boundView6 = boundView6;
        this.planDayText = planDayText;
        this.boundView3 = boundView3;
        this.boundView5 = boundView5;
        this.planFinishedText = planFinishedText;
        this.boundView4 = boundView4;
        this.planReadingText = planReadingText;
        this.boundView2 = boundView2;
    }

    public abstract void setPlan(PlanBean plan);
}
