/*
 * Handles the end of crossword data loading by stopping the progress timer, filling the bar to 100
 * and then moving on to the crossword home screen.
 */
package com.dradaza.bible.ui.crossword;

import android.os.CountDownTimer;

import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.TaskService;

public final class LoadDataObserver extends SimpleSingleObserver {
    public final CrossWordLoadDataActivity activity;
    public final boolean flag;


    public LoadDataObserver(CrossWordLoadDataActivity crossWordLoadDataActivity, boolean z) {
        this.activity = crossWordLoadDataActivity;
        this.flag = z;
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        CountDownTimer countDownTimer = this.activity.countdownTimer;
        // Cancelling stops the timer from reaching onFinish, so its own navigation to the home
        // screen does not also run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Both steps go to TaskService for the main thread: the progress update (type 0, value
        // 100) is handed over first, then the navigation (type 0) with this observer's flag.
        TaskService.getInstance().runInMainThread(new MultiTaskRunnable(this.activity, 100, 0));
        TaskService.getInstance().runInMainThread(new DeferredNavigationRunnable(this, this.flag, 0));
    }
}
