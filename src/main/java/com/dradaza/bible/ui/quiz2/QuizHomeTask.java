/*
 * Runnable with two jobs picked by its constructor. The activity-and-view form fades a quiz list
 * row in after a delay based on its position, and the string, index and bitmap form passes its
 * values to CrashUtils.saveBitmap.
 */
package com.dradaza.bible.ui.quiz2;

import android.graphics.Bitmap;
import android.view.View;

import com.dradaza.bible.utils.CrashUtils;

import java.util.Objects;

public final class QuizHomeTask implements Runnable {
    /**
     * 0 for the fade and 1 for saving; run treats any value other than 0 as a save.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final int index;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Fade in the given item view after a delay that grows with its position
                int index = this.index;
                QuizHomeActivity quizHomeActivity = (QuizHomeActivity) this.first;
                View view = (View) this.second;
                int i = QuizHomeActivity.NO_VALUE;
                Objects.requireNonNull(quizHomeActivity);
                // The delay is (index + 1) × 500 ms, so index 0 starts at 500 ms and index 5 at
                // 3000 ms. The attached listener makes the whole list opaque when this fade ends.
                view.animate().alphaBy(0.0f).alpha(1.0f).setDuration(500).setListener(new QuizHomeAnimatorListener(quizHomeActivity)).setStartDelay((index + 1) * 500).start();
                break;
            }
            default: {
                CrashUtils.saveBitmap((String) this.first, this.index, (Bitmap) this.second);
                break;
            }
        }
    }

    public QuizHomeTask(QuizHomeActivity quizHomeActivity, View view, int index) {
        this.type = 0;
        this.first = quizHomeActivity;
        this.second = view;
        this.index = index;
    }

    public QuizHomeTask(String str, int i, Bitmap bitmap) {
        this.type = 1;
        this.first = str;
        this.index = i;
        this.second = bitmap;
    }
}
