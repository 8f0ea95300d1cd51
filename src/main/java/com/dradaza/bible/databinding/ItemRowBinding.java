/*
 * Gives typed access to a list row's icon, text labels, content layout and action icon, passed in
 * by a concrete binding that has no observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout contentLayout;

    public final ImageView actionIcon;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Parameters do not follow field order: the first two TextViews become titleView and
     * subtitleView, and the last two become firstLabel and secondLabel.
     */
    public ItemRowBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.contentLayout = linearLayout;
        this.actionIcon = imageView2;
        this.firstLabel = textView3;
        this.secondLabel = textView4;
    }
}
