/*
 * Abstract binding that stores one ImageView, iconView, passed in by a subclass, and registers no
 * observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconOnlyBinding extends ViewDataBinding {
    public final ImageView iconView;

    public IconOnlyBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        iconView = imageView;
    }
}
