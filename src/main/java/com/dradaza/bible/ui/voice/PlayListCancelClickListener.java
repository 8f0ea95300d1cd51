/*
 * Cancel action for the playlist unlock dialog: it closes the dialog and then finishes the detail
 * activity, so declining the unlock also leaves the screen.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

import com.dradaza.bible.ui.dialog.AdUnlockDialog;

public final class PlayListCancelClickListener implements View.OnClickListener {
    public final PlayListDetailActivity activity;
    public final AdUnlockDialog dialog;

    public PlayListCancelClickListener(PlayListDetailActivity activity, AdUnlockDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
