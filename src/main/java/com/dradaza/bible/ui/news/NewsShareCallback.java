/*
 * Receives the outcome of building a share link for the current article. While the activity is
 * alive it closes the loading dialog. On success it also opens a share dialog whose text is the
 * title and link on two lines, with source "article".
 */
package com.dradaza.bible.ui.news;

import com.dradaza.bible.entity.ShareContentBean;
import com.dradaza.bible.manager.ShareLinkBuilder;
import com.dradaza.bible.ui.dialog.ShareDialog;

/**
 * 新闻分享回调
 */
public final class NewsShareCallback implements ShareLinkBuilder.ShareLinkCallback {
    public final NewsDetailActivity activity;

    public NewsShareCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLinkReady(String url) {
        // Returns early once the activity is finishing, so no dialog is touched on a closing
        // screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.dialogHelper.dismiss();
        ShareDialog shareDialog = new ShareDialog(activity.facebookCallbackManager, activity);
        ShareContentBean shareContentBean = new ShareContentBean();
        shareContentBean.setLink(url);
        // For a title "Hope" and link L, the content is "Hope", a newline, then L.
        shareContentBean.setContent(activity.newsBean.getTitle() + "\n" + url);
        shareDialog.shareContent = shareContentBean;
        shareDialog.shareSource = "article";
        shareDialog.show();
    }

    @Override
    public void onLinkError() {
        if (activity.isFinishing()) {
            return;
        }
        activity.dialogHelper.dismiss();
    }
}
