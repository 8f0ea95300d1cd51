/*
 * Intercepts keys in NewShareContentDialog to step back through its panels. Back while the image
 * editor is visible asks for confirmation before leaving. Any key while the select panel is
 * visible returns to the item panel.
 */
package com.dradaza.bible.ui.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;

public final class ShareContentKeyListener implements DialogInterface.OnKeyListener {
    public final NewShareContentDialog dialog;

    public ShareContentKeyListener(NewShareContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        NewShareContentDialog newShareContentDialog = dialog;
        if (keyCode == KeyEvent.KEYCODE_BACK && newShareContentDialog.shareImageEditView.getVisibility() == View.VISIBLE) {
            // Key down is consumed without action and the prompt opens only on key up, so one Back
            // press shows one prompt.
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) return true;
            AlertDialog.Builder builder = new AlertDialog.Builder(newShareContentDialog.getContext());
            builder.setMessage(R.string.share_image_edit_close_tips);
            // The positive (no) button just closes the prompt; the negative (leave) button goes to
            // StyleCancelClickListener.
            builder.setPositiveButton(R.string.no_text, new DismissDialogOnClickListener());
            builder.setNegativeButton(R.string.leave_text, new StyleCancelClickListener(dialog));
            builder.create().show();
            return true;
        }
        // This check does not look at keyCode, so any key reaching here while the select panel is
        // visible swaps the panels.
        if (newShareContentDialog.shareSelectView.getVisibility() == View.VISIBLE) {
            newShareContentDialog.shareItemView.setVisibility(View.VISIBLE);
            newShareContentDialog.shareSelectView.setVisibility(View.GONE);
            return true;
        }
        // Returning false lets the dialog handle the key as usual.
        return false;
    }

}
