/*
 * Abstract data-binding base that exposes a single LinearLayout container and tells
 * ViewDataBinding it observes no local fields (count 0).
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBinding(
            final Object bindingComponent,
            final View root,
            final LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
