/*
 * Room entity recording one read mark, with a getter and setter per field so Room can map columns
 * through the no-argument constructor.
 */
package com.dradaza.bible.dao.note;

import androidx.room.Entity;

/**
 * One chapter marked read in one edition.
 */
@Entity(primaryKeys = {"edition_id", "chapter_id", "space"})
public class MarkRead {

    private int edition_id;
    // chapter_id is a long while edition_id and space are ints, and the three together form the
    // primary key, so there is at most one row per edition, chapter and space; sentence and
    // addtime are not part of that key.
    private long chapter_id;
    private int space;
    private String sentence;
    private long addtime;

    public MarkRead() {
    }

    public int getEdition_id() {
        return edition_id;
    }

    public void setEdition_id(int edition_id) {
        this.edition_id = edition_id;
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

}
