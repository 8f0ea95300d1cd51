/*
 * Dialog button listener for the note editor. Any button first dismisses the dialog and then
 * finishes NoteEditActivity, closing the editor.
 */
package com.dradaza.bible.ui.read;

import android.content.DialogInterface;

public final class NoteEditFinishListener implements DialogInterface.OnClickListener {
    public final NoteEditActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }

    public NoteEditFinishListener(NoteEditActivity activity) {
        this.activity = activity;
    }
}
