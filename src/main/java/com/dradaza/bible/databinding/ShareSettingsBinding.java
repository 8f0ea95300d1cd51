/*
 * Abstract base storing a layout's views as final fields: a title, an ImageTextView, a subtitle,
 * and a button row with left, center and right texts. It registers no observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ImageTextView;

public abstract class ShareSettingsBinding extends ViewDataBinding {

    public final LinearLayout buttonLayout;

    public final TextView centerView;

    public final TextView leftView;

    public final ImageTextView imageTextView;

    public final TextView rightView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Positional order is title, image text, subtitle, button layout, then left, center and right.
     * The last three are all TextView, so they can be swapped without a compile error.
     */
    public ShareSettingsBinding(Object obj, View view, TextView titleView, ImageTextView imageTextView, TextView subtitleView, LinearLayout buttonLayout, TextView leftView, TextView centerView, TextView rightView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.imageTextView = imageTextView;
        this.subtitleView = subtitleView;
        this.buttonLayout = buttonLayout;
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
    }
}
