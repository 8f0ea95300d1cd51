/*
 * Abstract base that holds five views of an info list row for generated subclasses. It binds
 * nothing itself and passes 0 observable fields to ViewDataBinding.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView contentText;

    public final TextView timeText;

    public final TextView titleText;

    public final TextView countText;

    /**
     * The parameter order differs from the field order, and subTitleText is stored in contentText.
     */
    public InfoItemBinding(Object _bindingComponent, View _root, TextView titleText, TextView subTitleText, ImageView iconView, TextView timeText, TextView countText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.contentText = subTitleText;
        this.iconView = iconView;
        this.timeText = timeText;
        this.countText = countText;
    }
}
