package com.dradaza.bible.ui.home;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Cancel button of the pray-again and quiz-restart dialogs: closes the dialog. */
public final class PrayCancelListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int type;

    public PrayCancelListener(DialogFragment dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
