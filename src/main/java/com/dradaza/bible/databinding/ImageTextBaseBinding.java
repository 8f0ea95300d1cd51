/*
 * Holds two plan title texts, an image and a plan description shown in the custom ImageTextView,
 * each passed in by a subclass.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ImageTextView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final ImageView ivOne;
    public final ImageTextView tvPlanDes;
    public final TextView tvPlanTitle1;
    public final TextView tvPlanTitle2;

    /**
     * The parameters come in a different order from the field declarations, so a caller must match
     * this signature and not the field list.
     */
    public ImageTextBaseBinding(Object _bindingComponent, View _root, TextView tvPlanTitle1, ImageView ivOne, TextView tvPlanTitle2, ImageTextView tvPlanDes) {
        super(_bindingComponent, _root, 0);
        this.tvPlanTitle1 = tvPlanTitle1;
        this.ivOne = ivOne;
        this.tvPlanTitle2 = tvPlanTitle2;
        this.tvPlanDes = tvPlanDes;
    }
}
