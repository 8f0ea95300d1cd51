/*
 * Holds an icon image, a title text and three further text views of one layout. Each is set once
 * through a subclass constructor and read through its public final field.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public ImageTextsBinding(Object bindingComponent, View view, ImageView iconView, TextView titleText, TextView textFirst, TextView textSecond, TextView textThird) {
        // No observable local fields are registered, since the count passed is 0.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
