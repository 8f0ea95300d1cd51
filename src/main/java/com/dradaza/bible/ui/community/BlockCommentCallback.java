/*
 * Handles the server's answer to the block request that CommentLikeListener.blockWriter sends for
 * a comment's writer. onStart and onFinish show and dismiss the host activity's progress helper,
 * but only while the comment dialog is attached to a BaseActivity. On success it shows a toast and
 * passes the writer's user id to androidx.appcompat.a.C0. It then removes from the dialog
 * adapter's list each comment for which a.l0 returns true for its user id, and redraws the list.
 * Failure shows an error toast after the base handling.
 */
package com.dradaza.bible.ui.community;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ToastUtils;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.community.StoryComment;
import com.dradaza.bible.ui.adapter.StoryCommentAdapter;
import com.dradaza.bible.ui.base.BaseActivity;

import java.util.ArrayList;

public final class BlockCommentCallback extends ApiCallback<ApiResponse<Object>> {
    public final StoryComment comment;
    public final CommentLikeListener parent;

    public BlockCommentCallback(CommentLikeListener commentLikeListener, StoryComment storyComment) {
        this.parent = commentLikeListener;
        this.comment = storyComment;
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        // getActivity returns null once the dialog fragment is detached, and dialogHelper lives on
        // BaseActivity, so both checks guard the cast.
        if (this.parent.dialog.getActivity() != null && (this.parent.dialog.getActivity() instanceof BaseActivity)) {
            ((BaseActivity) this.parent.dialog.getActivity()).dialogHelper.dismiss();
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFailure(int i, String str) {
        super.onFailure(i, str);
        ToastUtils.showShort(R.string.report_toast_error);
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onStart() {
        if (this.parent.dialog.getActivity() != null && (this.parent.dialog.getActivity() instanceof BaseActivity)) {
            ((BaseActivity) this.parent.dialog.getActivity()).dialogHelper.show();
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(ApiResponse<Object> apiResponse) {
        ToastUtils.showShort(R.string.block_toast_success);
        androidx.appcompat.a.C0(this.comment.getUserId());
        StoryCommentAdapter storyCommentAdapter = this.parent.dialog.adapter;
        // The list is read straight from the adapter's field; a null list means nothing is pruned
        // and nothing is redrawn.
        ArrayList comments = storyCommentAdapter.comments;
        if (comments != null) {
            // Drop every comment whose author is now blocked
            for (int size = comments.size() - 1; size >= 0; size--) {
                // Indices run from last to first, so remove(size) only shifts entries that were
                // already checked. With five comments, removing index 3 moves index 4 down, and
                // index 4 was tested already.
                if (androidx.appcompat.a.l0(((StoryComment) storyCommentAdapter.comments.get(size)).getUserId())) {
                    storyCommentAdapter.comments.remove(size);
                }
            }
            // One full refresh covers any number of removed rows, including none.
            storyCommentAdapter.notifyDataSetChanged();
        }
    }
}
