/*
 * Handles the response to posting a comment on the news detail screen. A loading dialog is shown
 * in onStart and dismissed in onFinish. On success the comment input is closed and cleared, the
 * returned comment goes into the list, and the counter text in the bottom bar goes up by one. On
 * failure a busy-service toast appears.
 */
package com.dradaza.bible.ui.news;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.news.NewsCommentItemBean;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.ToastUtil;

/**
 * 评论提交回调
 */
public final class CommentSubmitCallback extends ApiCallback<ApiResponse<NewsCommentItemBean>> {
    public final NewsDetailActivity activity;

    public CommentSubmitCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.dialogHelper.show();
    }

    @Override
    public void onSuccess(ApiResponse<NewsCommentItemBean> data) {
        NewsDetailActivity.hideCommentInput(activity);
        activity.binding.bottomEditLayout.commentEdit.setText("");
        // Scans for the last item whose type is 1. The loop does not break, so when there are
        // several the final one wins. For example, item types [0,1,2,1] give index 3, and the new
        // comment is inserted at position 4.
        int index = -1;
        if (activity.adapter.getData() != null && activity.adapter.getData().size() > 0) {
            for (int i = 0; i < activity.adapter.getData().size(); i++) {
                com.chad.library.adapter.base.entity.MultiItemEntity item = (com.chad.library.adapter.base.entity.MultiItemEntity) activity.adapter.getData().get(i);
                if (item.getItemType() == 1) {
                    index = i;
                }
            }
        }
        // With no type-1 item the comment is inserted at position 1, right after the first entry.
        if (index == -1) {
            index = 0;
        }
        activity.adapter.getData().add(index + 1, data.getData());
        activity.adapter.notifyDataSetChanged();
        activity.binding.bottomOperateLayout.descText.setVisibility(View.VISIBLE);
        // The counter is kept only as the view's text, so it is parsed, incremented and written
        // back. For example, "4" becomes "5".
        int likeCount = NumberUtils.String2Int(activity.binding.bottomOperateLayout.descText.getText().toString());
        likeCount = likeCount + 1;
        activity.binding.bottomOperateLayout.descText.setText(likeCount + "");
    }

    @Override
    public void onFailure(int errorCode, String message) {
        BaseActivity baseActivity = activity;
        ToastUtil.showMessage(baseActivity.currentActivity, R.string.service_busy_error);
    }

    @Override
    public void onFinish() {
        activity.dialogHelper.dismiss();
    }
}
