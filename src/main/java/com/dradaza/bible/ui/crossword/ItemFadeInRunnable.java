/*
 * Fades one crossword row from transparent to opaque over 500 ms after a delay that grows with the
 * row's position.
 */
package com.dradaza.bible.ui.crossword;

import android.view.View;

public final class ItemFadeInRunnable implements Runnable {
    public final int index;
    public final View view;

    public ItemFadeInRunnable(View view2, int i) {
        this.view = view2;
        this.index = i;
    }

    @Override
    public final void run() {
        int i = CrossWordHomeActivity.DEFAULT_FLAG;
        // Delay is (index + 1) * 500 ms, so index 0 starts at 500 ms and index 2 at 1500 ms, each
        // starting as the one before it ends.
        this.view.animate().alphaBy(0.0f).alpha(1.0f).setDuration(500).setStartDelay((long) ((this.index + 1) * 500)).start();
    }
}
