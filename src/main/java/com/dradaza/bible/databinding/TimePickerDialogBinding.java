/*
 * Holds the TimePicker of a time picker dialog layout in a final field; a subclass supplies it,
 * and with 0 observable fields nothing is tracked for rebinding.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerDialogBinding extends ViewDataBinding {

    public final TimePicker timePicker;

    public TimePickerDialogBinding(Object bindingComponent, View contentView,
            android.widget.TimePicker timePicker) {
        super(bindingComponent, contentView, 0);
        this.timePicker = timePicker;
    }
}
