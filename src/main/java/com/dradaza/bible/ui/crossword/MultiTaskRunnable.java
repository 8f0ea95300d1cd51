/*
 * Runs one of three main-thread view updates chosen by type. Target and value are read differently
 * in each branch, so the target must match the type or the cast fails.
 */
package com.dradaza.bible.ui.crossword;

import android.view.View;

import com.dradaza.bible.ui.quiz.QuizLoadDataActivity;

public final class MultiTaskRunnable implements Runnable {

    public final Object target;
    public final int value;
    public final int type;


    public MultiTaskRunnable(Object target,
                             int value,
                             int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Any type other than 0 or 1: target is a row view and value its position, faded in
            // after (value + 1) * 500 ms, as in ItemFadeInRunnable.
            default:
                ((View) this.target).animate().alphaBy(0.0f).alpha(1.0f).setDuration(500).setStartDelay((this.value + 1) * 500).start();
                return;
            // Sets the quiz loading bar and its label to value, for example 100 shows "100%".
            case 1:
                QuizLoadDataActivity quizLoadDataActivity = (QuizLoadDataActivity) this.target;
                int i2 = this.value;
                quizLoadDataActivity.binding16.progressBar.setProgress(i2);
                quizLoadDataActivity.binding16.progressText.setText(String.format("%d%%", Integer.valueOf(i2)));
                return;
            // Sets the crossword loading bar and its label to value; LoadDataObserver uses this
            // with 100 before navigating.
            case 0:
                CrossWordLoadDataActivity crossWordLoadDataActivity = (CrossWordLoadDataActivity) this.target;
                int i = this.value;
                crossWordLoadDataActivity.binding6.progressBar.setProgress(i);
                crossWordLoadDataActivity.binding6.progressText.setText(String.format("%d%%", Integer.valueOf(i)));
                return;
        }
    }
}
