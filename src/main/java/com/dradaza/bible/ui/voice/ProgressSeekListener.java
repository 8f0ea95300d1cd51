/*
 * Seek bar listener that forwards user drags to the bound voice service, using the progress value
 * directly as the seek position.
 */
package com.dradaza.bible.ui.voice;

import android.widget.SeekBar;

import com.dradaza.bible.voice.VoicePlaybackManager;
import com.dradaza.bible.voice.VoiceService;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress changes are ignored, so code that refreshes the bar does not
        // trigger seeks.
        if (fromUser) {
            VoiceService.ServiceBinder binder = VoicePlaybackManager.serviceBinder;
            // The seek is dropped when no binder exists or its service reference has been cleared.
            if (binder != null && binder.serviceRef.get() != null) {
                binder.serviceRef.get().seekTo(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
