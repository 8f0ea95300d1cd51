/*
 * Abstract holder for a layout of eight TextViews, two RelativeLayouts and a divider View. A
 * concrete binding locates the views and this class keeps them as final public fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {


    public final TextView firstText;
    public final TextView secondText;
    public final RelativeLayout firstLayout;


    public final TextView thirdText;

    public final TextView fourthText;
    public final RelativeLayout secondLayout;

    public final View divider;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;


    /**
     * The 0 passed to ViewDataBinding means this layout observes no fields. The arguments are
     * stored as given, so a subclass must pass the views in this parameter order.
     */
    public TextGroupBinding(Object bindingComponent, View root,
                                  TextView firstText, TextView secondText, RelativeLayout firstLayout, TextView thirdText, TextView fourthText,
                                  RelativeLayout secondLayout, View divider, TextView fifthText, TextView sixthText, TextView seventhText,
                                  TextView eighthText) {
        super(bindingComponent, root, 0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLayout = firstLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondLayout = secondLayout;
        this.divider = divider;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;

    }

}
