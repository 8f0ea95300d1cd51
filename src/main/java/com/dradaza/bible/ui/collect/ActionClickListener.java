/*
 * One click handler is shared by several screens, and type picks the action and what owner and
 * payload must be. Type 0 shares a collected verse, and type 1 closes a dialog and starts the
 * quiz. Type 3 closes a dialog and turns on other users' notes in the reader. Type 2 starts a
 * level on the second quiz home screen or explains why it cannot, and any other value goes to the
 * community list adapter.
 */
package com.dradaza.bible.ui.collect;

import android.view.View;
import android.widget.Toast;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.dao.collect.Verse;
import com.dradaza.bible.entity.community.CommunityInfo;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.ui.read.ReadFragment;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.views.refreshlist.CommunityRefreshAdapter;

public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    /**
     * owner and payload are cast according to type, so a pair that does not match the type throws
     * ClassCastException on click.
     */
    public final int type;

    public ActionClickListener(Object owner, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            // default covers every type other than 0 to 3, because Java runs the matching case
            // whatever order the cases are written in.
            default:
                CommunityRefreshAdapter.performItemClick((CommunityRefreshAdapter) owner, (CommunityInfo) payload, v);
                break;
            case 0:
                CollectVerseActivity.VerseAdapter verseAdapter = (CollectVerseActivity.VerseAdapter) owner;
                Verse verse = (Verse) payload;
                CollectVerseActivity activity = verseAdapter.activity;
                // The verse is converted to OneDay for the daily verse share dialog, which also
                // gets the activity's callbackManager.
                ShareDialog.showDailyVerseShare(null, activity, activity.callbackManager, verse.toOneDay());
                break;
            case 1:
                QuizHomeActivity quizHomeActivity = (QuizHomeActivity) owner;
                CommonTitleMessageDialog dialog = (CommonTitleMessageDialog) payload;
                dialog.dismiss();
                // Starts the quiz stored in the home screen's selectedQuizItem, not anything taken
                // from the payload.
                quizHomeActivity.openCountdown(quizHomeActivity.selectedQuizItem);
                break;
            case 3:
                ReadFragment readFragment = (ReadFragment) owner;
                CommonTitleMessageDialog start_dialog = (CommonTitleMessageDialog) payload;
                start_dialog.dismiss();
                SPUtil.getInstant().save("read_show_other_note", 1);
                // The preference is saved before the reader is asked to load notes.
                readFragment.loadNotesIfNeeded();
                break;
            case 2:
                com.dradaza.bible.ui.quiz2.QuizHomeActivity quizHomeActivity2 = (com.dradaza.bible.ui.quiz2.QuizHomeActivity) owner;
                QuizItemBean itemBean = (QuizItemBean) payload;
                // A passed level asks for confirmation before replaying, an unlocked one starts at
                // once, and a locked one only shows a long toast.
                if (itemBean.isPass == 1) {

                    CommonTitleMessageDialog start_dialog_2 = new CommonTitleMessageDialog();
                    start_dialog_2.message = quizHomeActivity2.getString(R.string.quiz_repeat_start_tips);
                    // The positive action goes on the left button and the negative one on the
                    // right. The positive one closes the dialog and starts the quiz again.
                    View.OnClickListener confirmListener = view -> {
                        start_dialog_2.dismiss();
                        quizHomeActivity2.openCountdown(itemBean);
                    };
                    start_dialog_2.titleRes = R.string.yes;
                    start_dialog_2.leftClickListener = confirmListener;
                    View.OnClickListener cancelListener = view -> start_dialog_2.dismiss();
                    start_dialog_2.positiveTextRes = R.string.no_text;
                    start_dialog_2.rightClickListener = cancelListener;
                    // Shown through the activity's support FragmentManager; each button's listener
                    // closes the dialog itself.
                    start_dialog_2.showDialog(quizHomeActivity2.getSupportFragmentManager());
                } else if (itemBean.isUnLocked == 1) {
                    quizHomeActivity2.openCountdown(itemBean);
                } else {
                    ToastUtil.showMessage(quizHomeActivity2.currentActivity, quizHomeActivity2.getString(R.string.quiz_lock_tips), Toast.LENGTH_LONG);
                }
                break;
        }
    }
}
