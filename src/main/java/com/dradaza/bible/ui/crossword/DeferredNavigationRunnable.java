/*
 * Runs the navigation step after a loading screen finishes, choosing its branch by type. The
 * observer must be the class that matches the type: LoadDataObserver for 0 and
 * QuizLoadCompleteObserver for any other value. Otherwise the cast fails.
 */
package com.dradaza.bible.ui.crossword;

import android.content.Intent;

import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.ui.quiz.QuizLoadCompleteObserver;
import com.dradaza.bible.ui.quiz.QuizLoadDataActivity;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;

public final class DeferredNavigationRunnable implements Runnable {

    public final SimpleSingleObserver observer;
    public final boolean flag;
    public final int type;

    public DeferredNavigationRunnable(SimpleSingleObserver observer,
                                      boolean flag,
                                      int type) {
        this.type = type;
        this.observer = observer;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Quiz branch: moves on to the quiz home screen only if the loading activity is not
            // stopped and has not already finished loading.
            default:
                QuizLoadCompleteObserver quizLoadCompleteObserver = (QuizLoadCompleteObserver) this.observer;
                boolean z = this.flag;
                QuizLoadDataActivity quizLoadDataActivity = quizLoadCompleteObserver.activity;
                int i = QuizLoadDataActivity.DEFAULT_FLAG;
                if (quizLoadDataActivity.isStopped || quizLoadDataActivity.loadFinished) {
                    return;
                }
                // The flag is set before starting the next screen, so a second completion arriving
                // later returns early instead of opening the quiz home twice.
                quizLoadDataActivity.loadFinished = true;
                Intent intent = new Intent(quizLoadDataActivity, QuizHomeActivity.class);
                intent.putExtra("is_first_open", z);
                quizLoadDataActivity.startActivity(intent);
                quizLoadDataActivity.finish();
                return;
            // Crossword branch: opens the crossword home through the loading activity, passing the
            // observer's flag.
            case 0:
                LoadDataObserver loadDataObserver = (LoadDataObserver) this.observer;
                boolean z2 = this.flag;
                CrossWordLoadDataActivity.openHome(loadDataObserver.activity, z2);
                return;
        }
    }
}
