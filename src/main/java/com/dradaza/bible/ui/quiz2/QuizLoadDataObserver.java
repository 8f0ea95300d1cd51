/*
 * When data loading reports success, stops the progress timer, then queues an
 * ActivityUpdateRunnable given 100 and a navigation step on the main thread. The navigation step
 * opens QuizHomeActivity and finishes the loading screen.
 */
package com.dradaza.bible.ui.quiz2;

import android.content.Intent;
import com.dradaza.bible.ui.me.ActivityUpdateRunnable;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.TaskService;

import java.util.Objects;

public final class QuizLoadDataObserver extends SimpleSingleObserver {

    public final QuizLoadDataActivity activity;
    public final boolean showResult;

    @Override
    public final void onSuccess(Object object) {
        Boolean it = (Boolean) object;
        // Cancelling first stops further onTick writes to the progress bar and text; a null timer
        // is skipped.
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
        }
        // Throws NullPointerException before anything is posted if the activity is null.
        Objects.requireNonNull(this.activity);
        // Both runnables go through TaskService's main-thread runner, with the update queued
        // before the navigation.
        TaskService.getInstance().runInMainThread(new ActivityUpdateRunnable(this.activity, 100, 1));
        TaskService.getInstance().runInMainThread(() -> {
            // A stopped screen does not navigate, and dataLoaded keeps the home from opening twice.
            if (activity.isStopped || activity.dataLoaded) {
                return;
            }
            activity.dataLoaded = true;
            Intent intent = new Intent(activity, QuizHomeActivity.class);
            // showResult is forwarded as "is_first_open".
            intent.putExtra("is_first_open", showResult);
            activity.startActivity(intent);
            activity.finish();
        });
    }

    public QuizLoadDataObserver(QuizLoadDataActivity quizLoadDataActivity, boolean z) {
        this.activity = quizLoadDataActivity;
        this.showResult = z;
    }
}
