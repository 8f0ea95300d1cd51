/*
 * Implements the comment-more dialog listener by holding a comment adapter and an item position;
 * the class declares no methods of its own.
 */
package com.dradaza.bible.ui.adapter;

import com.dradaza.bible.ui.community.CommunityCommentMoreDialog.CommentMoreListener;

public final class CommentMoreBinder implements CommentMoreListener {
    public final StoryCommentAdapter host; public final int position;
    public CommentMoreBinder(StoryCommentAdapter host, int position) { this.host = host; this.position = position; }
}
