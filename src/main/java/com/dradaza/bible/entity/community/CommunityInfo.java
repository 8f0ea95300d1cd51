package com.dradaza.bible.entity.community;

import java.util.List;

/**
 * A community story. type is the row kind in the list (a story, or the header and footer rows); folded
 * is whether its long text is shown folded.
 */
public class CommunityInfo {
    public int id;
    public int type;
    public int user_id;
    public String title;
    public String content;
    public String share_name;
    public int age;
    public List<String> tags;
    public int pray_count;
    public int comment_count;
    public boolean isPrayed;
    public boolean folded = true;
    public String createdAt;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getShareName() {
        return share_name;
    }

    public String getContent() {
        return content;
    }

    public int getPrayCount() {
        return pray_count;
    }

    public void setPrayCount(int prayCount) {
        this.pray_count = prayCount;
    }

    public int getCommentCount() {
        return comment_count;
    }

    public boolean isPrayed() {
        return isPrayed;
    }

    /** The user prayed for this story: counted once. */
    public void markPrayed() {
        if (!isPrayed) {
            isPrayed = true;
            pray_count++;
        }
    }

    public boolean isFolded() {
        return folded;
    }

    public void setFolded(boolean folded) {
        this.folded = folded;
    }
}
