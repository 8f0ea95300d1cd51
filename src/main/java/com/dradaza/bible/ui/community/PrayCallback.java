/*
 * Handles the server's answer to a prayer request from the story detail screen. onFinish dismisses
 * the activity's progress dialog. Success shows a confirmation toast, then calls loadStory on the
 * activity. Failure has no override, so only the base ApiCallback handling runs.
 */
package com.dradaza.bible.ui.community;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.utils.ToastUtil;

public final class PrayCallback extends ApiCallback<ApiResponse> {
    public final CommunityInfoActivity activity;

    public PrayCallback(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        super.onFinish();
        this.activity.dialogHelper.dismiss();
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(ApiResponse apiResponse) {
        ToastUtil.showMessage(this.activity, R.string.community_view_praysuc);
        CommunityInfoActivity communityInfoActivity = this.activity;
        int i = CommunityInfoActivity.DEFAULT_INDEX;
        communityInfoActivity.loadStory();
    }
}
