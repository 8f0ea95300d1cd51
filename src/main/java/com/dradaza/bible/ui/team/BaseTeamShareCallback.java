/*
 * Turns a generated short link into a team share dialog. It fills the share text from a formatted
 * string using the team name and the link.
 */
package com.dradaza.bible.ui.team;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.manager.ShareLinkBuilder.ShareLinkCallback;
import com.dradaza.bible.ui.dialog.ShareDialog;

public final class BaseTeamShareCallback implements ShareLinkCallback {
    public final BaseReadTeamActivity activity;
    public final String teamName;

    public BaseTeamShareCallback(final BaseReadTeamActivity activity, final String teamName) {
        this.activity = activity;
        this.teamName = teamName;
    }

    @Override
    public final void onLinkReady(final String shortLink) {
        // Link building finishes after the request was made, so the callback returns early if the
        // activity is closing rather than touching its dialogs.
        if (activity.isFinishing()) {
            return;
        }

        // Dismisses the progress dialog before the share dialog replaces it.
        activity.dialogHelper.dismiss();
        final ShareDialog shareDialog = new ShareDialog(activity.callbackManager, activity.currentActivity, R.style.dialog_fullscreen);
        final ShareContentBean shareContentBean = new ShareContentBean();
        shareContentBean.setUrl(shortLink);
        // The format string takes the team name first and the link second.
        shareContentBean.setContent(String.format(activity.getString(R.string.share_team_content), teamName, shortLink));
        shareDialog.shareContent = shareContentBean;
        shareDialog.show();
    }

    @Override
    public final void onLinkError() {
        if (activity.isFinishing()) {
            return;
        }
        // On error only the progress dialog is dismissed; no share dialog appears.
        activity.dialogHelper.dismiss();
    }
}
