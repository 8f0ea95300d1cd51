/*
 * Holds five views of a container layout, an image, two text lines and a submit button. A subclass
 * constructor passes each one in from its mapped layout and it is assigned once.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerIconBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView image;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final Button submitBtn;

    public ContainerIconBaseBinding(Object _bindingComponent, View _root, FrameLayout container, ImageView image, TextView primaryText, TextView secondaryText, Button submitBtn) {
        // No observable field slots are reserved for this binding.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.image = image;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.submitBtn = submitBtn;
    }
}
