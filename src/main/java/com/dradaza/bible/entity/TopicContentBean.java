/*
 * Holds the verse position a mood topic points to (chapter id, space, a from/to pair and a
 * fromVerse/toVerse pair) and the user's like status. Every field has a plain getter. Nothing
 * checks that a from value is at most its matching to value.
 */
package com.dradaza.bible.entity;

/**
 * The verse a mood topic shows.
 */
public class TopicContentBean implements java.io.Serializable {
    public int moodId;
    public int modeTypeId;
    public int chapterId;
    public int space;
    public int from;
    public int to;
    public int fromVerse;
    public int toVerse;
    public int likeStatus;

    public int getMoodId() {
        return moodId;
    }

    public int getModeTypeId() {
        return modeTypeId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getSpace() {
        return space;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    public int getFromVerse() {
        return fromVerse;
    }

    public int getToVerse() {
        return toVerse;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    /**
     * The only setter in the class. Every other field changes only through a direct write to the
     * public field.
     */
    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }
}
