/*
 * Handles the join-team request for the invite screen: a progress dialog is shown at start and
 * dismissed at finish. On success a reward share dialog opens only if the returned data is
 * present, has status 1 and a positive day count.
 */
package com.dradaza.bible.ui.team;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.response.team.GroupDaysInfo;
import com.dradaza.bible.utils.NumberUtils;

public final class InviteJoinCallback extends ApiCallback<ApiResponse<GroupDaysInfo>> {
    public final InviteJoinTeamActivity activity;

    public InviteJoinCallback(final InviteJoinTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        activity.dialogHelper.show();
    }

    @Override
    public final void onFinish() {
        activity.dialogHelper.dismiss();
    }

    @Override
    public final void onSuccess(final ApiResponse<GroupDaysInfo> response) {
        // Dismissed here too so the progress dialog is gone before the reward dialog appears.
        activity.dialogHelper.dismiss();
        final GroupDaysInfo data = response.getData();
        // For example, status 1 with days "3" shows the dialog; days "0" or any other status shows
        // nothing.
        if ((data != null) && (data.getStatus() == 1) && (NumberUtils.String2Int(data.getDays()) > 0)) {
            activity.showRewardShareDialog(activity.groupId, data);
        }
    }
}
