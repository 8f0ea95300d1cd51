/*
 * Gives a subclass binding a single field for the full-screen frame layout and tracks no
 * observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout allScreen;

    public FrameBaseBinding(Object _bindingComponent, View _root, FrameLayout allScreen) {
        super(_bindingComponent, _root, 0);
        this.allScreen = allScreen;
    }
}
