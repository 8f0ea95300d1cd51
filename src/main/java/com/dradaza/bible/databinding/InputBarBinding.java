/*
 * Holds a back icon, an input field and a submit button, with no data binding of its own.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final EditText inputField;
    public final Button submitButton;

    /**
     * The button comes before the EditText here, the reverse of the field order.
     */
    public InputBarBinding(Object bindingComponent, View view, ImageView backIcon, Button submitButton, EditText inputField) {
        super(bindingComponent, view, 0);
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }
}
