/*
 * Holds final references to the views of a share layout: icon, line and logo images, title,
 * subtitle, date, content and share texts, a content row, and card and watch FrameLayouts.
 * Subclasses supply each view through the constructor in its parameter order.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareLayoutBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageView lineImage;
    public final ImageView logoImage;
    public final TextView titleText;

    public ShareLayoutBinding(Object bindingComponent, View view, ImageView iconImage, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView dateText, FrameLayout cardLayout, TextView contentText, TextView shareText, ImageView logoImage, FrameLayout watchLayout, ImageView lineImage) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.cardLayout = cardLayout;
        this.contentText = contentText;
        this.shareText = shareText;
        this.logoImage = logoImage;
        this.watchLayout = watchLayout;
        this.lineImage = lineImage;
    }
    public final FrameLayout cardLayout;
    public final FrameLayout watchLayout;
    public final LinearLayout contentLayout;
    public final TextView contentText;
    public final TextView dateText;
    public final TextView shareText;
    public final TextView subtitleText;
}
