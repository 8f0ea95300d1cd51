/*
 * Abstract data-binding base that exposes four TextViews, taken by the constructor in the order
 * first, second, third, fourth, and observes no local fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding3 extends ViewDataBinding {

    public final TextView first_text;
    public final TextView fourth_text;
    public final TextView second_text;
    public final TextView third_text;

    public FourTextBinding3(
            final Object bindingComponent,
            final View root,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText,
            final TextView fourthText) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.first_text = firstText;
        this.second_text = secondText;
        this.third_text = thirdText;
        this.fourth_text = fourthText;
    }
}
