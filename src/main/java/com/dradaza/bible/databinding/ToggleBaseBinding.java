/*
 * Holds a toggle button and an included icon row binding for subclasses; the super call reserves
 * one observable local field slot in the data binding base.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBaseBinding extends ViewDataBinding {
    public final IconRowBinding includedTitle;
    public final ToggleButton toggleButton;

    public ToggleBaseBinding(Object bindingComponent, View view, ToggleButton toggleButton, IconRowBinding includedTitle) {
        super(bindingComponent, view, 1);
        this.toggleButton = toggleButton;
        this.includedTitle = includedTitle;
    }
}
