/*
 * Ignores the mood reply and only makes imageThird clickable again when the request finishes;
 * unlike TopicMoodCallback, it stores no id.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;

public final class TopicMoodEmptyCallback extends ApiCallback<ApiResponse> {
    public final TopicContentDialog dialog;

    public TopicMoodEmptyCallback(TopicContentDialog topicContentDialog) {
        this.dialog = topicContentDialog;
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
    }

    @Override
    public void onFinish() {
		// 恢复可点击
        this.dialog.binding.imageThird.setClickable(true);
    }

}
