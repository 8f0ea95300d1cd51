/*
 * Gives a subclass binding one image view field, assigned once in the constructor, and tracks no
 * observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {
    public final ImageView imageView;

    public IconBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
