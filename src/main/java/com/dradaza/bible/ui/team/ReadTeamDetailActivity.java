/*
 * Team progress screen for the group passed as the "groupid" extra. onCreate preloads a rewarded
 * ad and sends two requests: group points and member task progress. onResume repeats both once
 * whenever needsReload is set. loadGroupPoints draws progress and remaining points, while
 * claimReward uploads a reached reward, shows a share dialog for it and reloads the points.
 * pendingReward carries the reward to claim into onActivityResult.
 */
package com.dradaza.bible.ui.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.team.GroupPointQueryRequest;
import com.dradaza.bible.api.request.team.GroupPointUploadRequest;
import com.dradaza.bible.api.request.team.GroupTaskRequest;
import com.dradaza.bible.api.response.team.GroupDaysInfo;
import com.dradaza.bible.api.response.team.GroupScoreResponse;
import com.dradaza.bible.databinding.AwardLayoutBinding;
import com.dradaza.bible.entity.team.GroupPointBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.ui.dialog.ReadTeamShareDialog;
import com.dradaza.bible.utils.ToastUtil;

import java.util.ArrayList;

public class ReadTeamDetailActivity extends BaseReadTeamActivity {
    public int groupId;
    public RewardedAdHelper rewardAdManager;
    public AwardLayoutBinding binding;

    public static final int DEFAULT_CODE = 0;
    public int points;

    @Override
    public final View createBodyView() {
        binding = (AwardLayoutBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_read_team_detail_layout, null, false, null);

        return binding.getRoot();
    }

    @Override
    public final boolean isTitleBarEnabled() { return true; }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final void setupTitleBar() {
        super.setupTitleBar();

        setTitleText(getString(R.string.read_team_title));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rewardAdManager = new RewardedAdHelper(this);
        // 预加载一次广告
        rewardAdManager.loadAd();

        // A missing extra gives 0, which is still sent as the group id.
        groupId = getIntent().getIntExtra("groupid", 0);

        binding.awardLayout.setOnAwardClickListener(new AwardClickListener(this));

        loadGroupPoints();

        GroupTaskRequest taskRequest = new GroupTaskRequest();
        taskRequest.group_id = groupId;
        commonHelper.enqueue(taskRequest, new MemberProgressCallback(this));
    }

    public GroupPointBean pendingReward;

    /**
     * One-shot flag: onResume clears it, then reloads both points and task progress.
     */
    public boolean needsReload = false;

    /**
     * 获取组积分信息，并更新用户的累计积分和目标积分。
     */
    public final void loadGroupPoints() {
        GroupPointQueryRequest queryRequest = new GroupPointQueryRequest();
        queryRequest.group_id = groupId;
        queryRequest.user_id = UserManager.getInstance().getUserId();
        commonHelper.enqueue(queryRequest, new ApiCallback<GroupScoreResponse>() {
            @Override
            public void onStart() {
                dialogHelper.show();
            }

            @Override
            public void onSuccess(GroupScoreResponse response) {
                // An empty or missing list leaves the layout unchanged, and onFinish still
                // dismisses the progress dialog.
                if (response.getData() == null || response.getData().size() == 0) {
                    return;
                }

                // Relies on getData returning an ArrayList.
                ArrayList<GroupPointBean> sortedList = (ArrayList<GroupPointBean>) response.getData();
                binding.awardLayout.updateProgressLayout(sortedList);
                final GroupPointBean groupPointBean = sortedList.get(sortedList.size() - 1);
                // The remaining points are the last entry's point minus the total score. For
                // example, a last point of 300 with a total of 120 gives 180.
                binding.awardLayout.updateTotalPointLayout(response.getTotalScore(), groupPointBean.getPoint() - response.getTotalScore(), response.getEndTime());
            }

            @Override
            public void onFinish() {
                dialogHelper.dismiss();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4097 with a pending reward triggers a claim; pendingReward stays set
        // afterwards.
        if (requestCode == 4097 && pendingReward != null) {
            claimReward(pendingReward);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared before reloading, so a second resume does not repeat the requests.
        if (needsReload) {
            needsReload = false;

            loadGroupPoints();

            GroupTaskRequest taskRequest = new GroupTaskRequest();
            taskRequest.group_id = groupId;
            commonHelper.enqueue(taskRequest, new MemberProgressCallback(this));
        }
    }

    /**
     * 根据奖励类型获取奖励名称
     */
    public final String getAwardName(int days) {
        // Only types 1 to 4 have names, and any other value returns an empty string. claimReward
        // calls this only for types other than 4.
        if (days == 1) {
            return getString(R.string.award_name_1);
        }

        if (days == 2) {
            return getString(R.string.award_name_2);
        }

        if (days == 3) {
            return getString(R.string.award_name_3);
        }

        if (days == 4) {
            return getString(R.string.award_name_4);
        }

        return "";
    }

    /**
     * 为用户颁布成就或激励
     */
    public final void claimReward(GroupPointBean progress) {
        // The upload carries the reward's point and type for this user and group.
        GroupPointUploadRequest pointRequest = new GroupPointUploadRequest();
        pointRequest.group_id = groupId;
        pointRequest.user_id = UserManager.getInstance().getUserId();
        pointRequest.point = progress.getPoint();
        pointRequest.reward_type = progress.getRewardType();
        commonHelper.enqueue(pointRequest, new ApiCallback<ApiResponse<GroupDaysInfo>>() {

            @Override
            public void onStart() {
                dialogHelper.show();
            }

            @Override
            public void onSuccess(ApiResponse<GroupDaysInfo> response) {
                dialogHelper.dismiss();

                // A null response or null data only dismisses the progress dialog; no share dialog
                // opens and the points are not reloaded.
                if (response != null && response.getData() != null) {
                    // Type 4 goes to the inherited big-reward share dialog along with the returned
                    // days info.
                    if (progress.getRewardType() == 4) {
                        // 显示大礼包分享
                        showRewardShareDialog(groupId, response.getData());
                    } else {
                        final ReadTeamShareDialog shareDialog = new ReadTeamShareDialog();
                        // The left button is wired to ShareDialogDismissListener for this dialog.
                        View.OnClickListener leftClickListener = new ShareDialogDismissListener(shareDialog);

                        // For example, type 2 fills award_name_2 into receiver_reward_text, while
                        // an unnamed type gives an empty name.
                        shareDialog.shareText = String.format(getString(R.string.receiver_reward_text), getAwardName(progress.getRewardType()));
                        shareDialog.isCountVisible = false;
                        shareDialog.subtitle = getAwardName(progress.getRewardType());
                        shareDialog.showRightButton = false;
                        shareDialog.titleRes = R.string.try_it;
                        shareDialog.leftClickListener = leftClickListener;
                        shareDialog.showShareDialog(getSupportFragmentManager());
                    }

                    // Reloading refreshes the totals after a successful claim.
                    loadGroupPoints();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                dialogHelper.dismiss();
                // A failure only shows a busy toast, and pendingReward is left untouched.
                ToastUtil.showMessage(currentActivity, R.string.service_busy_error);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Drops the helper's ad reference when the screen is destroyed.
        rewardAdManager.rewardedAd = null;
    }
}
