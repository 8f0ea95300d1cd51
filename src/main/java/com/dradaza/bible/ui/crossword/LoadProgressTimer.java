/*
 * Drives the crossword loading bar over a fixed 5 s, updating every 50 ms. When time runs out it
 * opens the home screen anyway.
 */
package com.dradaza.bible.ui.crossword;

import android.os.CountDownTimer;

import java.io.File;

public final class LoadProgressTimer extends CountDownTimer {
    public final CrossWordLoadDataActivity activity;


    public LoadProgressTimer(CrossWordLoadDataActivity crossWordLoadDataActivity) {
        super(5000, 50);
        this.activity = crossWordLoadDataActivity;
    }

    @Override
    public final void onFinish() {
        CrossWordLoadDataActivity crossWordLoadDataActivity = this.activity;
        // Falls back to opening the home screen, passing true when no file exists at the crossword
        // file path.
        CrossWordLoadDataActivity.openHome(crossWordLoadDataActivity, !new File(crossWordLoadDataActivity.viewModel.getCrossWordFilePath()).exists());
    }

    @Override
    public final void onTick(long j) {
        // Skips view updates while the activity is stopped; the countdown itself keeps running.
        if (this.activity.isStopped) {
            return;
        }
        // Progress is the elapsed share of 5000 ms: with 3000 ms left, 100 - 60 = 40, shown as
        // "40%"; the clamps keep it within 0 to 100.
        int i = 100 - ((int) ((((float) j) / 5000.0f) * 100.0f));
        if (i < 0) {
            i = 0;
        }
        if (i > 100) {
            i = 100;
        }
        this.activity.binding6.progressBar.setProgress(i);
        this.activity.binding6.progressText.setText(String.format("%d%%", Integer.valueOf(i)));
    }
}
