/*
 * Base binding for a RelativeLayout row holding a title, a subtitle and an icon.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRelativeBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * titleText and subtitleText share a type, so passing them in the wrong order still compiles.
     */
    public TextRelativeBinding(Object bindingComponent, View view, TextView titleText, TextView subtitleText, RelativeLayout container, ImageView icon) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.icon = icon;
    }
}
