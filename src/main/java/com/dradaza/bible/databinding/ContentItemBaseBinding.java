/*
 * Exposes a content item's title and description texts, its icon, action and close images, and a
 * frame container as final fields for subclasses to fill. The zero in the super call means no
 * local fields are observed.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentItemBaseBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final FrameLayout container;
    public final TextView descText;
    public final ImageView closeIcon;
    public final ImageView iconView;
    public final TextView titleText;

    public ContentItemBaseBinding(Object bindingComponent, View view, TextView titleText, ImageView iconView, TextView descText, ImageView actionIcon, FrameLayout container, ImageView closeIcon) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.descText = descText;
        this.actionIcon = actionIcon;
        this.container = container;
        this.closeIcon = closeIcon;
    }
}
