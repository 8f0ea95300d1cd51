/*
 * Handles the server's answer to the block request that CommunityInfoMoreListener.blockWriter
 * sends for a story's writer. The story activity's progress dialog shows for the life of the call.
 * On success it shows a toast, passes the story's user_id to androidx.appcompat.a.C0 and closes
 * the story screen. Failure shows an error toast after the base handling.
 */
package com.dradaza.bible.ui.community;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ToastUtils;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.community.CommunityInfo;

public final class BlockStoryCallback extends ApiCallback<ApiResponse<Object>> {
    public final CommunityInfoMoreListener parent;
    public final CommunityInfo story;

    public BlockStoryCallback(CommunityInfoMoreListener communityInfoMoreListener, CommunityInfo story2) {
        this.parent = communityInfoMoreListener;
        this.story = story2;
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onStart() {
        // The activity is reached directly through the listener's CommunityInfoActivity field, so
        // no detach or type check is made here.
        this.parent.activity.dialogHelper.show();
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        this.parent.activity.dialogHelper.dismiss();
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFailure(int i, String str) {
        super.onFailure(i, str);
        ToastUtils.showShort(R.string.report_toast_error);
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(ApiResponse<Object> apiResponse) {
        ToastUtils.showShort(R.string.block_toast_success);
        androidx.appcompat.a.C0(this.story.user_id);
        this.parent.activity.finish();
    }
}
