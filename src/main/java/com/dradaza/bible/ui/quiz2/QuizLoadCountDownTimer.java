/*
 * Drives a time-based loading progress over five seconds. It ticks every 50 ms and turns the time
 * left into a percentage for the progress bar and text, unless the activity is stopped.
 */
package com.dradaza.bible.ui.quiz2;

import android.os.CountDownTimer;

public final class QuizLoadCountDownTimer extends CountDownTimer {

    public final QuizLoadDataActivity activity;

    public final void onFinish() {
    }

    public final void onTick(long j) {
        if (!this.activity.isStopped) {
            // With 2500 ms left this gives 50. Clamping to the range 0 to 99 means the timer
            // itself never displays 100%.
            int progress = 100 - ((int) ((((float) j) / 5000.0f) * 100.0f));
            if (progress < 0) {
                progress = 0;
            }
            if (progress > 99) {
                progress = 99;
            }
            this.activity.viewBinding.progressBar.setProgress(progress);
            this.activity.viewBinding.progressText.setText(String.format("%d%%", new Object[]{Integer.valueOf(progress)}));
        }
    }

    public QuizLoadCountDownTimer(QuizLoadDataActivity activity1) {
        super(5000, 50);
        this.activity = activity1;
    }
}
