/*
 * Handles a tap on a comment's "more" control. It builds a CommunityCommentMoreDialog seeded with
 * the comment's liked flag and a CommentMoreBinder bound to the adapter and row position. It then
 * passes the hosting activity's support fragment manager to showReportDialog. The adapter, comment
 * and position are fixed at construction, so the position is the one the row had when the listener
 * was made.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dradaza.bible.entity.community.StoryComment;
import com.dradaza.bible.ui.community.CommunityCommentMoreDialog;

import java.util.Objects;

public final class CommentMoreClickListener implements View.OnClickListener {
    public final StoryCommentAdapter owner;
    public final StoryComment comment;
    public final int position;

    public CommentMoreClickListener(StoryCommentAdapter owner, StoryComment comment, int position) {
        this.owner = owner;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        StoryCommentAdapter commentAdapter = this.owner;
        StoryComment currentComment = this.comment;
        int commentPosition = this.position;

        Objects.requireNonNull(commentAdapter);
        CommunityCommentMoreDialog moreDialog = new CommunityCommentMoreDialog();
        moreDialog.liked = currentComment.isLiked();
        moreDialog.listener = new CommentMoreBinder(commentAdapter, commentPosition);
        // The adapter's context must be an AppCompatActivity, or this cast throws
        // ClassCastException before anything is shown.
        FragmentManager fragmentManager = ((AppCompatActivity)commentAdapter.context).getSupportFragmentManager();
        moreDialog.showReportDialog(fragmentManager);
    }
}
