/*
 * Holds two text view references passed in by a subclass; the 0 given to super means no observable
 * fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(Object obj, View view, TextView firstText, TextView secondText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
