/*
 * Abstract data binding base for a share image item that keeps seven typed view references
 * supplied by a concrete subclass. The constructor passes 0 to ViewDataBinding as its count of
 * observed local fields and sets each final field exactly once.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundImageView;

public abstract class ItemShareImageBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout leftContainer;
    public final RoundImageView roundImage;
    public final LinearLayout rightContainer;
    public final HorizontalScrollView scrollContainer;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from the field declaration order, and two LinearLayout and two
     * TextView parameters sit side by side, so swapping them still compiles but fills the wrong
     * fields.
     */
    public ItemShareImageBinding(Object bindingComponent, View root, RoundImageView roundImage, HorizontalScrollView scrollContainer, LinearLayout leftContainer, ImageView iconView, LinearLayout rightContainer, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.roundImage = roundImage;
        this.scrollContainer = scrollContainer;
        this.leftContainer = leftContainer;
        this.iconView = iconView;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
