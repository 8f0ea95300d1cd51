/*
 * Runs when the user confirms posting a comment. It closes the confirmation dialog, shows the host
 * activity's progress dialog and sends a comment request for the comment dialog's story, and
 * CommentReplyCallback receives the result. The comment text and both dialogs are fixed when the
 * listener is built.
 */
package com.dradaza.bible.ui.community;

import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.request.community.StoryCommentRequest;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class CommentSubmitListener implements View.OnClickListener {
    public final CommunityCommentDialog commentDialog;
    public final String content;
    public final CommonTitleMessageDialog confirmDialog;

    @Override
    public void onClick(View v) {
        CommunityCommentDialog dialog = this.commentDialog;
        CommonTitleMessageDialog confirmDialog = this.confirmDialog;
        String content = this.content;
        confirmDialog.dismiss();
        // A detached comment dialog has no activity to cast to BaseActivity, so nothing is sent.
        // The confirmation is already dismissed in either case.
        if (dialog.getActivity() != null) {
            ((BaseActivity)dialog.getActivity()).dialogHelper.show();
            StoryCommentRequest request = new StoryCommentRequest();
            request.story_id = dialog.storyId;
            request.content = content;
            request.user_id = UserManager.getInstance().getUserId();
            String shareName = UserManager.getInstance().getUserToken();
            // The name sent is the stored user token, or the localized anonymous label when the
            // token is null or empty.
            request.user_name = TextUtils.isEmpty(shareName) ? dialog.getString(R.string.community_anonymous) : shareName;
            dialog.apiClient.enqueue(request, new CommentReplyCallback(dialog));
        }
    }

    public CommentSubmitListener(CommunityCommentDialog commentDialog, CommonTitleMessageDialog confirmDialog, String content) {
        this.commentDialog = commentDialog;
        this.confirmDialog = confirmDialog;
        this.content = content;
    }
}
