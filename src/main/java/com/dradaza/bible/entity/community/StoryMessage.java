/*
 * Holds one message about the user's story: its id, type, story id, the two user names involved,
 * the comment text, the time and an unread flag. Apart from the plain getters, only the unread
 * flag can change. setRead has the same effect as setUnread(false).
 */
package com.dradaza.bible.entity.community;

/**
 * A message about the user's story (a prayer or a comment).
 */
public class StoryMessage {
    public int id;
    public int type;
    public int communityId;
    public String userName;
    public String commentUserName;
    public String commentContent;
    public String createTime;
    public boolean unread;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setRead() {
        unread = false;
    }
}
