/*
 * Turns a generated short link into a share dialog for an earned award. It is the award
 * counterpart of the team share callback: the award name is looked up from the bean's reward type
 * and fills the first slot of the share text.
 */
package com.dradaza.bible.ui.team;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.entity.team.GroupPointBean;
import com.dradaza.bible.manager.ShareLinkBuilder.ShareLinkCallback;
import com.dradaza.bible.ui.dialog.ShareDialog;

public final class GroupPointShareCallback implements ShareLinkCallback {
    public final ReadTeamDetailActivity activity;
    public final GroupPointBean bean;

    public GroupPointShareCallback(final ReadTeamDetailActivity activity, final GroupPointBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onLinkReady(final String shortLink) {
        // The link arrives asynchronously, so nothing is shown if the activity is already
        // finishing.
        if (activity.isFinishing()) {
            return;
        }

        activity.dialogHelper.dismiss();
        // The award name is resolved only once the activity is known to be alive.
        final String awardName = activity.getAwardName(bean.getRewardType());
        final ShareDialog shareDialog = new ShareDialog(activity.callbackManager, activity.currentActivity, R.style.dialog_fullscreen);
        final ShareContentBean shareContentBean = new ShareContentBean();
        shareContentBean.setUrl(shortLink);
        // The same team share string is used, with the award name where a team name would go and
        // the short link second.
        shareContentBean.setContent(String.format(activity.getString(R.string.share_team_content), awardName, shortLink));
        shareDialog.shareContent = shareContentBean;
        shareDialog.show();
    }

    @Override
    public final void onLinkError() {
        if (activity.isFinishing()) {
            return;
        }
        // On error the progress dialog is simply dismissed.
        activity.dialogHelper.dismiss();
    }
}
