/*
 * Holds a ProgressBar and its TextView for a layout bound by a concrete subclass. Both are stored
 * once, and the 0 passed to ViewDataBinding means no local fields are observed.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding2 extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final TextView progressText;

    public ProgressTextBinding2(Object obj, View view, ProgressBar progressBar,
                                TextView progressText) {
        super(obj, view, 0);
        this.progressBar = progressBar;

        this.progressText = progressText;
    }
}
