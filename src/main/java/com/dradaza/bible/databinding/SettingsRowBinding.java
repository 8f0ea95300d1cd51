/*
 * Holds typed references to the parts of a settings row (a top layout, a status text, and left,
 * center and right layouts), each stored once in a public final field by the constructor a
 * subclass calls.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends ViewDataBinding {

    public final LinearLayout topLayout;

    public final TextView statusText;

    public final LinearLayout leftLayout;

    public final LinearLayout centerLayout;

    public final LinearLayout rightLayout;

    public SettingsRowBinding(Object bindingComponent, View contentView,
            android.widget.LinearLayout topLayout, android.widget.TextView statusText,
            android.widget.LinearLayout leftLayout, android.widget.LinearLayout centerLayout,
            android.widget.LinearLayout rightLayout) {
        // No observable fields are tracked, so this binding only keeps the view references.
        super(bindingComponent, contentView, 0);
        this.topLayout = topLayout;
        this.statusText = statusText;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
    }
}
