/*
 * Dispatches clicks for many unrelated screens through one listener type: each instance holds a
 * host and an action id, and onClick casts the host to the type that id expects before running
 * that screen's step. Callers must pair host and id correctly, because a mismatch surfaces as
 * ClassCastException only when the view is clicked. Cases dismiss dialogs, start or close
 * activities, send EventTracker events and toggle views; action 17 skips the current quiz
 * question.
 */
package com.dradaza.bible.debugtool;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;


import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.databinding.ViewPagerBaseBinding;
import com.dradaza.bible.entity.pray.BgmsBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.entity.quiz.QuizQuestionItemBean;
import com.dradaza.bible.manager.admanager.launchad.LaunchAdManager;
import com.dradaza.bible.ui.EncourageActivity;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.checkin.CheckInActivityNew;
import com.dradaza.bible.ui.checkin.CheckinActivity;
import com.dradaza.bible.ui.collect.CollectVerseActivity;
import com.dradaza.bible.ui.community.CommunityInfoMoreDialog;
import com.dradaza.bible.ui.community.CommunityInfoMoreListener;
import com.dradaza.bible.ui.dialog.BibleVoiceSelectHKTWDialog;
import com.dradaza.bible.ui.dialog.DoYouKnowDialog;
import com.dradaza.bible.ui.dialog.ExitDialog;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.ui.dialog.PlanAlarmDialog;
import com.dradaza.bible.ui.home.PrayDetailActivity;
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallC;
import com.dradaza.bible.ui.home.v4.HomePlanPartFragment;
import com.dradaza.bible.ui.home.v5.HomeFragmentV5;
import com.dradaza.bible.ui.me.MultiEditionDownloadConfirmDialog;
import com.dradaza.bible.ui.mydata.DataCenterActivity;
import com.dradaza.bible.ui.plan.PlanCompletedListActivity;
import com.dradaza.bible.ui.plan.PlanListMainNewFragment;
import com.dradaza.bible.ui.plan.v2.PlanFinishEncourageActivity;
import com.dradaza.bible.ui.quiz2.QuizDetailActivity;
import com.dradaza.bible.ui.quiz2.QuizItemFragment;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.ui.splash.LaunchActivity;
import com.dradaza.bible.ui.voice.VoiceCompleteSuccessActivity;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.views.chapterindex.v2.ChapterPagerView;
import com.dradaza.bible.views.refreshlist.CommunityHeaderView;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 20 each have a case, and any other value goes to the
     * default branch.
     */
    public final int actionId;
    /**
     * Screen, dialog or view that the action runs on; its runtime type must match what the chosen
     * case casts it to.
     */
    public final Object host;

    public ViewClickListener(Object host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        switch (action) {
            // The null check creates the dialog once per activity, and the isShowing check keeps a
            // second tap while it is up from starting another thread and another LaunchActivity.
            case 0:
                DebugToolActivity debugToolActivity = (DebugToolActivity) this.host;
                if (debugToolActivity.progressDialog == null) {
                    debugToolActivity.progressDialog = new ProgressDialog(debugToolActivity);
                }
                if (!debugToolActivity.progressDialog.isShowing()) {
                    debugToolActivity.progressDialog.show();
                    // The thread does no work of its own and only posts back to the main thread,
                    // so the dialog is dismissed and LaunchActivity started almost at once, both
                    // on the UI thread.
                    new Thread(() -> debugToolActivity.runOnUiThread(() -> {
                        debugToolActivity.progressDialog.dismiss();
                        debugToolActivity.startActivity(new Intent(debugToolActivity, LaunchActivity.class));
                    })).start();
                    return;
                }
                return;
            case 1:
                EncourageActivity encourageActivity = (EncourageActivity) this.host;
                // -1 is Activity.RESULT_OK, set before onBackPressed so a caller that started this
                // activity for a result receives it when the activity closes.
                encourageActivity.setResult(-1);
                encourageActivity.onBackPressed();
                return;
            case 2:
                CheckInActivityNew checkInActivityNew = (CheckInActivityNew) this.host;
                // requireNonNull makes a null host fail here with NullPointerException; the same
                // guard recurs in several cases below.
                Objects.requireNonNull(checkInActivityNew);
                new DoYouKnowDialog().showDialog(checkInActivityNew.getSupportFragmentManager());
                EventTracker.getInstance().sendSimpleEvent("CheckIn_DYK_Click");
                return;
            case 3:
                CheckinActivity checkinActivity = (CheckinActivity) this.host;
                Objects.requireNonNull(checkinActivity);
                // The intent uses the activity's currentActivity field as its context, and
                // finish() runs right after so the check-in screen leaves the back stack.
                checkinActivity.startActivity(new Intent(checkinActivity.currentActivity, DataCenterActivity.class));
                checkinActivity.finish();
                return;
            case 4:
                ((CollectVerseActivity) this.host).binding.flSecond.setVisibility(8);
                return;
            case 5:
                CommunityInfoMoreDialog communityInfoMoreDialog = (CommunityInfoMoreDialog) this.host;
                int moreDialogFlag = CommunityInfoMoreDialog.DEFAULT_FLAG;
                // The dialog is dismissed before the listener is used; the listener is assumed to
                // be a CommunityInfoMoreListener, whose activity's styleButton is then clicked in
                // code.
                communityInfoMoreDialog.dismiss();
                CommunityInfoMoreDialog.MoreActionListener moreActionListener = communityInfoMoreDialog.listener;
                if (moreActionListener != null) {
                    ((CommunityInfoMoreListener) moreActionListener).activity.binding.styleButton.performClick();
                    return;
                }
                return;
            case 6:
                BibleVoiceSelectHKTWDialog bibleVoiceSelectHKTWDialog = (BibleVoiceSelectHKTWDialog) this.host;
                int defaultState = BibleVoiceSelectHKTWDialog.DEFAULT_STATE;
                bibleVoiceSelectHKTWDialog.dismiss();
                return;
            case 7:
                DoYouKnowDialog doYouKnowDialog = (DoYouKnowDialog) this.host;
                Objects.requireNonNull(doYouKnowDialog);
                NewShareContentDialog newShareContentDialog = new NewShareContentDialog();
                OneDay oneDay = new OneDay();
                // Share text is the localized title string, a newline, then whatever layoutText
                // shows at the moment of the click.
                oneDay.setContent(doYouKnowDialog.getString(R.string.do_you_know_title) + "\n" + doYouKnowDialog.binding8.layoutText.getText().toString());
                newShareContentDialog.oneDay = oneDay;
                newShareContentDialog.shareStyle = 2;
                newShareContentDialog.sourceTag = "did_you_know";
                // Shown through the child fragment manager, so the share dialog is tied to this
                // dialog's lifecycle.
                newShareContentDialog.show(doYouKnowDialog.getChildFragmentManager(), "DoYouKnowDialog");
                EventTracker.getInstance().sendSimpleEvent("CheckIn_DYK_Share");
                return;
            case 8:
                ExitDialog exitDialog = (ExitDialog) this.host;
                int exitDefault = ExitDialog.DEFAULT_VALUE;
                exitDialog.dismiss();
                // exitListener is only tested for null and never called; its presence decides
                // whether the owner MainActivity goes back.
                ExitDialog.ExitListener exitListener = exitDialog.exitListener;
                if (exitListener != null) {
                    MainActivity mainActivity = (MainActivity) exitDialog.getOwnerActivity();
                    // The dismiss event is logged only when showFacebookAd is set, while
                    // onBackPressed runs either way.
                    if (mainActivity.showFacebookAd) {
                        LaunchAdManager.getInstance().logEvent("appopen_exit_dialog_dismiss", 2);
                    }
                    mainActivity.onBackPressed();
                    return;
                }
                return;
            case 9:
                PlanAlarmDialog planAlarmDialog = (PlanAlarmDialog) this.host;
                int requestCode = PlanAlarmDialog.defaultRequestCode;
                planAlarmDialog.dismiss();
                return;
            case 10:
                PrayDetailActivity prayDetailActivity = (PrayDetailActivity) this.host;
                Objects.requireNonNull(prayDetailActivity);
                BgmsBean bgmsBean = prayDetailActivity.getBgmsBean();
                // The event value is the bean's _id as a string, or "1" when getBgmsBean returns
                // null.
                EventTracker.getInstance().sendEventFrom("NewPray_askForFeedback_good", "" + (bgmsBean != null ? bgmsBean._id : 1));
                prayDetailActivity.openEncourageActivity();
                return;
            case 11:
                PrayDetailActivityWaterfallC prayDetailActivityWaterfallC = (PrayDetailActivityWaterfallC) this.host;
                Objects.requireNonNull(prayDetailActivityWaterfallC);
                BgmsBean currentBgm = prayDetailActivityWaterfallC.getCurrentBgm();
                // Same feedback event as in PrayDetailActivity, with the current bean's _id or "1"
                // when getCurrentBgm returns null.
                EventTracker.getInstance().sendEventFrom("NewPray_askForFeedback_good", "" + (currentBgm != null ? currentBgm._id : 1));
                prayDetailActivityWaterfallC.openEncourageScreen();
                return;
            case 12:
                HomePlanPartFragment homePlanPartFragment = (HomePlanPartFragment) this.host;
                int defaultIndex = HomePlanPartFragment.defaultIndex;
                Objects.requireNonNull(homePlanPartFragment);
                Bundle bundle = new Bundle();
                // The bundle marks the source as home for whatever main tab index 6 opens.
                bundle.putString("extra_from", "home");
                homePlanPartFragment.navigateMainTab(6, bundle, R.anim.bottom_to_up_alpha_anim, R.anim.fragment_none_anim);
                return;
            case 13:
                HomeFragmentV5 homeFragmentV5 = (HomeFragmentV5) this.host;
                int homeFlag = HomeFragmentV5.defaultFlag;
                homeFragmentV5.startPray(true);
                return;
            case 14:
                MultiEditionDownloadConfirmDialog multiEditionDownloadConfirmDialog = (MultiEditionDownloadConfirmDialog) this.host;
                Objects.requireNonNull(multiEditionDownloadConfirmDialog);
                multiEditionDownloadConfirmDialog.dismiss();
                return;
            case 15:
                PlanListMainNewFragment planListMainNewFragment = (PlanListMainNewFragment) this.host;
                int planListDefault = PlanListMainNewFragment.DEFAULT_VALUE;
                Objects.requireNonNull(planListMainNewFragment);
                // Request code 1297 identifies this launch in the fragment's onActivityResult; the
                // completed plan list travels as the plan_completed_list extra.
                planListMainNewFragment.startActivityForResult(new Intent(planListMainNewFragment.baseActivity, PlanCompletedListActivity.class).putExtra("plan_completed_list", planListMainNewFragment.planList), 1297);
                return;
            case 16:
                PlanFinishEncourageActivity planFinishEncourageActivity = (PlanFinishEncourageActivity) this.host;
                int encourageIndex = PlanFinishEncourageActivity.DEFAULT_INDEX;
                Objects.requireNonNull(planFinishEncourageActivity);
                // Only pendingAction 100 reopens MainActivity; 67108864 is
                // Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing MainActivity are
                // cleared, and tagFlag 6 with subTagFlag 1 travel as extras.
                if (planFinishEncourageActivity.pendingAction == 100) {
                    Intent intent = new Intent(planFinishEncourageActivity, MainActivity.class);
                    intent.setFlags(67108864);
                    intent.putExtra("tagFlag", 6);
                    intent.putExtra("subTagFlag", 1);
                    planFinishEncourageActivity.startActivity(intent);
                }
                // finish() runs whatever pendingAction holds.
                planFinishEncourageActivity.finish();
                return;
            case 17:
                QuizItemFragment quizItemFragment = (QuizItemFragment) this.host;
                int defaultCount = QuizItemFragment.DEFAULT_COUNT;
                // A skip is honoured only inside QuizDetailActivity and only while a timer exists
                // with millisLeft below 15000; for example 14000 proceeds, while 20000 or a null
                // timer does nothing.
                if (quizItemFragment.getActivity() instanceof QuizDetailActivity) {
                    QuizDetailActivity quizDetailActivity = (QuizDetailActivity) quizItemFragment.getActivity();
                    QuizDetailActivity.QuizCountDownTimer quizCountDownTimer = quizDetailActivity.countDownTimer;
                    if (quizCountDownTimer != null && quizCountDownTimer.millisLeft < 15000) {
                        int currentItem = ((ViewPagerBaseBinding) quizDetailActivity.viewBinding).pager.getCurrentItem();
                        // The question acted on is the pager's current fragment, which need not be
                        // the host fragment.
                        QuizItemFragment currentFragment = (QuizItemFragment) quizDetailActivity.pagerAdapter.getFragmentAt(currentItem);
                        if (currentFragment != null) {
                            QuizQuestionItemBean quizQuestionItemBean = currentFragment.quizItem;
                            if (quizQuestionItemBean != null) {
                                quizQuestionItemBean.isRight = 1;
                            }
                            ((ViewPagerBaseBinding) quizDetailActivity.viewBinding).mRoot.setClickable(false);
                            ((ViewPagerBaseBinding) quizDetailActivity.viewBinding).titleText.getBackground().setAlpha(77);
                            // Pausing and then nulling countDownTimer makes any further tap fail
                            // the timer check above until a new timer is set.
                            quizDetailActivity.pauseQuiz();
                            quizDetailActivity.countDownTimer = null;
                            // Because onClick runs on the main thread, the posted advanceQuestion
                            // runs only after this method returns, after the skip count update and
                            // the event below.
                            TaskService.getInstance().runInMainThreadDelay(quizDetailActivity::advanceQuestion, 1);
                            quizDetailActivity.quizViewModel.updateSkipCount(false);
                            QuizItemBean quizItemBean = quizDetailActivity.quizItem;
                            if (quizItemBean != null) {
                                ArrayList<QuizQuestionItemBean> arrayList = quizItemBean.list;
                                // The event is sent only when the quiz list exists and the page
                                // index lies within it; the skip itself has already happened
                                // either way.
                                if (arrayList != null && currentItem < arrayList.size()) {
                                    Bundle eventBundle = new Bundle();
                                    eventBundle.putInt("level", quizDetailActivity.quizItem.level);
                                    eventBundle.putInt("id", quizDetailActivity.quizItem.list.get(currentItem)._id);
                                    EventTracker.getInstance().sendEvent("Quiz_Pass_Spend", eventBundle);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 18:
                CompoundButton checkBox = ((RegisterGuiActivity) this.host).binding.checkBox;
                // Each tap flips the check box, so a second tap restores the previous state.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            case 19:
                VoiceCompleteSuccessActivity voiceCompleteSuccessActivity = (VoiceCompleteSuccessActivity) this.host;
                int zero = VoiceCompleteSuccessActivity.ZERO;
                voiceCompleteSuccessActivity.onBackPressed();
                return;
            case 20:
                // Action 20 and the default branch pass the clicked view to a static handler of
                // the host's view class.
                ChapterPagerView.onChapterClick((ChapterPagerView) this.host, view);
                return;
            default:
                // Any unlisted action id lands here, so a host that is not a CommunityHeaderView
                // throws ClassCastException.
                CommunityHeaderView.onHeaderClick((CommunityHeaderView) this.host, view);
                return;
        }
    }
}
