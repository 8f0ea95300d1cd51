/*
 * Holds a single text view reference supplied by a subclass, with no observed fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public final TextView text;

    public TextOnlyBinding(Object obj, View view, TextView text) {
        super(obj, view, 0);
        this.text = text;
    }
}
