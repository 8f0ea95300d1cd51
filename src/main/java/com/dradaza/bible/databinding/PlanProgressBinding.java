/*
 * Holds a plan progress header's views as final fields: an icon, title, subtitle, date and percent
 * texts, a start button text and a PlanRoundProgressView, each set once by a subclass through the
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.PlanRoundProgressView;

public abstract class PlanProgressBinding extends ViewDataBinding {

    public final TextView dateView;

    public final ImageView iconView;

    public final TextView percentProgress;

    public final TextView subTitleView;

    public final PlanRoundProgressView planProgress;

    public final TextView startButton;

    public final TextView titleView;

    /**
     * dateView comes last in the parameters although it is declared first, and the arguments are
     * positional.
     */
    public PlanProgressBinding(Object obj, View view, ImageView iconView, TextView percentProgress, TextView subTitleView, PlanRoundProgressView planProgress, TextView startButton, TextView titleView, TextView dateView) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.percentProgress = percentProgress;
        this.subTitleView = subTitleView;
        this.planProgress = planProgress;
        this.startButton = startButton;
        this.titleView = titleView;
        this.dateView = dateView;
    }
}
