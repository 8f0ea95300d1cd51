/*
 * Holds a progress bar and its text label, with no data binding of its own.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView progressText;

    public ProgressTextBinding(Object bindingComponent, View view, ProgressBar progressBar, TextView progressText) {
        // Zero local fields: nothing here is observed for changes.
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.progressText = progressText;
    }
}
