/*
 * Runnable that either starts an edition download or reports a share link to the server, depending
 * on which constructor built it. The activity constructor sets type 0, and run downloads the
 * adapter item at the given position. The URL constructor sets type 1, and run sends a
 * DynamicLinkRequest for the "sharing_group" feature with the current user id and the link.
 */
package com.dradaza.bible.ui.me;

import com.dradaza.bible.App;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.request.DynamicLinkRequest;
import com.dradaza.bible.manager.UserManager;

public final class ShareOrRefreshRunnable implements Runnable {
    public final int taskType;
    public final int value;
    public final Object target;

    public ShareOrRefreshRunnable(MultiEditionActivity mActivity, int data) {
        this.taskType = 0;
        this.target = mActivity;
        this.value = data;
    }

    public ShareOrRefreshRunnable(int data, String url) {
        this.taskType = 1;
        this.value = data;
        this.target = url;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                MultiEditionActivity activity = (MultiEditionActivity) target;
                activity.downloadEdition(value, activity.adapter.getItem(value));
                break;
            }
            default: {
                int test = value;
                String shareLink = (String) target;
                DynamicLinkRequest request = new DynamicLinkRequest();
                request.user_id = UserManager.getInstance().getUserId();
                request.feature = "sharing_group";
                // Value 0 labels the share as text variant A; any other value labels it B.
                request.ab_test_desc = test == 0? "groupSharingTextA": "groupSharingTextB";
                request.sharelink = shareLink;
                ApiClient apiClient = new ApiClient(App.instance);
                apiClient.request(request);
                break;
            }
        }
    }
}
