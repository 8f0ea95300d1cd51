/*
 * Receives the result of building a share link for the plan shown in PlanDetailActivity. When the
 * link is ready, it closes the progress dialog and opens a ShareDialog whose text is the formatted
 * plan share message followed by the link. On error, it closes the dialog and shows a poor-network
 * toast. Neither path does anything once the activity is stopped.
 */
package com.dradaza.bible.ui.plan;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.utils.ToastUtil;

public final class PlanShareListener implements ShareLinkBuilder.ShareLinkCallback {
    public final PlanDetailActivity activity;

    @Override 
    public final void onLinkReady(String str) {
        // Skipping UI work after the activity stops keeps a late link result from opening a dialog
        // over a screen that is no longer visible.
        if (!this.activity.isStopped) {
            this.activity.dialogHelper.dismiss();
            PlanDetailActivity planDetailActivity = this.activity;
            ShareDialog shareDialog = new ShareDialog(planDetailActivity.shareOwner, planDetailActivity.currentActivity);
            ShareContentBean shareContentBean = new ShareContentBean();
            // The plan name fills the share_plan_content format, and the link is appended on its
            // own line. The link is also stored separately through setLink.
            shareContentBean.setContent(String.format(this.activity.getString(R.string.share_plan_content), this.activity.planBean.getPlan_name()) + "\n" + str);
            shareContentBean.setLink(str);
            shareDialog.shareContent = shareContentBean;
            shareDialog.show();
        }
    }

    @Override 
    public final void onLinkError() {
        if (!this.activity.isStopped) {
            this.activity.currentActivity.dialogHelper.dismiss();
            ToastUtil.showMessage(this.activity.getApplicationContext(), R.string.reading_poor_network_hint);
        }
    }

    public PlanShareListener(PlanDetailActivity planDetailActivity) {
        this.activity = planDetailActivity;
    }
}
