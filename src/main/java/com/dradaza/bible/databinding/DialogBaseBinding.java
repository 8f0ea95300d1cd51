/*
 * Lets a dialog binding expose one frame as mRoot; which frame that is depends on what the
 * subclass passes.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final FrameLayout mRoot;

    public DialogBaseBinding(Object bindingComponent, View view, FrameLayout root) {
        super(bindingComponent, view, 0);
        this.mRoot = root;
    }
}
