/*
 * Seek bar listener for the speed dialog. It forwards each event to the dialog's optional
 * seekBarListener and, on progress changes, also updates the dialog's speed label.
 */
package com.dradaza.bible.ui.voice;

import android.widget.SeekBar;

public final class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayingSpeedSetDialog dialog;

    public SpeedSeekBarListener(PlayingSpeedSetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The outer listener is told before the label changes; a null seekBarListener still leaves
        // the label updated.
        if (dialog.seekBarListener != null) {
            dialog.seekBarListener.onProgressChanged(seekBar, progress, fromUser);
        }
        dialog.updateSpeedLabel(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start and stop are only forwarded and do not change the label.
        if (dialog.seekBarListener != null) {
            dialog.seekBarListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (dialog.seekBarListener != null) {
            dialog.seekBarListener.onStopTrackingTouch(seekBar);
        }
    }
}
