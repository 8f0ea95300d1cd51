/*
 * Base binding holding one ImageView; the 0 passed to ViewDataBinding means it tracks no
 * observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public ImageBindingBase(Object _bindingComponent, View _root
        ,ImageView imageView
        ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
