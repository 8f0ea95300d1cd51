/*
 * Abstract holder that pairs one ImageView with one TextView label; the constructor stores both
 * and passes 0, so no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    public ImageTextItemBinding2(Object bindingComponent, View root,
                            ImageView icon, TextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

}
