/*
 * Abstract binding for a loading layout that keeps a ProgressBar and a message TextView, both
 * supplied by a subclass and stored with no observable fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView messageText;

    public LoadingBinding(Object obj, View view, ProgressBar progressBar, TextView textView) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        messageText = textView;
    }
}
