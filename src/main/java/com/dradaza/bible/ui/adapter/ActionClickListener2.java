/*
 * Handles clicks for two kinds of owner, picked by mode. Mode 0 treats the owner as a
 * MultiEditionAdapter: it either warns that a download is already running or posts a
 * ShareOrRefreshRunnable for the clicked edition to the activity's list. Any other mode treats the
 * owner as a QuizItemFragment and makes the clicked answer the single checked one. The owner is
 * held as Object and cast on each click, so the mode given at construction must match the owner's
 * real type or the cast throws ClassCastException.
 */
package com.dradaza.bible.ui.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.service.DownloadService;
import com.dradaza.bible.ui.me.DismissDialogButtonListener;
import com.dradaza.bible.ui.me.MultiEditionActivity;
import com.dradaza.bible.ui.me.ShareOrRefreshRunnable;
import com.dradaza.bible.ui.quiz2.QuizItemFragment;
import com.dradaza.bible.viewmodel.quiz.QuizViewModel;
import com.dradaza.bible.views.businessview.quiz2.QuizItemAnswerView;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the edition list, any other value for the quiz answers.
     */
    public final int mode;
    public final Object owner;
    public final int position;

    public ActionClickListener2(Object owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MultiEditionAdapter adapter = (MultiEditionAdapter) this.owner;
                int itemPosition = this.position;
                MultiEditionAdapter.MultiEditionListener listener = adapter.listener;
                if (listener != null) {
                    // The adapter's listener is cast straight to MultiEditionActivity, which also
                    // supplies the download binder and the list view used below.
                    MultiEditionActivity activity = (MultiEditionActivity) listener;
                    // A null binder skips the running-download check, and the runnable is posted
                    // right away.
                    DownloadService.DownloadBinder binder = activity.connection.binder;
                    // only one edition may be downloaded at a time
                    if (binder != null && binder.getDownloadingUrls().size() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(activity.getString(R.string.bible_version_download_one_version));
                        builder.setPositiveButton(R.string.confirm_button, new DismissDialogButtonListener());
                        builder.create().show();
                    } else {
                        // Posting to the list view runs the runnable on the UI thread after this
                        // click returns, with the clicked position.
                        activity.binding.multiEditionList.post(new ShareOrRefreshRunnable(activity, itemPosition));
                    }
                }
                break;
            }
            default: {
                QuizItemFragment fragment = ((QuizItemFragment)this.owner);
                int length = fragment.viewBinding.rootLayout.getChildCount();
                int current = this.position;
                // Every child of rootLayout is unchecked before the clicked one is checked, so
                // exactly one answer stays checked; each child is cast to QuizItemAnswerView, so
                // the layout may hold nothing else.
                for (int i = 0; i < length; ++i) {
                    QuizItemAnswerView item = (QuizItemAnswerView) fragment.viewBinding.rootLayout.getChildAt(i);
                    item.updateChecked(false);
                }
                ((QuizItemAnswerView)view).updateChecked(true);
                // The choice is stored before the finish listener is called, so onFinish2 already
                // sees the new selectedOption.
                fragment.selectedOption = current;
                QuizViewModel quizViewModel = fragment.quizViewModel;
                if (quizViewModel != null && quizViewModel.finishListener != null) {
                    quizViewModel.finishListener.onFinish2();
                }
            }
        }
    }
}
