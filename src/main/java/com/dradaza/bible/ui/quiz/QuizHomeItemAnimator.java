/*
 * Runnable that fades one list item from its current alpha to fully opaque over 500 ms.
 */
package com.dradaza.bible.ui.quiz;

import android.view.View;

public final class QuizHomeItemAnimator implements Runnable {
    public final QuizHomeActivity activity;
    public final View view;
    public final int position;

    public QuizHomeItemAnimator(QuizHomeActivity activity, View view, int position) {
        this.activity = activity;
        this.view = view;
        this.position = position;
    }

    /**
     * The start delay is (position + 1) × 500 ms, so item 0 starts at 500 ms and item 2 at 1500
     * ms. QuizHomeAnimatorListener receives the animation events.
     */
    @Override
    public void run() {
        // fade the item in, staggered by its position
        view.animate().alphaBy(0.0F).alpha(1.0F).setDuration(500L)
                .setListener(new QuizHomeAnimatorListener(activity)).setStartDelay((position + 1) * 500).start();
    }
}
