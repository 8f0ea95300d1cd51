/*
 * Abstract holder for a row with a left icon, three more icons, a title and a subtitle, a divider
 * and a LinearLayout container. EmptyStateBinding receives an instance of this type for its
 * included title_layout.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final View divider;

    public final LinearLayout container;

    public final ImageView iconOne;
    public final TextView titleText;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView subtitleText;

    /**
     * The 0 passed to ViewDataBinding means no observable fields are tracked. Each view reference
     * is stored once and never reassigned.
     */
    public IconRowBinding(Object bindingComponent, View root,
                             ImageView leftIcon, View divider, LinearLayout container,
                             ImageView iconOne, TextView titleText, ImageView iconTwo,
                             ImageView iconThree, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.divider = divider;
        this.container = container;
        this.iconOne = iconOne;
        this.titleText = titleText;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.subtitleText = subtitleText;
    }


}
