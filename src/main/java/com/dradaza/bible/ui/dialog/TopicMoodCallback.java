/*
 * Stores the mood like id returned by the mood request in TopicContentDialog, and makes imageThird
 * clickable again in onFinish.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.NumberUtils;

public final class TopicMoodCallback extends ApiCallback<ApiResponse> {
	// 话题内容
    public final TopicContentDialog dialog;

    public TopicMoodCallback(TopicContentDialog topicContentDialog) {
        this.dialog = topicContentDialog;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        try {
			// 保存返回的喜欢Id
            this.dialog.moodLikeId = NumberUtils.String2Int(JsonPaserUtil.getJsonValue("mood_like_id", JsonPaserUtil.getJsonValue("data", apiResponse.getResponseJson())));
            LogUtils.i("mMoodLikeId = " + this.dialog.moodLikeId);
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
        }
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void onFinish() {
		// 恢复可点击性
        this.dialog.binding.imageThird.setClickable(true);
    }
}
