/*
 * Fades in the last animated crossword row with the same timing as the other rows, and attaches a
 * listener that makes every row in the list opaque once this fade ends.
 */
package com.dradaza.bible.ui.crossword;

import android.view.View;

import java.util.Objects;

public final class LastItemFadeInRunnable implements Runnable {
    public final CrossWordHomeActivity activity;
    public final int index;
    public final View view;

    public LastItemFadeInRunnable(CrossWordHomeActivity crossWordHomeActivity, View view2, int i) {
        this.activity = crossWordHomeActivity;
        this.view = view2;
        this.index = i;
    }

    @Override
    public final void run() {
        CrossWordHomeActivity crossWordHomeActivity = this.activity;
        View view2 = this.view;
        int i = this.index;
        int i2 = CrossWordHomeActivity.DEFAULT_FLAG;
        Objects.requireNonNull(crossWordHomeActivity);
        // With index 5 the fade starts at 3000 ms and ends at 3500 ms, and only then does the
        // listener reset the alpha of all rows.
        view2.animate().alphaBy(0.0f).alpha(1.0f).setDuration(500).setListener(new AlphaResetAnimatorListener(crossWordHomeActivity)).setStartDelay((long) ((i + 1) * 500)).start();
    }
}
