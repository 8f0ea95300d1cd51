package com.dradaza.bible.ui.quiz2;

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
        // Cancelling the timer first stops further ticks from changing the progress after loading
        // finishes.
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
        }
        Objects.requireNonNull(this.activity);
        // Both updates run on the main thread, and the second one receives showResult.
        TaskService.getInstance().runInMainThread(new ActivityUpdateRunnable(this.activity, 100, 1));
        TaskService.getInstance().runInMainThread(new com.google.android.exoplayer2.audio.h(this, this.showResult, 1));
    }

    public QuizLoadDataObserver(QuizLoadDataActivity quizLoadDataActivity, boolean z) {
        this.activity = quizLoadDataActivity;
        this.showResult = z;
    }
}
