/*
 * Base binding for a menu card: a ShadowViewCard container, an icon frame with start and end
 * icons, a main text, a menu container, and a price image with its text.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundImageView;
import com.dradaza.bible.views.ShadowViewCard;

public abstract class ShadowCardBinding extends ViewDataBinding {

    public final ShadowViewCard container;

    public final FrameLayout iconContainer;

    public final ImageView icon;

    public final ImageView iconEnd;

    public final TextView mainText;

    public final LinearLayout menuContainer;

    public final RoundImageView priceImage;

    public final TextView priceText;

    /**
     * Subclasses must pass views in this order. icon and iconEnd are both ImageViews, and mainText
     * and priceText are both TextViews, so swapping either pair compiles but binds the wrong view.
     */
    public ShadowCardBinding(Object bindingComponent, View view, ShadowViewCard container, FrameLayout iconContainer, ImageView icon, ImageView iconEnd, TextView mainText, LinearLayout menuContainer, RoundImageView priceImage, TextView priceText) {
        // No local observable fields are watched.
        super(bindingComponent, view, 0);
        this.container = container;
        this.iconContainer = iconContainer;
        this.icon = icon;
        this.iconEnd = iconEnd;
        this.mainText = mainText;
        this.menuContainer = menuContainer;
        this.priceImage = priceImage;
        this.priceText = priceText;
    }
}
