/*
 * Abstract base holding four text views that a subclass hands in. It tracks no observable fields,
 * hence the 0 passed up.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * All four parameters are TextView, so swapping two of them still compiles.
     */
    public FourTextBinding(Object obj, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
