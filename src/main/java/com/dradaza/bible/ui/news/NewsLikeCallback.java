/*
 * Handles the result of a like request on the detail screen. A loading dialog covers the request.
 * Success sets the like icon from the server's is_like value and copies the returned like count
 * into the article bean. Failure shows a busy-service toast.
 */
package com.dradaza.bible.ui.news;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.news.NewsFlowBean;
import com.dradaza.bible.entity.news.NewsLikeBean;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.ToastUtil;

/**
 * 新闻点赞回调
 */
public final class NewsLikeCallback extends ApiCallback<ApiResponse<NewsLikeBean>> {
    public final NewsDetailActivity activity;

    public NewsLikeCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.dialogHelper.show();
    }

    @Override
    public void onSuccess(ApiResponse<NewsLikeBean> data) {
        // is_like 1 shows the checked icon and any other value shows the hollow one. The server's
        // answer decides the icon, not the local tap.
        activity.binding.bottomOperateLayout.actionIcon.setImageResource(data.getData().is_like() == 1 ? R.drawable.icon_like_small_checked
                : R.drawable.icon_like_small_hollow);
        NewsFlowBean newsBean = activity.newsBean; // 同步更新 bean 中的点赞数
        if (newsBean != null) {
            // Only the bean's count changes here; no count text on screen is updated.
            newsBean.setLike(data.getData().getLike());
        }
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
