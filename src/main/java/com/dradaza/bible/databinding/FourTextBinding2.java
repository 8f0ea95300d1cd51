/*
 * Holds four text views of one layout as public final fields, assigned once by a subclass
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding2 extends ViewDataBinding {

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    public FourTextBinding2(Object bindingComponent, View view, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
        // With zero local fields, ViewDataBinding tracks no observable values for this base.
        super(bindingComponent, view, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
