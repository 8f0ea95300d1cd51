/*
 * Handles the join button of a team invitation dialog. A guest is sent to registration and a
 * register request with channel code 1 is queued. A logged-in user accepts the invitation, and a
 * progress dialog blocks the screen while two requests run on a background task: joining the
 * callback's group, then loading that group's members. If either request fails, the progress
 * dialog is dismissed and a failure toast is shown. On success, both dialogs close and a new
 * TeamMemberDialog lists the members.
 */
package com.dradaza.bible.ui;

import android.content.Intent;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.team.InviteTeamCreateRequest;
import com.dradaza.bible.api.request.team.InviteTeamInfoRequest;
import com.dradaza.bible.api.request.team.RegisterDeeplinkRequest;
import com.dradaza.bible.api.response.team.GroupStatsResponse;
import com.dradaza.bible.entity.team.GroupIdBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.dialog.TeamMemberDialog;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class TeamJoinClickListener implements View.OnClickListener {

    public final MainActivity.TeamGroupCallback parent;
    /**
     * The list is raw; its elements are cast to GroupIdBean below.
     */
    public final ArrayList members;
    public final TeamMemberDialog dialog;

    public TeamJoinClickListener(MainActivity.TeamGroupCallback parent, ArrayList members, TeamMemberDialog dialog) {
        this.parent = parent;
        this.members = members;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(parent.mainActivity.currentActivity, RegisterGuiActivity.class);
            parent.mainActivity.startActivity(intent);

            UserManager userManager = UserManager.forApi();
            RegisterDeeplinkRequest registerRequest = new RegisterDeeplinkRequest();
            registerRequest.channel_code = 1;
            ((ApiClient) userManager.userInfo).enqueueWithCache(registerRequest, ApiResponse.class, null);
            // Returning here means guests never reach acceptInvitation or the join requests.
            return;
        }

        // acceptInvitation is called before the join request is sent, and nothing below undoes it
        // if joining fails.
        UserManager.forApi().acceptInvitation();

        // Each element is cast to GroupIdBean, so a list holding any other type throws
        // ClassCastException here.
        for (int i = 0; i < members.size(); i++) {
            GroupIdBean groupIdBean = (GroupIdBean) members.get(i);
            if (groupIdBean.getIsLeader() == 1) {
                Objects.requireNonNull(groupIdBean);
            }
        }

        // The progress dialog cannot be cancelled by the user. Each of the three outcomes below
        // dismisses it on the main thread.
        parent.mainActivity.dialogHelper.setCancelable(false);
        parent.mainActivity.dialogHelper.show();
        // Both network calls run synchronously inside this background task, and every UI change is
        // posted back with runInMainThread.
        TaskService.getInstance().doBackTask(new Runnable() {
            @Override
            public void run() {

                InviteTeamCreateRequest request = new InviteTeamCreateRequest();
                // The group id comes from the callback that built the invitation dialog, and the
                // user id is the logged-in user's.
                request.group_id = parent.groupId;
                request.user_id = UserManager.getInstance().getUserId();

                // 发送添加请求
                ApiResponse apiResponse = parent.mainActivity.commonHelper.executeRequest(request, new GroupIdTypeToken().getType());
                if (apiResponse == null || apiResponse.getData() == null) {
                    TaskService.getInstance().runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            parent.mainActivity.dialogHelper.dismiss();
                            ToastUtil.showMessage(parent.mainActivity.currentActivity, R.string.failed);
                        }
                    });
                    return;
                }

                final InviteTeamInfoRequest teamInfoRequest = new InviteTeamInfoRequest();
                // The second request uses the group id returned in the join reply, not
                // parent.groupId.
                teamInfoRequest.group_id = ((GroupIdBean) apiResponse.getData()).getGroupId();
                // The result is cast to GroupStatsResponse, which matches the
                // TeamResponseTypeToken type passed in.
                final GroupStatsResponse response = (GroupStatsResponse) parent.mainActivity.commonHelper.executeRequest(teamInfoRequest, new TeamResponseTypeToken().getType());
                if (response == null || response.getData() == null) {
                    TaskService.getInstance().runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            parent.mainActivity.dialogHelper.dismiss();
                            ToastUtil.showMessage(parent.mainActivity.currentActivity, R.string.failed);
                        }
                    });
                    return;
                }

                TaskService.getInstance().runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        parent.mainActivity.dialogHelper.dismiss();
                        // This is the invitation dialog held by the listener; the local dialog
                        // declared below shadows it from here on.
                        dialog.dismiss();

                        ArrayList groupStatsList = (ArrayList) response.getData();

                        // A team is complete with three members
                        String tip;
                        if (groupStatsList.size() == 3) {
                            tip = parent.mainActivity.getString(R.string.dialog_title_team_success);
                        } else {
                            tip = parent.mainActivity.getString(R.string.dialog_title_team_not_full);
                            // The missing count is passed as text; for example, one member gives
                            // "2".
                            tip = String.format(tip, (3 - groupStatsList.size()) + "");
                        }
                        TeamMemberDialog dialog = new TeamMemberDialog();
                        dialog.content = tip;
                        dialog.members = groupStatsList;
                        // A full team gets the confirm label and any other size gets the invite
                        // label; both use the same ActionClickListener with 0 as its last
                        // argument.
                        int biIdRes = groupStatsList.size() == 3 ? R.string.confirm_button : R.string.invite_btn;
                        dialog.positiveTextRes = biIdRes;
                        dialog.rightClickListener = new ActionClickListener(parent.mainActivity, dialog, groupStatsList, 0);
                        dialog.titleRes = R.string.cancel_button;
                        dialog.leftClickListener = new ViewClickListener(dialog, 1);
                        dialog.showDialog(parent.mainActivity.getSupportFragmentManager());
                    }
                });
            }
        });
    }
}
