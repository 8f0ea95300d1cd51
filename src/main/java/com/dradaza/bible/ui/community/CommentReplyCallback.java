/*
 * Handles the server's answer to a comment posted from CommunityCommentDialog. Each step first
 * checks that the dialog still has an activity, so an answer that arrives after detach runs only
 * the base handling. On success it hides the input bar, clears the text and hides the keyboard,
 * then tells the dialog's listener. It then reloads comments from page 0 and records an event.
 * Failure shows a toast.
 */
package com.dradaza.bible.ui.community;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;

public final class CommentReplyCallback extends ApiCallback<ApiResponse> {
    public final CommunityCommentDialog dialog;

    public CommentReplyCallback(CommunityCommentDialog communityCommentDialog) {
        this.dialog = communityCommentDialog;
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        super.onFinish();
        // The host is cast to BaseActivity to reach its dialogHelper, so this dialog relies on a
        // BaseActivity host.
        if (this.dialog.getActivity() != null) {
            ((BaseActivity) this.dialog.getActivity()).dialogHelper.dismiss();
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFailure(int i, String str) {
        super.onFailure(i, str);
        if (this.dialog.getActivity() != null) {
            ToastUtil.showMessage(this.dialog.getActivity(), R.string.failed);
        }
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(ApiResponse apiResponse) {
        if (this.dialog.getActivity() != null) {
            this.dialog.binding.actionLayout.setVisibility(8);
            this.dialog.binding.searchEdit.setText("");
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.dialog.getActivity());
            ToastUtil.showMessage(this.dialog.getActivity(), R.string.success_text);
            // The owner is told before the reload; a null listener is skipped.
            CommunityCommentDialog.OnCommentAddedListener listener = this.dialog.listener;
            if (listener != null) {
                listener.onCommentsChanged();
            }
            // loadComments works from the page field, as CommentScrollListener shows by
            // incrementing it first. Setting it to 0 here makes the reload start from the first
            // page.
            this.dialog.page = 0;
            this.dialog.loadComments();
            EventTracker.getInstance().sendSimpleEvent("Community_reply_ReplySuc");
            // InfoReplyCallback writes the same 0 after its own successful reply.
            SPUtil.getInstant().save("is_good_person", 0);
        }
    }
}
