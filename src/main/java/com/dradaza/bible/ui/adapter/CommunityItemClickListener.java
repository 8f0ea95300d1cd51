/*
 * Forwards a tap on a comment row to the adapter's listener as toggleLike with the captured row
 * position, and does nothing while no listener is set.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import com.dradaza.bible.ui.community.CommentLikeListener;

public final class CommunityItemClickListener implements View.OnClickListener {

    public final StoryCommentAdapter owner;
    public final int position;

    public CommunityItemClickListener(StoryCommentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StoryCommentAdapter storyCommentAdapter = this.owner;
        // The listener is read at click time rather than at construction, and the cast below
        // requires it to be a CommentLikeListener.
        StoryCommentAdapter.StoryCommentListener commentListener = storyCommentAdapter.listener;
        if (commentListener != null){
            ((CommentLikeListener)commentListener).toggleLike(position);
        }
    }
}
