/*
 * Base binding for an input layout with a title, a subtitle, an EditText, a progress bar and an
 * alert message inside container and root frames. Subclasses pass the views in.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingInputBinding extends ViewDataBinding {

    public final TextView alertMessage;

    public final FrameLayout container;

    public final EditText input;

    public final ProgressBar progressBar;

    public final FrameLayout root;

    public final TextView subtitle;

    public final TextView title;

    public LoadingInputBinding(Object bindingComponent, View view, FrameLayout container, TextView title, TextView subtitle, EditText input, FrameLayout root, ProgressBar progressBar, TextView alertMessage) {
        // No local fields are observed. Subclasses must follow this parameter order: title,
        // subtitle and alertMessage are all TextViews, so a swap compiles but binds the wrong
        // views.
        super(bindingComponent, view, 0);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.input = input;
        this.root = root;
        this.progressBar = progressBar;
        this.alertMessage = alertMessage;
    }
}
