/*
 * Dispatches clicks from many unrelated screens through one listener class. The constructor stores
 * an owner object and an integer kind. onClick switches on kind, casts the owner to the screen
 * type that kind expects, and runs that screen's action. Each kind is bound to one owner type, so
 * a mismatched pair fails with ClassCastException when clicked, not when built. Any kind outside 0
 * to 12 goes to the default branch, which hands the owner and the clicked view to
 * ChapterPagerView. The actions include opening dialogs and activities, sending a complaint
 * request, resetting search state, switching tabs and paging plan days.
 */
package com.dradaza.bible.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bible.holybible.nkjv.dailyverse.R;
import com.google.android.material.tabs.TabLayout;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.request.ComplaintRequest;
import com.dradaza.bible.dao.plan.PartForDayPlan;
import com.dradaza.bible.databinding.LoadingInputBinding;
import com.dradaza.bible.databinding.RecyclerListBinding4;
import com.dradaza.bible.databinding.TabPagerBinding2;
import com.dradaza.bible.entity.community.StoryComment;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.CommentMoreBinder;
import com.dradaza.bible.ui.adapter.StoryCommentAdapter;
import com.dradaza.bible.ui.base.MVVMCommonFragment;
import com.dradaza.bible.ui.checkin.LentCalendarActivity;
import com.dradaza.bible.ui.community.CommentLikeListener;
import com.dradaza.bible.ui.community.CommunityCommentMoreDialog;
import com.dradaza.bible.ui.dialog.NewShareContentDialog;
import com.dradaza.bible.ui.dialog.SurveyDialog;
import com.dradaza.bible.ui.home.v4.HomeDevotionsPartFragment;
import com.dradaza.bible.ui.home.v4.HomeVoicePartFragment;
import com.dradaza.bible.ui.home.v4.PagerDiscoverActivity;
import com.dradaza.bible.ui.plan.PlanListWithClassificationActivity;
import com.dradaza.bible.ui.plan.v2.PlanMainV2Fragment;
import com.dradaza.bible.ui.plan.v2.PlanMyFragment;
import com.dradaza.bible.ui.plan.v2.PlanReadActivity;
import com.dradaza.bible.ui.quiz.QuizHomeActivity;
import com.dradaza.bible.ui.voice.PlayingBibleIndexDialog;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;
import com.dradaza.bible.views.chapterindex.v2.ChapterPagerView;

import java.util.ArrayList;

public final class ActionClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 have their own cases, and every other value is
     * treated as a ChapterPagerView click.
     */
    public final int kind;
    /**
     * The screen, dialog or view the action runs against. Its runtime type must match what the
     * case for kind casts it to.
     */
    public final Object owner;

    public ActionClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless kind 8 finds a PlanMainV2Fragment parent. No other case reads it.
        MVVMCommonFragment fragment = null;
        switch (kind) {
            case 0: {
                // Kind 0 shares today's item from the encouragement screen. The dialog is given
                // the current day, share style 2 and the "oneday" source tag before it is shown,
                // and then an analytics event is sent.
                FragmentActivity activity = (EncouragePrayActivity) owner;
                NewShareContentDialog dialog = new NewShareContentDialog();
                dialog.oneDay = Utils.getCurrentOneDay();
                dialog.shareStyle = 2;
                dialog.sourceTag = "oneday";
                dialog.show(activity.getSupportFragmentManager(), "share_pray");
                EventTracker.getInstance().sendSimpleEvent("Pray_encourage_share");
                return;
            }
            case 1: {
                ReportIssueActivity activity = (ReportIssueActivity) owner;
                LoadingInputBinding binding = activity.mDataBinding;
                // Kind 1 sends the report. The typed text, the key and target id held by the
                // activity, and the current user id are packed into a ComplaintRequest, and
                // ReportIssueCallback receives the outcome.
                String content = binding.input.getText().toString();
                ComplaintRequest request = new ComplaintRequest();
                request.complaint_key = activity.complaintKey;
                request.target_data_id = activity.targetDataId;
                request.user_id = UserManager.getInstance().getUserId();
                request.content = content;
                activity.commonHelper.enqueue(request, new ReportIssueCallback(activity));
                return;
            }
            case 2: {
                // Reset the search page to its initial state
                SearchV2Fragment searchFragment = (SearchV2Fragment) owner;
                // The query text, the result count and the adapter are cleared. The scroll
                // container is shown and the third group is hidden. Then navigateMainTab is called
                // with tab 0 and a null bundle.
                searchFragment.searchEditText.setText("");
                searchFragment.lastQuery = null;
                searchFragment.resultCountText.setText("");
                searchFragment.searchResultAdapter.clear();
                searchFragment.binding.scrollContainer.setVisibility(View.VISIBLE);
                searchFragment.binding.thirdGroupLayout.setVisibility(View.GONE);
                searchFragment.binding.radioGroup.check(0);
                searchFragment.navigateMainTab(0, null, 0, 0);
                return;
            }
            case 3: {
                Context context = (LentCalendarActivity) owner;
                // Kind 3 opens the plan list from the Lent calendar, passing classification id 8
                // as an extra.
                context.startActivity(new Intent(context, PlanListWithClassificationActivity.class)
                        .putExtra("plan_classification_id", 8));
                return;
            }
            case 4: {
                // Kind 4 reports a comment. The dialog is dismissed first. Then the chain from the
                // dialog listener to CommentMoreBinder to its host's listener to
                // CommentLikeListener is walked to find the comment at the binder's position. If
                // either listener is null, the walk stops with no action.
                CommunityCommentMoreDialog dialog = (CommunityCommentMoreDialog) owner;
                dialog.dismiss();
                CommunityCommentMoreDialog.CommentMoreListener moreClickListener = dialog.listener;
                if (moreClickListener != null) {
                    // These casts require the listener to be a CommentMoreBinder and the host
                    // listener to be a CommentLikeListener. Any other implementation throws
                    // ClassCastException.
                    CommentMoreBinder binder = (CommentMoreBinder) moreClickListener;
                    StoryCommentAdapter.StoryCommentListener actionListener = binder.host.listener;
                    if (actionListener != null) {
                        int position = binder.position;
                        CommentLikeListener likeListener = (CommentLikeListener) actionListener;
                        StoryComment comment = likeListener.dialog.adapter.getItem(position);
                        // The report screen receives complaint key 3, the comment id as the
                        // target, and the comment author's id.
                        likeListener.dialog.startActivity(new Intent(likeListener.dialog.getContext(), ReportIssueActivity.class)
                                .putExtra("complaintKey", 3).putExtra("target_data_id", comment.getCommentId())
                                .putExtra("user_id", comment.getUserId()));
                    }
                }
                return;
            }
            case 5: {
                // Kind 5 only closes the survey dialog.
                DialogFragment dialog = (SurveyDialog) owner;
                dialog.dismiss();
                return;
            }
            case 6: {
                // Kind 6 reloads the home devotion section and records the refresh.
                HomeDevotionsPartFragment devotionsFragment = (HomeDevotionsPartFragment) owner;
                devotionsFragment.loadDevotion();
                EventTracker.getInstance().sendSimpleEvent("new_home_devotion_refresh");
                return;
            }
            case 7: {
                HomeVoicePartFragment voiceFragment = (HomeVoicePartFragment) owner;
                // Kind 7 opens the discover pager with the tag extra set to 2.
                voiceFragment.startActivity(new Intent(voiceFragment.getContext(), PagerDiscoverActivity.class).putExtra("tag", 2));
                return;
            }
            case 8: {
                Fragment myFragment = (PlanMyFragment) owner;
                // Kind 8 switches the enclosing plan screen to its second tab (index 1). If the
                // parent is not a PlanMainV2Fragment, or that tab does not exist, nothing is
                // selected, but the event is still sent.
                Fragment parentFragment = myFragment.getParentFragment();
                if (parentFragment instanceof PlanMainV2Fragment) {
                    fragment = (PlanMainV2Fragment) parentFragment;
                }
                if (fragment != null) {
                    // The parent's binding is cast to TabPagerBinding2, so the parent must have
                    // been inflated with that layout.
                    TabLayout.Tab tab = ((TabPagerBinding2) fragment.binding).tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.select();
                    }
                }
                EventTracker.getInstance().sendSimpleEvent("NewPlan_MyPlans_Explore");
                return;
            }
            case 9: {
                PlanReadActivity activity = (PlanReadActivity) owner;
                // Kind 9 steps back one day. At index 0 the click does nothing. Otherwise index 3,
                // for example, becomes 2. The commentary, header and content are then refreshed
                // and the list scrolls back to the top.
                int dayIndex = activity.getIndex();
                if (dayIndex > 0) {
                    dayIndex--;
                    activity.setIndex(dayIndex);
                    activity.updateCommentaryText();
                    activity.updateHeader();
                    activity.loadContent();
                    RecyclerListBinding4 binding = activity.mDataBindingLayout;
                    binding.recyclerView.scrollToPosition(0);
                    // The analytics event carries the plan id of the first part. It is skipped
                    // when the part list or its first entry is null.
                    ArrayList<PartForDayPlan> dayParts = activity.getPlanParts();
                    if (dayParts != null) {
                        PartForDayPlan plan = dayParts.get(0);
                        if (plan != null) {
                            int planId = plan.getPlan_id();
                            EventTracker.getInstance().sendEventFrom("NewPlan_Read_Back", String.valueOf(planId));
                        }
                    }
                }
                return;
            }
            case 10: {
                QuizHomeActivity activity = (QuizHomeActivity) owner;
                // Kind 10 switches the first quiz home screen to its calendar view. It sets the
                // calendar flag and shows the right panel in place of the left one. The right
                // label gets the bold font and the highlight colour, and the left label gets the
                // regular font and the dimmed colour.
                activity.isCalendarEnabled = true;
                activity.binding.calendarLeft.setVisibility(View.GONE);
                activity.binding.calendarRight.setVisibility(View.VISIBLE);
                activity.binding.rightText.setTypeface(TimelessBoldFont.getInstance());
                activity.binding.leftText.setTypeface(TimelessFont.getInstance());
                activity.binding.leftText.setTextColor(activity.getResources().getColor(R.color.color_b2acb0));
                activity.binding.rightText.setTextColor(activity.getResources().getColor(R.color.color_d2b59a));
                activity.binding.rightImage.setVisibility(View.GONE);
                return;
            }
            case 11: {
                com.dradaza.bible.ui.quiz2.QuizHomeActivity activity = (com.dradaza.bible.ui.quiz2.QuizHomeActivity) owner;
                // Kind 11 makes the same switch on the quiz2 home screen. It shows the daily
                // challenge list instead of the quiz list and hides the discover icon.
                activity.isCalendarEnabled = true;
                activity.binding.quizList.setVisibility(View.GONE);
                activity.binding.quizDailyCollengeList.setVisibility(View.VISIBLE);
                activity.binding.tvQuizChallenge.setTypeface(TimelessBoldFont.getInstance());
                activity.binding.tvQuizDiscover.setTypeface(TimelessFont.getInstance());
                activity.binding.tvQuizDiscover.setTextColor(activity.getResources().getColor(R.color.color_b2acb0));
                activity.binding.tvQuizChallenge.setTextColor(activity.getResources().getColor(R.color.color_d2b59a));
                activity.binding.ivQuizDiscover.setVisibility(View.GONE);
                return;
            }
            case 12: {
                // Kind 12 only closes the playing index dialog.
                DialogFragment dialog = (PlayingBibleIndexDialog) owner;
                dialog.dismiss();
                return;
            }
            default:
                // Every kind other than 0 to 12 lands here, so the owner must be a
                // ChapterPagerView. It is passed on together with the clicked view.
                ChapterPagerView.onChapterViewClick((ChapterPagerView) owner, view);
                return;
        }
    }
}
