/*
 * Abstract base keeping a title, a subtitle and a footer text plus an icon as final fields, with
 * no observable fields registered.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairImageBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView footerView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The icon comes third, between subtitle and footer, so the three TextView arguments are not
     * next to each other.
     */
    public TextPairImageBinding(Object obj, View view, TextView titleView, TextView subtitleView, ImageView iconView, TextView footerView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.footerView = footerView;
    }
}
