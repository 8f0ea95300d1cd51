/*
 * Holds one recent reading entry with a chapter id, chapter text, a space value and a time, all
 * read through getters. The four-argument constructor is the only way in this class to set the
 * values.
 */
package com.dradaza.bible.entity;

// History
public class RecentHistoryItemBean {

    private long chapterId;

    private String chapter;

    private int space;

    private long time;

    public RecentHistoryItemBean(
            long chapterId,
            String chapter, int space,
            long time
    ) {
        this.chapterId = chapterId;
        this.chapter = chapter;
        this.space = space;
        this.time = time;
    }

    /**
     * Leaves chapterId, space and time at 0 and chapter at null.
     */
    public RecentHistoryItemBean() {
    }

    public final String getChapter() {
        return this.chapter;
    }

    public final long getChapterId() {
        return this.chapterId;
    }

    public final int getSpace() {
        return this.space;
    }

    public final long getTime() {
        return this.time;
    }
}
