/*
 * Lists story comments in a RecyclerView and keeps one extra footer item, marked by loadMoreType
 * 1, at the end of the list. getItemViewType returns that field, so the footer row wraps the
 * footerView given to the constructor in a LoadMoreViewHolder while other rows inflate a reply
 * layout. init replaces the list and update appends a page by removing the footer, adding the new
 * comments and adding a fresh footer; both then snapshot each item's liked state and redraw
 * everything. Like and more buttons pass this adapter and the row position to their click listener
 * objects.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.entity.community.StoryComment;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.headerfooterRecyclerView.LoadMoreFooterView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StoryCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface StoryCommentListener {
        void toggleLike(int position);
    }

    public Context context;

    /**
     * After init or update the last item is the footer, so getItemCount is one more than the
     * number of real comments.
     */
    public ArrayList<StoryComment> comments;

    public StoryCommentListener listener;

    public LoadMoreFooterView footerView;

    public StoryCommentAdapter(Context context, LoadMoreFooterView footerView) {
        super();
        this.context = context;
        this.footerView = footerView;
    }

    /**
     * Null or empty input still yields a list holding just the footer, so the load-more row
     * appears even with no comments.
     */
    public void init(List<StoryComment> commentList) {
        if (comments == null) {
            comments = new ArrayList<>();
        }

        comments.clear();

        if (commentList != null && commentList.size() > 0) {
            comments.addAll(commentList);
        }

        // Trailing item rendered as the load-more footer
        StoryComment footerItem = new StoryComment();
        footerItem.setLoadMoreType(1);
        comments.add(footerItem);

        ensureLikeState();
        notifyDataSetChanged();
    }

    /**
     * Copies the current liked flag into originalLiked for every item, footer included, so that
     * field holds the state as of the last init or update.
     */
    public void ensureLikeState() {
        for (StoryComment comment : comments) {
            comment.setOriginalLiked(comment.isLiked());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 reuses the one footerView passed to the constructor instead of inflating a new
        // view.
        if (viewType == 1) {
            return new LoadMoreViewHolder(footerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_story_reply, parent, false);
            ReplyViewHolder viewHolder = new ReplyViewHolder(view);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer holders are skipped; only reply rows bind data.
        if (holder instanceof ReplyViewHolder) {
            final StoryComment story = comments.get(position);
            final ReplyViewHolder vh = (ReplyViewHolder) holder;

            vh.contentText.setText(story.getContent());
            vh.userNameText.setText(story.getUserName());

            // createTime is converted to epoch milliseconds by TimeUtils and printed as yyyy-MM-dd
            // in the device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date = simpleDateFormat.format(
                    new Date(TimeUtils.utcToTimestamp(story.getCreateTime())));
            vh.dateText.setText(date);

            vh.likeButton.setText("" + story.getLikeCount());
            vh.likeButton.setLeftImage(
                    story.isLiked() ? R.drawable.icon_story_comment_liked :
                            R.drawable.icon_story_comment_like);

            vh.likeButton.setOnClickListener(new CommunityItemClickListener(this, position));

            vh.moreButton.setOnClickListener(new CommentMoreClickListener(this, story, position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return comments.get(position).loadMoreType;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * Appends a page: the trailing footer is dropped first so new comments land before it, then a
     * fresh one is added. For example, 10 comments plus footer and a page of 5 give 15 comments
     * plus footer, 16 items.
     */
    public void update(List<StoryComment> commentList) {
        if (comments == null) {
            comments = new ArrayList<>();
        }

        if (comments.size() > 0 && comments.get(comments.size() -1).loadMoreType ==
                1) {
            comments.remove(comments.size() - 1);
        }

        if (commentList != null && commentList.size() > 0) {
            comments.addAll(commentList);
        }

        StoryComment footerItem = new StoryComment();
        footerItem.setLoadMoreType(1);
        comments.add(footerItem);

        ensureLikeState();
        notifyDataSetChanged();
    }

    /**
     * No bounds check; the last position returns the footer item.
     */
    public StoryComment getItem(int position) {
        return comments.get(position);
    }

    public final class ReplyViewHolder extends RecyclerView.ViewHolder {
        public ImageView moreButton;
        public TextView contentText;
        public TextView userNameText;
        public TextView dateText;
        public ImageTextView likeButton;

        public ReplyViewHolder(View view) {
            super(view);
            moreButton = (ImageView) view.findViewById(R.id.more_btn);
            contentText = (TextView) view.findViewById(R.id.tv_reply_content);
            userNameText = (TextView) view.findViewById(R.id.tv_reply_user_name);
            dateText = (TextView) view.findViewById(R.id.tv_reply_content_date);
            likeButton = (ImageTextView) view.findViewById(R.id.btn_like);
        }
    }
}
