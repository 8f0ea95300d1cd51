/*
 * Abstract holder for a title text and a description text that subclasses pass in; it watches no
 * observable objects, hence the 0.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDescBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descText;

    public TitleDescBaseBinding(Object bindingComponent, View root, TextView titleText, TextView descText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.descText = descText;
    }
}
