/*
 * Copies the ConfigDialog SeekBar position straight into the content line spacing for positions 0
 * to 4, then refreshes the dialog's views and reapplies its config.
 */
package com.dradaza.bible.ui.dialog;

import android.widget.SeekBar;

public final class LineSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ConfigDialog dialog;

    public LineSpacingSeekListener(ConfigDialog configDialog) {
        this.dialog = configDialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Each branch stores the position itself, so position 2 sets spacing 2; a position above 4
        // changes nothing but still runs the refresh below.
        if (i == 0) {
            this.dialog.config.setContentSpace(0);
        } else if (i == 1) {
            this.dialog.config.setContentSpace(1);
        } else if (i == 2) {
            this.dialog.config.setContentSpace(2);
        } else if (i == 3) {
            this.dialog.config.setContentSpace(3);
        } else if (i == 4) {
            this.dialog.config.setContentSpace(4);
        }
        this.dialog.refreshViews();
        this.dialog.applyConfig();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
