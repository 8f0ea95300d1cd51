/*
 * Answers row actions from the comment adapter inside CommunityCommentDialog. toggleLike first
 * sends users who are not logged in to RegisterGuiActivity. A comment not yet prayed goes to the
 * server as a StoryCommentPrayRequest, and a good reply marks it prayed and raises its count. A
 * prayed comment instead flips its liked flag locally and edits the visible row's button in place.
 * blockWriter sends a ShieldStoryRequest and leaves the result to BlockCommentCallback, which
 * reaches the dialog through this listener.
 */
package com.dradaza.bible.ui.community;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.ShieldStoryRequest;
import com.dradaza.bible.api.request.community.StoryCommentPrayRequest;
import com.dradaza.bible.entity.community.StoryComment;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.adapter.StoryCommentAdapter;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.views.ImageTextView;

import java.util.HashMap;

public final class CommentLikeListener implements StoryCommentAdapter.StoryCommentListener {
    public final CommunityCommentDialog dialog;

    public CommentLikeListener(CommunityCommentDialog communityCommentDialog) {
        this.dialog = communityCommentDialog;
    }

    @Override // com.dradaza.bible.ui.adapter.StoryCommentAdapter.StoryCommentListener
    public final void toggleLike(int position) {
        // The login check comes first, so a guest's tap sends no request and changes nothing; it
        // only opens the register screen.
        if (!UserManager.getInstance().isLoggedIn()) {
            this.dialog.startActivity(new Intent(this.dialog.getActivity(), RegisterGuiActivity.class));
            return;
        }
        final StoryComment storyComment = this.dialog.adapter.getItem(position);
        RecyclerView.LayoutManager layoutManager = this.dialog.binding.recyclerView.getLayoutManager();
        // The branch goes to the server for any comment not yet prayed, and also for any comment
        // when the RecyclerView has no layout manager, since the local path needs one to find the
        // row view. For example, prayed=true with a layout manager set takes the local like toggle
        // below.
        if (!storyComment.isPrayed() || layoutManager == null) {
            StoryCommentPrayRequest storyCommentPrayRequest = new StoryCommentPrayRequest();
            storyCommentPrayRequest.user_id = UserManager.getInstance().getUserId();
            storyCommentPrayRequest.story_id = storyComment.getStoryId();
            storyCommentPrayRequest.story_comment_id = storyComment.getId();
            this.dialog.apiClient.enqueue(storyCommentPrayRequest, new ApiCallback<ApiResponse<HashMap<String, Object>>>() {

                @Override // com.dradaza.bible.api.ApiCallback
                public final void onFinish() {
                    if (CommentLikeListener.this.dialog.getActivity() != null && (CommentLikeListener.this.dialog.getActivity() instanceof BaseActivity)) {
                        ((BaseActivity) CommentLikeListener.this.dialog.getActivity()).dialogHelper.dismiss();
                    }
                }

                @Override // com.dradaza.bible.api.ApiCallback
                public final void onStart() {
                    if (CommentLikeListener.this.dialog.getActivity() != null && (CommentLikeListener.this.dialog.getActivity() instanceof BaseActivity)) {
                        ((BaseActivity) CommentLikeListener.this.dialog.getActivity()).dialogHelper.show();
                    }
                }

                @Override // com.dradaza.bible.api.ApiCallback
                public final void onSuccess(ApiResponse<HashMap<String, Object>> apiResponse) {
                    // Both 200 and 201 count as success, but only with non-null data. Any other
                    // reply leaves the comment unchanged and shows no message.
                    if ((apiResponse.getCode() == 201 || apiResponse.getCode() == 200) && apiResponse.getData() != null) {
                        storyComment.setPrayed(true);
                        StoryComment storyComment2 = storyComment;
                        // The count goes up locally instead of being reloaded, for example 4
                        // becomes 5. Only the tapped position is redrawn.
                        storyComment2.setPrayCount(storyComment2.getPrayCount() + 1);
                        CommentLikeListener.this.dialog.adapter.notifyItemChanged(position);
                    }
                }
            });
            return;
        }
        // findViewByPosition gives null for rows not laid out on screen. In that case nothing
        // changes, not even the liked flag.
        View findViewByPosition = layoutManager.findViewByPosition(position);
        if (findViewByPosition != null) {
            ImageTextView imageTextView = (ImageTextView) findViewByPosition.findViewById(R.id.btn_like);
            // The liked flag changes only in memory; this path sends no request.
            storyComment.setLiked(!storyComment.isLiked());
            imageTextView.setLeftImage(storyComment.isLiked() ? R.drawable.icon_story_comment_liked : R.drawable.icon_story_comment_like);
            // The new number comes from the button's current text, not from the comment. Text "3"
            // plus a like gives 4, and text "0" with an unlike gives -1, which the next line
            // clamps to 0.
            int String2Int = NumberUtils.String2Int(imageTextView.getText().toString()) + (storyComment.isLiked() ? 1 : -1);
            imageTextView.setText("" + (String2Int < 0 ? 0 : String2Int));
        }
    }

    /** Blocks the comment's writer; BlockCommentCallback stores the block and drops their comments. */
    public final void blockWriter(int position) {
        StoryComment storyComment = this.dialog.adapter.getItem(position);
        ShieldStoryRequest request = new ShieldStoryRequest();
        // Only the writer's id goes in the request; the comment object goes to the callback, which
        // reads the id again on success.
        request.exclude_user_id = storyComment.getUserId();
        this.dialog.apiClient.enqueue(request, new BlockCommentCallback(this, storyComment));
    }
}
