/*
 * When loading finishes, cancels the activity's progress countdown if there is one. It then hands
 * two runnables to TaskService for the main thread: MultiTaskRunnable with the activity, 100 and
 * 1, then DeferredNavigationRunnable with this observer and forceRefresh.
 */
package com.dradaza.bible.ui.quiz;

import com.dradaza.bible.ui.crossword.DeferredNavigationRunnable;
import com.dradaza.bible.ui.crossword.MultiTaskRunnable;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.TaskService;

/**
 * Load complete observer for QuizLoadDataActivity.
 */
public final class QuizLoadCompleteObserver extends SimpleSingleObserver<Boolean> {
    public final QuizLoadDataActivity activity;
    public final boolean forceRefresh;

    public QuizLoadCompleteObserver(QuizLoadDataActivity activity, boolean forceRefresh) {
        this.activity = activity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // Cancelling first stops further ticks from changing the progress display once loading is
        // done.
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
        }

        TaskService.getInstance().runInMainThread(new MultiTaskRunnable(activity, 100, 1));
        TaskService.getInstance().runInMainThread(new DeferredNavigationRunnable(this, forceRefresh, 1));
    }
}
