package com.dradaza.bible.viewmodel.quiz;

import android.app.Application;

import com.dradaza.bible.viewmodel.BaseViewModel;

public final class QuizViewModel extends BaseViewModel {
    public OnFinishListener finishListener;
    /**
     * Listener stored in finishListener; nothing in this class invokes it.
     */
    public interface OnFinishListener {
        void onFinish2();
    }

    public QuizViewModel(Application application) {
        super(application);
    }
}
