/*
 * Holds one entry of the user's list of notes, highlights and bookmarks. It carries an id for each
 * kind, the verse position, the text, the attached verses, privacy, the counts, a colour and a
 * time. Several setters write two fields at once so that readers with different names agree:
 * setNoteBookId also sets noteId, setChapter also sets chapterId, and setContentList makes
 * notebook the same list object. Direct field writes, or a setter that writes only one field of a
 * pair, can leave the two fields of that pair different.
 */
package com.dradaza.bible.entity.note;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A note, highlight (type 1) or bookmark (type 2) of the user, as the server lists them.
 */
public class MyNoteItemBean implements Serializable {
    /**
     * 1 marks a highlight and 2 a bookmark. The code here gives no meaning to any other value.
     */
    public int type;
    public int noteId;
    public int noteBookId;
    public int highlightId;
    public int markId;
    public int userId;
    public int editionId;
    public int chapterId;
    public int chapter;
    public int space;
    public int sentence;
    /**
     * Read by getVerse but written by no setter. setSentence changes only sentence, so verse keeps
     * whatever a direct field write gave it.
     */
    public int verse;
    public String content;
    public ArrayList<BibleOriContentBean> notebook;
    public ArrayList<BibleOriContentBean> contentList;
    public int isPrivate;
    public int likeCount;
    public int commentCount;
    public String color;
    public long addTime;
    /**
     * The only place in this class that sets this to true is initDefaults, where it marks the
     * placeholder row.
     */
    public boolean deleted;

    public int getType() {
        return type;
    }

    public int getNoteId() {
        return noteId;
    }

    public int getNoteBookId() {
        return noteBookId;
    }

    public int getHighlightId() {
        return highlightId;
    }

    public int getMarkId() {
        return markId;
    }

    public int getUserId() {
        return userId;
    }

    public int getEditionId() {
        return editionId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getChapter() {
        return chapter;
    }

    public int getSpace() {
        return space;
    }

    public int getSentence() {
        return sentence;
    }

    public int getVerse() {
        return verse;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<BibleOriContentBean> getNotebook() {
        return notebook;
    }

    public ArrayList<BibleOriContentBean> getContentList() {
        return contentList;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getColor() {
        return color;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNoteBookId(int noteBookId) {
        this.noteBookId = noteBookId;
        // the edit screen is given the note's id as noteId
        this.noteId = noteBookId;
    }

    public void setHighlightId(int highlightId) {
        this.highlightId = highlightId;
    }

    public void setMarkId(int markId) {
        this.markId = markId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public void setChapter(int chapter) {
        // chapterId is written too, so getChapterId returns the same value as getChapter after
        // this call.
        this.chapter = chapter;
        this.chapterId = chapter;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setSentence(int sentence) {
        this.sentence = sentence;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNotebook(ArrayList<BibleOriContentBean> notebook) {
        this.notebook = notebook;
    }

    public void setContentList(ArrayList<BibleOriContentBean> contentList) {
        this.contentList = contentList;
        // notebook becomes a reference to the same list, so items added or removed through either
        // getter show in both. A later setNotebook replaces only notebook and ends the sharing.
        this.notebook = contentList;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /** Makes the placeholder row returned when the list is empty: no note stands behind it. */
    public void initDefaults() {
        // These fields are assigned directly instead of through setContentList, so notebook keeps
        // what it held before (null on a new object).
        deleted = true;
        content = "";
        color = "";
        // An empty list rather than null, so code that walks getContentList over the placeholder
        // finds no items.
        contentList = new ArrayList<>();
    }
}
