/*
 * Handles the result of a short dynamic link request for one share URL. On success with a short
 * link, it caches the link in preferences with the share URL as the key, records the current user
 * id from UserManager under "deeplink_userid" and passes the link to the callback. Unless the key
 * is "sharing_group", it then uploads the link on a background task. A failed task, or a
 * successful one that yields no short link, reaches the callback as onLinkError.
 */
package com.dradaza.bible.manager;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;

public final class DynamicLinkCompleteListener implements OnCompleteListener<ShortDynamicLink> {

    public final ShareLinkBuilder shareManager;
    public final String shareUrl;
    public final ShareLinkBuilder.ShareLinkCallback callback;

    public DynamicLinkCompleteListener(ShareLinkBuilder shareManager, String shareUrl, ShareLinkBuilder.ShareLinkCallback callback) {
        this.shareManager = shareManager;
        this.shareUrl = shareUrl;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            Uri shortLink = null;
            try {
                // getResult can throw; the exception is logged, shortLink stays null, and the
                // error branch runs.
                shortLink = task.getResult().getShortLink();
            } catch (Exception e) {
                LogUtils.e(e.getMessage(), e);
            }
            if (shortLink != null) {
                String shortLinkUrl = shortLink.toString();
                LogUtils.i("createDynamicLink success shortLink = " + shortLinkUrl);
                SPUtil.getInstant().save(shareUrl, shortLinkUrl);
                LogUtils.i("save share url = " + shortLinkUrl);
                int userId = UserManager.getInstance().getUserId();
                SPUtil.getInstant().save("deeplink_userid", userId);
                // callback may be null; caching and upload still happen without it.
                if (callback != null) {
                    callback.onLinkReady(shortLinkUrl);
                }
                if (!"sharing_group".equals(shareUrl)) {
                    TaskService.getInstance().doBackTask(() -> shareManager.uploadShareLink(shareUrl, shortLinkUrl));
                }
            } else if (callback != null) {
                callback.onLinkError();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                LogUtils.e(exception.getMessage(), exception);
            }
            LogUtils.i("createDynamicLink failed");
            if (callback != null) {
                callback.onLinkError();
            }
        }
    }
}
