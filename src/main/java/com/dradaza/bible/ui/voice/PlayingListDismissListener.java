/*
 * Click listener that closes the given PlayingListDialog, letting any view it is set on act as a
 * close control.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

public final class PlayingListDismissListener implements View.OnClickListener {
    public final PlayingListDialog dialog;

    public PlayingListDismissListener(PlayingListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
