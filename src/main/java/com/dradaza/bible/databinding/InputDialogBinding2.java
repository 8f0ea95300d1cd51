/*
 * Holds typed references to the views of an input dialog layout: two action texts, a title, a
 * message, a hint, the edit field and a divider inside a container layout. A subclass passes the
 * views to the constructor, which stores each once in a public final field.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.LineView;

public abstract class InputDialogBinding2 extends ViewDataBinding {

    public final TextView cancelText;

    public final TextView confirmText;

    public final RelativeLayout inputLayout;

    public final LineView divider;

    public final EditText inputEdit;

    public final TextView hintText;

    public final TextView titleText;

    public final TextView messageText;

    public InputDialogBinding2(Object bindingComponent, View contentView,
            android.widget.TextView cancelText, android.widget.TextView confirmText,
            android.widget.RelativeLayout inputLayout, com.dradaza.bible.views.LineView divider,
            android.widget.EditText inputEdit, android.widget.TextView hintText,
            android.widget.TextView titleText, android.widget.TextView messageText) {
        // Passing 0 means no observable fields are tracked, so no listeners are registered for
        // this binding; it only keeps the view references that follow.
        super(bindingComponent, contentView, 0);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.inputLayout = inputLayout;
        this.divider = divider;
        this.inputEdit = inputEdit;
        this.hintText = hintText;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
