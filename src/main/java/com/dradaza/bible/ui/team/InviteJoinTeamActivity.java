/*
 * Invite screen for a reading team. A logged-in user starts InviteJoinTaskRunnable in the
 * background at creation. fetchGroupInfo makes blocking requests for the user's group id and that
 * group's stats, posting every UI change to the main thread. It opens ReadTeamDetailActivity when
 * the success flag is 1, and otherwise hands the stats on. The invite button sends guests to
 * registration, creates a group when none is known, and otherwise builds a short link with an
 * A/B-tested invite text. groupId is shared state, set by updateAvatars or group creation and read
 * by onClick and showInviteDialog.
 */
package com.dradaza.bible.ui.team;

import com.dradaza.bible.ui.PairTask;
import com.dradaza.bible.ui.DeferredTask;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.team.InviteTeamInfoRequest;
import com.dradaza.bible.api.request.team.InviteUserTeamRequest;
import com.dradaza.bible.api.request.team.MaxRewardRequest;
import com.dradaza.bible.api.request.team.RegisterDeeplinkRequest;
import com.dradaza.bible.api.request.team.StudyGroupCreateRequest;
import com.dradaza.bible.api.response.team.GroupStatsResponse;
import com.dradaza.bible.databinding.InviteJoinTeamBinding;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.entity.team.CreateGroupBean;
import com.dradaza.bible.entity.team.GroupIdBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.ui.me.ShareOrRefreshRunnable;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;

import java.util.ArrayList;

public class InviteJoinTeamActivity extends BaseReadTeamActivity implements View.OnClickListener {

    /**
     * 默认渠道码
     */
    public static final int DEFAULT_CODE = 0;

    public ShareDialog dialog;
    /**
     * Zero or less means no known group, so onClick creates one before inviting.
     */
    public int groupId;
    public InviteJoinTeamBinding binding;

    @Override
    public final View createBodyView() {
        binding = (InviteJoinTeamBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_invite_join_team_layout, null, false, null);

        return binding.getRoot();
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void setupTitleBar() {
        super.setupTitleBar();
    }

    /**
     * Login state captured in onCreate. onResume compares it with the current state to notice a
     * login made after the register screen.
     */
    public boolean loggedIn = true;
    /**
     * Set once a post-login load starts, so later resumes do not start it again.
     */
    public boolean loadingGroup = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.inviteButton.setOnClickListener(this);

        loggedIn = UserManager.getInstance().isLoggedIn();
        // Guests skip the load; their group is fetched in onResume once they log in.
        if (loggedIn) {
            showLoading();
            TaskService.getInstance().doBackTask(new InviteJoinTaskRunnable(this, 0));
        }
    }

    /**
     * 获取用户所在小组的 ID，再获取该小组的信息，并在主线程更新页面。
     * 小组状态为 1 时返回 true。
     */
    public final boolean fetchGroupInfo() {
        InviteUserTeamRequest request = new InviteUserTeamRequest();
        request.user_id = UserManager.getInstance().getUserId();
        // A blocking call parsed with GroupIdTypeToken, which is why UI work in this method goes
        // through runInMainThread.
        ApiResponse response = commonHelper.executeRequest(request, new GroupIdTypeToken().getType());
        // A missing response or missing data shows the failure toast and closes the screen,
        // provided the activity is still at least started.
        if (response == null || response.getData() == null) {
            TaskService.getInstance().runInMainThread(() -> showFailureAndFinish(this));
            return false;
        }

        // A group id of zero or below means the user has no group yet, so only the loading view is
        // hidden.
        if (((GroupIdBean) response.getData()).getGroupId() > 0) {
            InviteTeamInfoRequest infoRequest = new InviteTeamInfoRequest();
            infoRequest.group_id = ((GroupIdBean) response.getData()).getGroupId();

            GroupStatsResponse teamResponse = (GroupStatsResponse) commonHelper.executeRequest(infoRequest, new TeamResponseTypeToken().getType());
            if (teamResponse == null || teamResponse.getData() == null) {
                // A failed stats request hands code 28 to a DeferredTask on the main thread and
                // returns false.
                TaskService.getInstance().runInMainThread(new DeferredTask(this, 28));
                return false;
            }

            // The member count is shown before branching, whatever the success flag.
            TaskService.getInstance().runInMainThread(() -> binding.usePersonsText.setText(String.valueOf(teamResponse.getTotalPeople())));

            // Success flag 1 opens the detail screen with the id as the "groupid" extra and closes
            // this one. This is the only path that returns true.
            if (teamResponse.getGroupSuccess() == 1) {
                TaskService.getInstance().runInMainThread(() -> {
                    startActivity(new Intent(this, ReadTeamDetailActivity.class).putExtra("groupid", ((GroupIdBean) response.getData()).getGroupId()));
                    finish();
                });
                return true;
            } else {
                // Any other flag passes the stats to a PairTask with code 8 on the main thread.
                TaskService.getInstance().runInMainThread(new PairTask(this, teamResponse, 8));
            }
        } else {
            TaskService.getInstance().runInMainThread(() -> hideLoading());
        }

        return false;
    }

    public static void showFailureAndFinish(InviteJoinTeamActivity activity) {
        // Below STARTED nothing happens: no toast is shown, loading stays visible, and the
        // activity is not finished.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        ToastUtil.showMessage(activity.currentActivity, R.string.failed);
        activity.hideLoading();
        activity.finish();
    }


    public final void updateAvatars(ArrayList<GroupIdBean> avatarList) {
        // Results that arrive after the screen stopped are dropped.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        // The first entry supplies the group id. An empty list keeps the previous groupId but
        // still hides loading.
        if (avatarList.size() > 0) {
            groupId = avatarList.get(0).getGroupId();
        }

        // Up to three avatars are filled, one per entry; any further entries are ignored.
        if (avatarList.size() > 0) {
            // 第一头像
            binding.includedCover.avatarOne.updateUserCover(avatarList.get(0).getUserName(), avatarList.get(0).getImages());
        }
        if (avatarList.size() > 1) {
            // 第二头像
            binding.includedCover.avatarTwo.updateUserCover(avatarList.get(1).getUserName(), avatarList.get(1).getImages());
        }
        if (avatarList.size() > 2) {
            // 第三头像
            binding.includedCover.avatarThree.updateUserCover(avatarList.get(2).getUserName(), avatarList.get(2).getImages());
        }

        hideLoading();

        // The max-reward request goes out only once a group id is known, and InviteJoinCallback
        // handles its result.
        if (groupId > 0) {
            MaxRewardRequest rewardRequest = new MaxRewardRequest();
            rewardRequest.user_id = UserManager.getInstance().getUserId();
            commonHelper.enqueue(rewardRequest, new InviteJoinCallback(this));
        }
    }


    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.invite_btn) {
            if (!UserManager.getInstance().isLoggedIn()) {
                // The register screen opens first. The deeplink request with the default channel
                // code is sent at once through the ApiClient in UserManager.forApi()'s userInfo,
                // with no callback.
                startActivity(new Intent(currentActivity, RegisterGuiActivity.class));
                UserManager userManager = UserManager.forApi();
                RegisterDeeplinkRequest deeplinkRequest = new RegisterDeeplinkRequest();
                deeplinkRequest.channel_code = DEFAULT_CODE;
                ((ApiClient) userManager.userInfo).enqueueWithCache(deeplinkRequest, ApiResponse.class, null);
                return;
            }

            // A known group goes straight to the invite dialog; otherwise a group is created
            // first.
            if (groupId > 0) {
                showInviteDialog();
            } else {
                StudyGroupCreateRequest request = new StudyGroupCreateRequest();
                request.user_id = UserManager.getInstance().getUserId();
                commonHelper.enqueue(request, new ApiCallback<ApiResponse<CreateGroupBean>>() {
                    @Override
                    public void onStart() {
                        dialogHelper.show();
                    }

                    @Override
                    public void onSuccess(ApiResponse<CreateGroupBean> response) {
                        dialogHelper.dismiss();
                        // Storing the new id lets showInviteDialog pass its groupId check.
                        groupId = response.getData().getId();
                        showInviteDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dialogHelper.dismiss();
                        ToastUtil.showMessage(currentActivity, R.string.service_busy_error);
                    }
                });
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Loads the group only for a user who was a guest at creation and has since logged in, and
        // only while no such load has started.
        if (!loadingGroup && !loggedIn && UserManager.getInstance().isLoggedIn()) {
            loadingGroup = true;
            showLoading();
            TaskService.getInstance().doBackTask(new InviteJoinDialogRunnable(this, 0));
        }
    }

    public final void showInviteDialog() {
        // Without a group id there is nothing to link to.
        if (groupId <= 0) {
            return;
        }

        dialogHelper.show();
        // The progress dialog can't be cancelled while the short link is built; both callbacks
        // dismiss it unless the activity is finishing.
        dialogHelper.setCancelable(false);
        ShareLinkBuilder shareLinkBuilder = new ShareLinkBuilder(this);
        shareLinkBuilder.buildShortLink(shareLinkBuilder.buildGroupDeepLink(groupId), new ShareLinkBuilder.ShareLinkCallback() {
            @Override
            public void onLinkReady(String link) {
                if (isFinishing()) {
                    return;
                }
                dialogHelper.dismiss();
                // The A/B variant is stored under team_read_a_b_test_invite_descr, where -1 means
                // unset. On first use, a probability of 0.5 or less picks 1 and anything higher
                // picks 0. The choice is saved so the user keeps the same variant.
                int configCode = SPUtil.getInstant().get("team_read_a_b_test_invite_descr", -1);
                if (configCode == -1) {
                    configCode = Utils.getProbability() <= 0.5f ? 1 : 0;
                    SPUtil.getInstant().save("team_read_a_b_test_invite_descr", configCode);
                }

                Bundle bundle = new Bundle();
                bundle.putString("user_id", "" + UserManager.getInstance().getUserId());
                bundle.putString("ab_test_desc", "" + configCode);

                // 拼接分享内容
                String content;
                // Variant 0 fills the user name and the link into text A; variant 1 fills only the
                // link into text B.
                if (configCode == 0) {
                    String userName = UserManager.getInstance().getUserName();
                    content = String.format(getString(R.string.invite_team_dialog_content_a), userName, link);
                } else {
                    content = String.format(getString(R.string.invite_team_dialog_content_b), link);
                }

                // 弹出拼接内容弹窗
                final CommonTitleMessageDialog messageDialog = new CommonTitleMessageDialog();
                messageDialog.title = getString(R.string.invite_team_dialog_title);
                messageDialog.message = content;
                messageDialog.showRightButton = false;
                // The message dialog gets only a left button, wired to InviteDismissClickListener.
                InviteDismissClickListener dismissListener = new InviteDismissClickListener(InviteJoinTeamActivity.this, messageDialog);
                messageDialog.titleRes = R.string.cancel_button;
                messageDialog.leftClickListener = dismissListener;
                messageDialog.showDialog(getSupportFragmentManager());

                // Receives the callback manager that BaseReadTeamActivity feeds activity results
                // into.
                dialog = new ShareDialog(callbackManager, InviteJoinTeamActivity.this, R.style.dialog_fullscreen);
                ShareContentBean shareContent = new ShareContentBean();
                shareContent.setContent(content);
                shareContent.setLink(link);
                dialog.shareContent = shareContent;
                // Dismissing the share dialog runs DialogDismissListener with the message dialog.
                dialog.setOnDismissListener(new DialogDismissListener(messageDialog));
                // With dialog now set, an InviteJoinDialogRunnable with action 1 is posted to the
                // main thread 1 ms later.
                TaskService.getInstance().runInMainThreadDelay(new InviteJoinDialogRunnable(InviteJoinTeamActivity.this, 1), 1);

                // ShareOrRefreshRunnable gets the variant and the link on a background thread.
                TaskService.getInstance().doBackTask(new ShareOrRefreshRunnable(configCode, link));
            }

            @Override
            public void onLinkError() {
                if (isFinishing()) {
                    return;
                }
                dialogHelper.dismiss();
            }
        });
    }
}
