/*
 * Holds one note as the note list of a verse shows it: its ids, author, text, privacy, like count
 * and whether the user liked it. The author is kept in two pairs of fields that are not linked.
 * setUserName and setUserImage write userName and userImage, which have no getters. getNickname
 * and getAvatar read nickname and avatar, which have no setters. So setting the name through a
 * setter does not change what getNickname returns.
 */
package com.dradaza.bible.entity.note;

/**
 * A note as the notes list of a verse shows it.
 */
public class NoteItemBean {
    public int id;
    public int noteBookId;
    public int userId;
    public String userName;
    public String userImage;
    public String avatar;
    public String nickname;
    public int editionId;
    public String content;
    public String firebaseToken;
    public int isPrivate;
    public int likeCount;
    /**
     * 0 means not liked. markOwnNote puts it back to 0.
     */
    public int isLike;

    public int getId() {
        return id;
    }

    public int getNoteBookId() {
        return noteBookId;
    }

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setNoteBookId(int noteBookId) {
        this.noteBookId = noteBookId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    /** Marks a note the user just wrote: it is theirs and not liked yet. */
    public void markOwnNote() {
        // Only isLike is reset. likeCount, userId and isPrivate keep their values, so the caller
        // sets those separately.
        isLike = 0;
    }
}
