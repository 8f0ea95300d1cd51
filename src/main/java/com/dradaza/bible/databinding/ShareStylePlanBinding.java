/*
 * Keeps references to the views of a plan share card, one border image and nine text views. The
 * constructor stores each in a final field from what the subclass found. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding ShareCardBinding2 builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ShareStylePlanBinding extends ViewDataBinding {
    public final ImageView ivShareBorder;
    public final TextView secondText;
    public final TextView sixthText;
    public final TextView tvShareDaysHint;
    public final TextView tvShareFooter;
    public final TextView thirdText;
    public final TextView tvShareMinutesHint;
    public final TextView tvSharePlan;
    public final TextView tvShareTitle;
    public final TextView tvSearchString;

    /**
     * Nine TextViews follow the image in a fixed order, so a swapped pair compiles and shows text
     * in the wrong view.
     */
    public ShareStylePlanBinding(Object bindingComponent, View view, ImageView ivShareBorder, TextView secondText, TextView sixthText, TextView tvShareDaysHint, TextView tvShareFooter, TextView thirdText, TextView tvShareMinutesHint, TextView tvSharePlan, TextView tvShareTitle, TextView tvSearchString) {
        super(bindingComponent, view, 0);
        this.ivShareBorder = ivShareBorder;
        this.secondText = secondText;
        this.sixthText = sixthText;
        this.tvShareDaysHint = tvShareDaysHint;
        this.tvShareFooter = tvShareFooter;
        this.thirdText = thirdText;
        this.tvShareMinutesHint = tvShareMinutesHint;
        this.tvSharePlan = tvSharePlan;
        this.tvShareTitle = tvShareTitle;
        this.tvSearchString = tvSearchString;
    }
}
