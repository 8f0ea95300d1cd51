/*
 * Holds the seven views of a card item (title, subtitle, description, time and action texts, an
 * icon and a content layout) plus a shared DEFAULT_VALUE of 0.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    /**
     * The value is set in a static block rather than at the declaration, so it is not a
     * compile-time constant: readers load it at run time, and it cannot be used as a switch case
     * label.
     */
    public static final int DEFAULT_VALUE;

    public final TextView actionText;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView timeText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCardBinding(Object bindingComponent, View root, TextView actionText, LinearLayout contentLayout, TextView descriptionText, TextView subtitleText, ImageView iconImage, TextView timeText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
