/*
 * Holds one comment on a story: its ids, author, text and time, its like and pray counts, and the
 * user's liked and prayed state. The setters keep prayer and like in step: setPrayCount copies
 * into likeCount, and setPrayed copies into liked. setLiked changes only liked, so calling it
 * after setPrayed can leave the two flags different. The like count has no setter of its own, so
 * it follows the pray count.
 */
package com.dradaza.bible.entity.community;

/**
 * A comment on a story.
 */
public class StoryComment {
    public int id;
    public int storyId;
    public int commentId;
    public int userId;
    public String userName;
    public String content;
    public String createTime;
    public int likeCount;
    public int prayCount;
    public boolean liked;
    public boolean prayed;
    /**
     * Stored apart from liked and written only by setOriginalLiked. No method here reads it or
     * compares it with liked.
     */
    public boolean originalLiked;
    public int loadMoreType;

    public int getId() {
        return id;
    }

    public int getStoryId() {
        return storyId;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getPrayCount() {
        return prayCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isPrayed() {
        return prayed;
    }

    /** A comment's prayer is its like: the list shows the like count and state. */
    public void setPrayCount(int prayCount) {
        this.prayCount = prayCount;
        this.likeCount = prayCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setPrayed(boolean prayed) {
        // Writing liked as well keeps isLiked equal to isPrayed after this call, matching how
        // setPrayCount mirrors the count.
        this.prayed = prayed;
        this.liked = prayed;
    }

    public void setOriginalLiked(boolean originalLiked) {
        this.originalLiked = originalLiked;
    }

    public void setLoadMoreType(int loadMoreType) {
        this.loadMoreType = loadMoreType;
    }
}
