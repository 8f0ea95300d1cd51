/*
 * Abstract binding base that holds only the root view and registers no local field observers.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {
    public PlainViewBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
