/*
 * Holds a FlowLayout and an included IconRowBinding for a layout supplied by a subclass.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.FlowLayout;

public abstract class FlowLayoutBinding extends ViewDataBinding {

    public final FlowLayout flowLayout;

    public final IconRowBinding contentInclude;

    public FlowLayoutBinding(Object bindingComponent, View view, FlowLayout flowLayout, IconRowBinding contentInclude) {
        // Passes a local field count of 1, where the plain view holders here pass 0.
        super(bindingComponent, view, 1);
        this.flowLayout = flowLayout;
        this.contentInclude = contentInclude;
    }
}
