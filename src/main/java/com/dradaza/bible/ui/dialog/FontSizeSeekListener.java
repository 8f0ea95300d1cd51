/*
 * Maps each ConfigDialog SeekBar position to a reading font size and applies it at once: positions
 * 0 to 7 become sizes 14 to 28 in steps of 2, then the dialog refreshes its views and reapplies
 * its config.
 */
package com.dradaza.bible.ui.dialog;

import android.widget.SeekBar;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ConfigDialog dialog;

    public FontSizeSeekListener(ConfigDialog configDialog) {
        this.dialog = configDialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Size is 14 + 2 × position, e.g. position 3 gives 20; a position outside 0–7 leaves the
        // size unchanged but still triggers the refresh below.
        switch (i) {
            case 0:
                this.dialog.config.setContentSize(14);
                break;
            case 1:
                this.dialog.config.setContentSize(16);
                break;
            case 2:
                this.dialog.config.setContentSize(18);
                break;
            case 3:
                this.dialog.config.setContentSize(20);
                break;
            case 4:
                this.dialog.config.setContentSize(22);
                break;
            case 5:
                this.dialog.config.setContentSize(24);
                break;
            case 6:
                this.dialog.config.setContentSize(26);
                break;
            case 7:
                this.dialog.config.setContentSize(28);
                break;
        }
        // Runs on every progress change, whether the user or code moved the bar, since the
        // fromUser flag is ignored.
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
