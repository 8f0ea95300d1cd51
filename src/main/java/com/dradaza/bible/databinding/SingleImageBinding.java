/*
 * Wraps a layout holding one ImageView, stored in the final field view and set once by a subclass
 * through the constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    public final ImageView view;

    public SingleImageBinding(Object obj, View view, ImageView view2) {
        super(obj, view, 0);
        this.view = view2;
    }
}
