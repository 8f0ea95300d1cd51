/*
 * Holds a plan info row's title, subtitle and action texts, its content layout and a plain divider
 * view as final fields for subclasses to set. The zero local field count means nothing here is
 * observed for changes.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlanItemInfoBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView actionText;

    public PlanItemInfoBinding(Object bindingComponent, View view, TextView titleText, TextView subtitleText, LinearLayout contentLayout, View divider, TextView actionText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.actionText = actionText;
    }
}
