/*
 * Builds the member progress list on the team detail screen from the server response. It moves the
 * current user's entry to the front, then inflates one card per member and one progress row per
 * task inside each card. The first card stays expanded and its height is measured for later
 * animations; every other card starts collapsed with an expand click listener. Only the current
 * user's rows get a task button, which opens the matching screen for tasks not yet done.
 */
package com.dradaza.bible.ui.team;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.databinding.TaskProgressBaseBinding;
import com.dradaza.bible.databinding.UserCircleItemBinding;
import com.dradaza.bible.entity.team.GroupProgressDetailBean;
import com.dradaza.bible.entity.team.ProgressItemBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.LogUtils;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

public final class MemberProgressCallback extends ApiCallback<ApiResponse<ArrayList<GroupProgressDetailBean>>> {
    public final ReadTeamDetailActivity activity;

    public MemberProgressCallback(final ReadTeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final ApiResponse<ArrayList<GroupProgressDetailBean>> response) {
        final ArrayList<GroupProgressDetailBean> beanList = response.getData();
        // Move the current user's entry to the top of the list
        GroupProgressDetailBean currentUserData = null;
        final int listSize = beanList.size();
        // Searches from the end and stops at the first match, so if the user appears more than
        // once only the last entry is moved.
        for (int i = listSize - 1; i >= 0; i--) {
            if (beanList.get(i).getUserId() == UserManager.getInstance().getUserId()) {
                currentUserData = beanList.remove(i);
                break;
            }
        }
        if (currentUserData != null) {
            beanList.add(0, currentUserData);
        }

        // Clears earlier cards so a reload does not stack duplicates.
        activity.binding.layoutBottom.removeAllViews();
        for (int i = 0, count = beanList.size(); i < count; i++) {
            final GroupProgressDetailBean bean = beanList.get(i);
            // Inflating with attach set to true adds the card straight to the bottom layout.
            final UserCircleItemBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_read_team_detail_member_layout, activity.binding.layoutBottom, true, null);
            // Marks the card expanded; later cards overwrite this with false.
            binding.actionLayout.setTag(Boolean.TRUE);
            if (i == 0) {
                // Only the first card is measured, since it alone stays visible and expanded; its
                // height sets activity.points for every other card's expand animation.
                binding.actionLayout.post(new MemberCardHeightRunnable(activity, binding));
            }
            binding.userCircleView.updateUserCover(bean.getUserName(), bean.getImages());
            binding.nameView.setText(bean.getUserName());
            // Other members start collapsed
            if (i > 0) {
                binding.avatarView.setVisibility(View.VISIBLE);
                binding.contentLayout.setOnClickListener(new MemberExpandClickListener(activity, binding));
                binding.actionLayout.setTag(false);
                binding.actionLayout.setVisibility(View.GONE);
                // The arrow is turned after layout so collapsed cards point the other way from the
                // expanded first card.
                binding.avatarView.post(new ExpandArrowRotateRunnable(binding));
            }
            int totalTaskProgress = 0;
            for (int j = 0; j < beanList.get(i).getProgress().size(); j++) {
                ProgressItemBean progressItemBean = beanList.get(i).getProgress().get(j);
                // Each task row is added inside the card's action area, which is what the expand
                // and collapse animation resizes.
                final TaskProgressBaseBinding progressBaseBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_read_team_detail_member_progress_layout, binding.actionLayout, true, null);
                progressBaseBinding.taskTitle.setText(progressItemBean.getTaskName());
                progressBaseBinding.taskProgressBar.setMax(progressItemBean.getTaskTotalCount());
                progressBaseBinding.taskProgressBar.setProgress(progressItemBean.getCompleted());
                // For example, completed 2 of total 5 sets the bar to 2 of 5 and the text to
                // "2/5".
                progressBaseBinding.taskProgressText.setText(progressItemBean.getCompleted() + "/" + progressItemBean.getTaskTotalCount());
                // Task buttons appear only on the card belonging to the signed-in user.
                if (bean.getUserId() == UserManager.getInstance().getUserId()) {
                    progressBaseBinding.taskBtn.setText(progressItemBean.getStatus() == 1 ? R.string.completed_task : R.string.do_task);
                    progressBaseBinding.taskBtn.setBackgroundResource(progressItemBean.getStatus() == 1 ? R.drawable.btn_yellow_round_5 : R.drawable.btn_yellow_stroke_round);
                    progressBaseBinding.taskBtn.setTextColor(progressItemBean.getStatus() == 1 ? ColorAndMarketUtils.getColor(R.color.color_white) : ColorAndMarketUtils.getColor(R.color.color_d2b59a));
                    progressBaseBinding.taskBtn.setVisibility(View.VISIBLE);
                    LogUtils.i("progressItemBean.get_id() = " + progressItemBean.getId());
                    // Status 1 shows the completed style; only status 0 gets a click handler, so
                    // other statuses show the do-task style but do nothing.
                    if (progressItemBean.getStatus() == 0) {
                        progressBaseBinding.taskBtn.setOnClickListener(new ProgressItemClickListener(activity, progressItemBean));
                    }
                } else {
                    progressBaseBinding.taskBtn.setVisibility(View.GONE);
                }
                // Sums completed counts over all tasks; for example, rows with 2 and 3 completed
                // show "5".
                totalTaskProgress = totalTaskProgress + progressItemBean.getCompleted();
            }
            binding.timeView.setText("" + totalTaskProgress);
        }
    }
}
