/*
 * Holds two text views, an image and their container as final references; it binds no data itself.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRightImageItemBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final ImageView imageView;
    public final RelativeLayout container;

    /**
     * The container comes before the image here, the reverse of the field list, so callers must
     * pass them in this order.
     */
    public BaseRightImageItemBinding(Object bindingComponent, View view, TextView firstText, TextView secondText, RelativeLayout container, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.imageView = imageView;
    }
}
