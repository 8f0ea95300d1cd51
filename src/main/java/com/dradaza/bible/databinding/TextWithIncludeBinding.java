/*
 * Holds a title text view and an included IconRowBinding, set once by a subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextWithIncludeBinding extends ViewDataBinding {

    public final TextView textTitle;

    public final IconRowBinding contentInclude;

    public TextWithIncludeBinding(Object bindingComponent, View view, TextView textTitle, IconRowBinding contentInclude) {
        // A local field count of 1 gives ViewDataBinding one observable slot, unlike the
        // zero-count holders here.
        super(bindingComponent, view, 1);
        this.textTitle = textTitle;
        this.contentInclude = contentInclude;
    }
}
