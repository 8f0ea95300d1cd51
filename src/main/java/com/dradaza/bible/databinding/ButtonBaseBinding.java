/*
 * Gives subclasses a button and an included icon row binding as fields; the one in the super call
 * reserves a single observable local field slot in the data binding base.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final Button button;
    public final IconRowBinding includedTitle;

    public ButtonBaseBinding(Object bindingComponent, View view, Button button, IconRowBinding includedTitle) {
        super(bindingComponent, view, 1);
        this.button = button;
        this.includedTitle = includedTitle;
    }
}
