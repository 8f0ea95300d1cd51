/*
 * Routes clicks from several screens through one View.OnClickListener whose int type picks the
 * handler. target and argument are stored untyped and cast inside each branch, so the pair given
 * to the constructor must match what that type's branch expects, or the click throws
 * ClassCastException. Types 0 to 5 each have their own branch, and every other value falls to the
 * quiz-exit branch. The handlers forward a quiz selection, close a screen behind a confirm dialog,
 * send a survey request, show a data-sharing notice, delete a plan or open a plan group list.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.request.SurveyImprovementRequest;
import com.dradaza.bible.dao.plan.PlanDbManager;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.entity.plan.PlanGroupBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.community.CommunityShareActivity;
import com.dradaza.bible.ui.crossword.DismissDialogListener;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.dialog.DemandFeedbackDialog;
import com.dradaza.bible.ui.dialog.SurveyRequestCallback;
import com.dradaza.bible.ui.me.DialogClickListener;
import com.dradaza.bible.ui.me.MultiEditionDownloadConfirmDialog;
import com.dradaza.bible.ui.plan.AlarmSaveObserver;
import com.dradaza.bible.ui.plan.PlanAlarmSettingActivity;
import com.dradaza.bible.ui.plan.PlanListMainNewFragment;
import com.dradaza.bible.ui.plan.PlanListWithClassificationActivity;
import com.dradaza.bible.ui.quiz2.QuizDetailActivity;

/**
 * Click listener shared by several screens; {@code type} selects the handler.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and is fixed at construction.
     */
    public final int type;

    /**
     * Object the handler acts on, usually the screen, dialog or adapter that built this listener.
     */
    public final Object target;
    /**
     * Extra value the handler needs, such as the dialog to dismiss or the bean that was tapped.
     */
    public final Object argument;

    public ClickDispatcher(Object target, Object argument, int type) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Example: QuizDiscoverAdapter builds this with type 0, itself and the bound QuizItemBean,
        // so a tap on a quiz card lands in the first case.
        switch (this.type) {
            case 0: {
                QuizDiscoverAdapter adapter = (QuizDiscoverAdapter) this.target;
                QuizItemBean item = (QuizItemBean) this.argument;
                QuizDiscoverAdapter.QuizSelectListener listener = adapter.listener;
                // The adapter's listener may not be set yet; in that case the tap does nothing.
                if (listener != null) {
                    listener.onQuizSelected(item);
                }
                return;
            }
            case 1: {
                CommunityShareActivity activity = (CommunityShareActivity) this.target;
                CommonTitleMessageDialog dialog = (CommonTitleMessageDialog) this.argument;
                int defaultPos = CommunityShareActivity.DEFAULT_POS;
                // The dialog is dismissed before the activity that shows it is finished.
                dialog.dismiss();
                activity.finish();
                return;
            }
            case 2: {
                DemandFeedbackDialog feedbackDialog = (DemandFeedbackDialog) this.target;
                CommonTitleMessageDialog dialog = (CommonTitleMessageDialog) this.argument;
                // The request names the ad unit reported by the feedback dialog.
                // SurveyRequestCallback receives both dialogs so that the response can act on
                // them.
                SurveyImprovementRequest request = new SurveyImprovementRequest();
                request.which_ad = feedbackDialog.getAdUnitName();
                feedbackDialog.commonHelper.enqueue(request, new SurveyRequestCallback(feedbackDialog, dialog));
                return;
            }
            case 3: {
                MultiEditionDownloadConfirmDialog confirmDialog = (MultiEditionDownloadConfirmDialog) this.target;
                String privacyPolicy = (String) this.argument;
                int defaultValue = MultiEditionDownloadConfirmDialog.DEFAULT_VALUE;
                // Builds a notice listing the data that will be shared: a name line holding the
                // user token and an email line, e.g. "Name: <token>\nEmail: <email>", with both
                // labels taken from string resources.
                CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
                dialog.title = confirmDialog.getString(R.string.MultiVersion_You_Will_Share);
                StringBuilder message = new StringBuilder();
                message.append(confirmDialog.getString(R.string.global_name));
                message.append(": ");
                message.append(UserManager.getInstance().getUserToken());
                message.append("\n");
                message.append(confirmDialog.getString(R.string.global_email));
                message.append(": ");
                // userInfo is cast to UserInfo and read here, so it must be set before this notice
                // can be built.
                message.append(((UserInfo) UserManager.getInstance().userInfo).getEmail());
                dialog.message = message.toString();
                // The left button only closes the notice.
                DismissDialogListener dismissListener = new DismissDialogListener(dialog, 3);
                dialog.titleRes = R.string.ok_text;
                dialog.leftClickListener = dismissListener;
                // The right button receives the privacy policy text passed in as argument,
                // together with both dialogs.
                DialogClickListener privacyListener = new DialogClickListener(dialog, confirmDialog, privacyPolicy, 0);
                dialog.positiveTextRes = R.string.MultiVersion_Privacy_Policy;
                dialog.rightClickListener = privacyListener;
                // Shown through the confirm dialog's child fragment manager, so the notice is tied
                // to that dialog fragment.
                dialog.showDialog(confirmDialog.getChildFragmentManager());
                return;
            }
            case 4: {
                PlanAlarmSettingActivity activity = (PlanAlarmSettingActivity) this.target;
                CommonTitleMessageDialog dialog = (CommonTitleMessageDialog) this.argument;
                // AlarmSaveObserver, which holds the activity and the confirm dialog, handles the
                // deletion result. The two events below are sent from this handler rather than
                // from the observer, and the second one carries the plan id as a string.
                PlanDbManager.getInstance().deletePlan(activity.planId).subscribe(new AlarmSaveObserver(activity, dialog));
                EventTracker.getInstance().sendSimpleEvent("Plan_Myplan_Delete_Confirm");
                EventTracker.getInstance().sendEventFrom("plan_quit", "" + activity.planId);
                return;
            }
            case 5: {
                PlanListMainNewFragment fragment = (PlanListMainNewFragment) this.target;
                PlanGroupBean group = (PlanGroupBean) this.argument;
                int defaultValue = PlanListMainNewFragment.DEFAULT_VALUE;
                // Passes the tapped group as the "plan_group" extra. The fragment's result handler
                // can tell this launch apart by request code 1297.
                fragment.startActivityForResult((new Intent(fragment.baseActivity, PlanListWithClassificationActivity.class)).putExtra("plan_group", group), 1297);
                return;
            }
            default: {
                QuizDetailActivity activity = (QuizDetailActivity) this.target;
                CommonTitleMessageDialog dialog = (CommonTitleMessageDialog) this.argument;
                int defaultIndex = QuizDetailActivity.DEFAULT_INDEX;
                // Any type other than 0 to 5 ends up here: close the dialog, finish the quiz
                // screen, then log the quit.
                dialog.dismiss();
                activity.finish();
                // The event is skipped when the screen never received a quiz item.
                if (activity.quizItem != null) {
                    EventTracker tracker = EventTracker.getInstance();
                    QuizItemBean quizItem = activity.quizItem;
                    // When level is 0, the quiz name is sent as the level parameter; otherwise the
                    // value built from the numeric level is sent.
                    tracker.sendEventWithParam("Quiz_Quit_Total", "level",
                            quizItem.level == 0 ? quizItem.name
                                    : android.support.v4.media.b.f(new StringBuilder(), activity.quizItem.level, ""));
                }
                return;
            }
        }
    }
}
