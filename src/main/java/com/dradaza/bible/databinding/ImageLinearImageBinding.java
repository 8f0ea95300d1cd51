/*
 * Abstract base keeping two icons and the LinearLayout passed between them as final fields. It
 * tracks no observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearImageBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    /**
     * Order is icon, layout, icon; the two ImageView arguments can be swapped without a compile
     * error.
     */
    public ImageLinearImageBinding(Object obj, View view, ImageView firstIcon, LinearLayout containerLayout, ImageView secondIcon) {
        super(obj, view, 0);
        this.firstIcon = firstIcon;
        this.containerLayout = containerLayout;
        this.secondIcon = secondIcon;
    }
}
