/*
 * Holds a profile row's views as final fields: title, subtitle, name, date and tip texts, card and
 * info RelativeLayouts, a bar LinearLayout and a divider, filled once by a subclass through the
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public final LinearLayout barLayout;

    public final RelativeLayout cardLayout;

    public final TextView dateView;

    public final View divider;

    public final RelativeLayout infoLayout;

    public final TextView leftTips;

    public final TextView nameView;

    public final TextView rightTips;

    public final TextView subTitle;

    public final TextView title;

    public final TextView tvActivityLens;

    /**
     * Parameters are positional and ordered differently from the fields; the last one, lens, is
     * stored in tvActivityLens, and seven of them are TextView, so swapped arguments still
     * compile.
     */
    public ProfileItemBinding(Object obj, View view, TextView subTitle, TextView title, RelativeLayout cardLayout, TextView nameView, TextView dateView, RelativeLayout infoLayout, LinearLayout barLayout, View divider, TextView leftTips, TextView rightTips, TextView lens) {
        super(obj, view, 0);
        this.subTitle = subTitle;
        this.title = title;
        this.cardLayout = cardLayout;
        this.nameView = nameView;
        this.dateView = dateView;
        this.infoLayout = infoLayout;
        this.barLayout = barLayout;
        this.divider = divider;
        this.leftTips = leftTips;
        this.rightTips = rightTips;
        this.tvActivityLens = lens;
    }
}
