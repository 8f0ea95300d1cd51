/*
 * Shows simulated progress over 5 seconds on binding16's bar and percent text, ticking every 50
 * ms.
 */
package com.dradaza.bible.ui.quiz;

import android.os.CountDownTimer;

/**
 * Countdown timer for QuizLoadDataActivity that updates the progress UI.
 */
public final class QuizLoadCountDownTimer extends CountDownTimer {
    public final QuizLoadDataActivity activity;

    public QuizLoadCountDownTimer(QuizLoadDataActivity activity) {
        super(5000, 50);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // isStopped freezes the display, but the timer keeps running.
        if (activity.isStopped) {
            return;
        }
        // With 2500 ms left, 2500 / 5000 * 100 = 50, so 50% shows. The clamps keep the value
        // within 0 to 99, so no tick ever shows 100.
        int currentProgress = 100 - (int) (millisUntilFinished / 5000F * 100);
        if (currentProgress < 0) {
            currentProgress = 0;
        }
        if (currentProgress > 99) {
            currentProgress = 99;
        }
        activity.binding16.progressBar.setProgress(currentProgress);
        activity.binding16.progressText.setText(String.format("%d%%", currentProgress));
    }

    @Override
    public void onFinish() {
    }
}
