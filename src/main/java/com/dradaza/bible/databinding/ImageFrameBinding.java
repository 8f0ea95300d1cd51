/*
 * Base binding for an image layout: a container, an image view, and a toolbar frame holding a
 * nested IconRowBinding.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView image;

    public final IconRowBinding toolbar;

    public final FrameLayout toolbarRoot;

    public ImageFrameBinding(Object bindingComponent, View view, FrameLayout container, ImageView image, FrameLayout toolbarRoot, IconRowBinding toolbar) {
        // The 1 tells ViewDataBinding to allocate one local field listener slot; the toolbar is a
        // nested binding, not a plain view.
        super(bindingComponent, view, 1);
        this.container = container;
        this.image = image;
        this.toolbarRoot = toolbarRoot;
        this.toolbar = toolbar;
    }
}
