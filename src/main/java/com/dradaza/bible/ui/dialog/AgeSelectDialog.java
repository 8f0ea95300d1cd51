/*
 * Shows a full-screen dialog with a number picker for an age from 5 to 100, starting at 28. Cancel
 * only closes the dialog. Confirm passes the picked value to the listener, if one has been set,
 * and then closes, so the listener must be assigned before the user taps confirm.
 */
package com.dradaza.bible.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class AgeSelectDialog extends Dialog {
    public NumberPicker agePicker;
    /**
     * Optional; when it is null, confirm just closes the dialog.
     */
    public AgeSelectListener listener;
    public TextView cancelButton;
    public TextView confirmButton;
    
    public AgeSelectDialog(final Context context) {
        super(context, R.style.full_dialog);
        this.setContentView(R.layout.dialog_age_select);
        this.agePicker = this.findViewById(R.id.picker);
        this.cancelButton = this.findViewById(R.id.cancle_btn);
        this.confirmButton = this.findViewById(R.id.confirm_btn);
        this.agePicker.setMaxValue(100);
        this.agePicker.setMinValue(5);
        this.agePicker.setValue(28);
        this.cancelButton.setOnClickListener(v -> dismiss());
        this.confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgeSelected(agePicker.getValue());
            }
            dismiss();
        });
    }
    
    public interface AgeSelectListener
    {
        void onAgeSelected(int age);
    }
}
