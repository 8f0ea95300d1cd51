/*
 * Abstract base holding a title TextView and an icon ImageView handed in by a subclass. The 0
 * passed up means no observable fields are watched.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextImageBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public SingleTextImageBinding(Object obj, View view, TextView titleView, ImageView iconView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
