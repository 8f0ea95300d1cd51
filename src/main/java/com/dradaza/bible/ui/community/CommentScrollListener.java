/*
 * Loads the next page of comments in CommunityCommentDialog when the list comes to rest at its
 * bottom. It shares the dialog's hasMore and page fields with loadComments. hasMore is cleared
 * before the request, so further idle events at the bottom start no second load until something
 * sets it true again.
 */
package com.dradaza.bible.ui.community;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentScrollListener extends RecyclerView.OnScrollListener {
    public final CommunityCommentDialog dialog;

    public CommentScrollListener(CommunityCommentDialog communityCommentDialog) {
        this.dialog = communityCommentDialog;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // newState 0 is SCROLL_STATE_IDLE. Extent plus offset reaching the range means the bottom
        // is shown, for example 800 + 1200 >= 2000.
        if (newState == 0 && this.dialog.binding.recyclerView.computeVerticalScrollExtent() + this.dialog.binding.recyclerView.computeVerticalScrollOffset() >= this.dialog.binding.recyclerView.computeVerticalScrollRange()) {
            // The footer switches to its loading look even when hasMore is false and no request
            // follows.
            this.dialog.footerView.showLoadding();
            CommunityCommentDialog communityCommentDialog = this.dialog;
            if (communityCommentDialog.hasMore) {
                communityCommentDialog.hasMore = false;
                communityCommentDialog.page++;
                communityCommentDialog.loadComments();
            }
        }
    }
}
