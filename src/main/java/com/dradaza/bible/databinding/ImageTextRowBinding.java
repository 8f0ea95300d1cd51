/*
 * Holds an image, a containing RelativeLayout and a label for a row layout, and leaves the binding
 * to a concrete subclass.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RelativeLayout containerLayout;
    public final TextView labelText;

    public ImageTextRowBinding(Object bindingComponent,
                               View root,
                               ImageView imageView,
                               RelativeLayout containerLayout,
                               TextView labelText) {
        // The 0 tells ViewDataBinding to reserve no observable local fields; the three views are
        // then kept in final fields.
        super(bindingComponent, root, 0);

        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
