/*
 * Holds three text view references, assigned in constructor order by a subclass; with 0 local
 * fields registered, nothing triggers a rebind from here.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding(Object obj, View view, TextView firstText, TextView secondText, TextView thirdText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
