/*
 * Handles the response to a group check started from the main activity. The progress dialog is
 * shown on start and hidden on success and on finish, and the result decides between the fallback
 * check and the join screen.
 */
package com.dradaza.bible.ui;

import android.content.Intent;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.team.GroupIdBean;
import com.dradaza.bible.ui.team.InviteJoinTeamActivity;
import com.dradaza.bible.utils.NumberUtils;

public final class InviteCheckCallback extends ApiCallback<ApiResponse<GroupIdBean>> {
    public final MainActivity activity;
    public final String groupId;

    public InviteCheckCallback(MainActivity activity, String groupId) {
        super();
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public final void onStart() {
        activity.dialogHelper.show();
    }

    @Override
    public final void onSuccess(ApiResponse<GroupIdBean> response) {
        activity.dialogHelper.dismiss();
        // A null response, null data or a group id of 0 or less falls back to checkTeamGroup,
        // using the stored groupId string parsed to an int. A positive id opens
        // InviteJoinTeamActivity.
        if (response == null || response.getData() == null || response.getData().getGroupId() <= 0) {
            activity.checkTeamGroup(NumberUtils.String2Int(groupId));
        } else {
            Intent intent = new Intent(activity.currentActivity, InviteJoinTeamActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onFinish() {
        // Because the dialog is dismissed here as well as in onSuccess, it is closed whichever of
        // the two runs.
        activity.dialogHelper.dismiss();
    }
}
