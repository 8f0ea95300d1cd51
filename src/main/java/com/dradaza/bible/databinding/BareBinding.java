/*
 * Abstract data-binding base for a layout that exposes no views as fields and tracks no observable
 * local fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BareBinding extends ViewDataBinding {

    public BareBinding(
            final Object bindingComponent,
            final View root) {
        super(bindingComponent, root, 0);
    }
}
