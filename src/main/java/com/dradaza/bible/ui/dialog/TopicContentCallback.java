/*
 * Handles the reply to the topic content request for TopicContentDialog. When data arrives, it
 * stores the topic, builds a verse reference from the local book-chapter table and fills two text
 * views. For logged-in users it also queues a mood grade request, then sets the
 * stop-loop-animation flag and tracks the guide event. A reply without data goes to onFailure,
 * which shows an AdUnlockDialog with a no-network icon and a TopicContentCancelClickListener as
 * its confirm listener. Both handlers return early once the dialog has no activity.
 */
package com.dradaza.bible.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.topic.MoodGradeCreateRequest;
import com.dradaza.bible.dao.bible.BookChapter;
import com.dradaza.bible.dao.bible.DaoManager;
import com.dradaza.bible.entity.TopicContentBean;
import com.dradaza.bible.manager.UserManager;

import java.util.List;
import java.util.Objects;

public final class TopicContentCallback extends ApiCallback<ApiResponse<TopicContentBean>> {
	// 话题内容
    public final TopicContentDialog dialog;

    public TopicContentCallback(TopicContentDialog topicContentDialog) {
        this.dialog = topicContentDialog;
    }

    @Override
    public void onSuccess(ApiResponse<TopicContentBean> apiResponse) {
        // The reply can arrive after the dialog has lost its activity, in which case nothing is
        // touched.
        if (this.dialog.getActivity() == null) {
            return;
        }
		// 获取响应中的话题
        if (apiResponse.getData() != null) {
			// 获取话题内容
            this.dialog.topicContent = apiResponse.getData();
			// 话题内容
            TopicContentDialog topicContentDialog = this.dialog;
            if (topicContentDialog.topicContent != null && topicContentDialog.getContext() != null) {
                TextView referenceView = topicContentDialog.binding.textFourth;
                TopicContentBean topicContent = topicContentDialog.topicContent;
				// 拼接经文出处：书卷 章:节-节
                String reference = "";
                if (topicContent != null) {
                    // Only the first matching BookChapter row names the book; a null or empty
                    // result leaves the reference blank.
                    List list = DaoManager.getInstance().queryInBookChapter(topicContentDialog.topicContent.getChapterId());
                    if (list != null && list.size() > 0) {
                        // For example, chapter "Psalms", space 23 and fromVerse 1 give "Psalms
                        // 23:1"; a toVerse of 4 extends it to "Psalms 23:1-4", while a toVerse of
                        // 0 or less adds nothing.
                        reference = ((BookChapter) list.get(0)).getChapter() + " " + topicContentDialog.topicContent.getSpace() + ":" + topicContentDialog.topicContent.getFromVerse();
                        if (topicContentDialog.topicContent.getToVerse() > 0) {
                            reference = reference + "-" + topicContentDialog.topicContent.getToVerse();
                        }
                    }
                    // trim drops the leading space left when the chapter name is empty.
                    reference = reference.trim();
                }
                referenceView.setText(reference);
                topicContentDialog.binding.textFifth.setText(topicContentDialog.getChapterContent());
				// 判断用户是否登录
                if (UserManager.getInstance().isLoggedIn()) {
					// 创建心情请求
                    MoodGradeCreateRequest request = new MoodGradeCreateRequest();
                    request.user_id = UserManager.getInstance().getUserId();
                    request.mode_type_id = topicContentDialog.topicContent.getModeTypeId();
                    request.mood_id = topicContentDialog.topicContent.getMoodId();
                    // The mood grade request is queued with null as its last argument, and its
                    // reply is not handled in this class.
                    new ApiClient(topicContentDialog.getContext()).enqueueWithCache(request, ApiResponse.class, null);
                }
            }
            // stopLoopAnimation is set even when the context was gone and the views were left unfilled.
            this.dialog.stopLoopAnimation = true;
            // The guide event is sent only when the dialog reports a non-empty topic key.
            String guideKey = this.dialog.getTopicKey();
            if (!TextUtils.isEmpty(guideKey)) {
                EventTracker.getInstance().sendEventFrom("Topic_result_guide", guideKey);
            }
        } else {
            // A response without data is treated like a failure with code 0 and no message, so it
            // shows the same error dialog.
            onFailure(0, null);
        }
    }

    @Override
    public void onFailure(int i, String str) {
        if (this.dialog.getActivity() == null) {
            return;
        }
        TopicContentDialog topicContentDialog = this.dialog;
        int i2 = TopicContentDialog.DEFAULT_VALUE;
        Objects.requireNonNull(topicContentDialog);
        AdUnlockDialog adUnlockDialog = new AdUnlockDialog(topicContentDialog.getContext());
        adUnlockDialog.setIconResource(R.drawable.icon_no_net);
        adUnlockDialog.setTitleResource(R.string.emotion_topic_poor_internet_error);
        TopicContentCancelClickListener cancelListener = new TopicContentCancelClickListener(topicContentDialog);
        // The confirm text comes from ok_text and is written both to message and to the plan
        // label; the read layout is shown and the mine view hidden.
        adUnlockDialog.message = adUnlockDialog.context.getResources().getString(R.string.ok_text);
        adUnlockDialog.confirmListener = cancelListener;
        adUnlockDialog.binding.readLayout.setVisibility(View.VISIBLE);
        adUnlockDialog.binding.mine.setVisibility(View.GONE);
        adUnlockDialog.binding.plan.setText(adUnlockDialog.message);
        // Taps on the read layout go to a DialogButtonClickListener built on the unlock dialog;
        // the cancel listener was stored in confirmListener above.
        adUnlockDialog.binding.readLayout.setOnClickListener(new DialogButtonClickListener(adUnlockDialog));
        adUnlockDialog.show();
    }

}
