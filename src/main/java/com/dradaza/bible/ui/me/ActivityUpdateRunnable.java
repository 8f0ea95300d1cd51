/*
 * Runs one of two deferred UI updates, chosen by the type given to the constructor. Type 0 starts
 * a download in a MultiEditionActivity for the list item at the position held in value. Any other
 * type shows value as a percentage on a QuizLoadDataActivity progress bar and label.
 */
package com.dradaza.bible.ui.me;

import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.quiz2.QuizLoadDataActivity;

public final class ActivityUpdateRunnable implements Runnable {
    public final int taskType;
    public final BaseActivity target;
    public final int value;

    public ActivityUpdateRunnable(BaseActivity mActivity, int data, int type) {
        this.taskType = type;
        this.target = mActivity;
        this.value = data;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                // The type must match the activity passed in, or this cast throws
                // ClassCastException.
                MultiEditionActivity activity = (MultiEditionActivity) target;
                activity.downloadEdition(value, activity.adapter.getItem(value));
                break;
            }
            default: {
                QuizLoadDataActivity activity = (QuizLoadDataActivity) target;
                int netProgress = value;
                activity.viewBinding.progressBar.setProgress(netProgress);
                // For value 42 the label reads "42%"; the doubled %% prints a literal percent
                // sign.
                activity.viewBinding.progressText.setText(String.format("%d%%", netProgress));
                break;
            }
        }
    }
}
