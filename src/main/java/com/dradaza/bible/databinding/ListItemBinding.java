/*
 * Holds a list row's views as final fields: an icon, title, subtitle and toDay texts, two divider
 * views and a content LinearLayout.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final View divider;

    public final View divider2;

    public final ImageView icon;

    public final TextView subTitle;

    public final TextView title;

    public final TextView toDay;

    /**
     * Parameter order differs from the field order, and the layout argument lands in
     * contentLayout, so a subclass must pass views in exactly this sequence.
     */
    public ListItemBinding(Object obj, View view, TextView subTitle, LinearLayout layout, TextView toDay, View divider, View divider2, ImageView icon, TextView title) {
        super(obj, view, 0);
        this.subTitle = subTitle;
        this.contentLayout = layout;
        this.toDay = toDay;
        this.divider = divider;
        this.divider2 = divider2;
        this.icon = icon;
        this.title = title;
    }
}
