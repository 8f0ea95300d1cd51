/*
 * Runs one deferred action chosen by actionType: opening a mood's content dialog, starting an
 * edition download, or fading a view in. A posting delay lets a click's visual feedback show
 * before the action runs.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

import com.dradaza.bible.ui.me.MultiEditionActivity;

public final class DelayedActionRunnable implements Runnable {

    /**
     * 0 HowAreYouV2Dialog ,1 MultiEditionActivity
     */
    public final int actionType;
    public final Object target;
    public final int index;

    public DelayedActionRunnable(Object target, int index, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        // Each case casts target to the type its actionType expects, so target and actionType must
        // be passed as a matching pair or the cast throws ClassCastException when run.
        switch (actionType) {
            case 0:
                HowAreYouV2Dialog dialog = (HowAreYouV2Dialog) target;
                dialog.openContentDialog(index);
                break;
            case 1:
                MultiEditionActivity activity = (MultiEditionActivity) target;
                activity.downloadEdition(index, activity.adapter.getItem(index));
                break;
            default:
                View view = (View) target;
                // Any other actionType fades target from its current alpha to 1 over 500 ms,
                // staggered by index: index 0 starts after 500 ms, index 2 after 1500 ms.
                view.animate().alphaBy(0).alpha(1).setDuration(500)
                        .setStartDelay((index + 1) * 500)
                        .start();
                break;
        }
    }
}
