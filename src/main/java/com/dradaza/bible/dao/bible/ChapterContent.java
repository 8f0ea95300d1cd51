/*
 * Holds one verse row of the Bible text as read by ChapterContentDao, plus fields the DAO never
 * binds or reads. The eight column fields map in order to the DAO's Properties 0 to 7, and the
 * second constructor takes exactly those eight. cleanAllBookNoteStatus resets the highlight and
 * note flags but leaves selected, noteItemBeans and highlight_id as they are, so a caller that
 * reuses a row must reset those separately.
 */
package com.dradaza.bible.dao.bible;

import com.dradaza.bible.entity.note.NoteItemBean;

import java.util.List;

/**
 * One verse or heading of a chapter. chapter is the book name, space the chapter number and
 * sentence the verse number as text. The flags below the columns are reading-screen state only.
 */
public class ChapterContent {
    /**
     * Row key; ChapterContentDao.hasKey treats null as no key, and DaoManager orders by it to keep
     * the file's order.
     */
    private Long id;
    /**
     * The book's id; DaoManager.queryInChapterContent filters on it with the same bookId it uses
     * to look up BookChapter.
     */
    private long chapter_id;
    private String chapter;
    /**
     * Chapter number; DaoManager filters on it with an exact match.
     */
    private int space;
    private int status;
    private String content;
    /**
     * Stored as text, so DaoManager casts it to INTEGER before comparing: as text "10" sorts
     * before "9", as a number it comes after.
     */
    private String sentence;
    /**
     * Stored by ChapterContentDao as 1 or 0.
     */
    private boolean is_title;

    /**
     * None of the fields from here down has a column, so readEntity on a new object leaves them at
     * false, null or 0.
     */
    private boolean selected;
    private boolean hightLight;
    private String hightLightColor;
    private boolean myNote;
    private boolean otherNote;
    private List<NoteItemBean> noteItemBeans;
    private int highlight_id;

    public ChapterContent() {
    }

    /**
     * Sets only the eight column fields, in the DAO's column order; the screen fields keep their
     * defaults.
     */
    public ChapterContent(Long id, long chapter_id, String chapter, int space, int status, String content,
                          String sentence, boolean is_title) {
        this.id = id;
        this.chapter_id = chapter_id;
        this.chapter = chapter;
        this.space = space;
        this.status = status;
        this.content = content;
        this.sentence = sentence;
        this.is_title = is_title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public boolean getIs_title() {
        return is_title;
    }

    public void setIs_title(boolean is_title) {
        this.is_title = is_title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHightLight() {
        return hightLight;
    }

    public void setHightLight(boolean hightLight) {
        this.hightLight = hightLight;
    }

    public String getHightLightColor() {
        return hightLightColor;
    }

    public void setHightLightColor(String hightLightColor) {
        this.hightLightColor = hightLightColor;
    }

    public boolean isMyNote() {
        return myNote;
    }

    public void setMyNote(boolean myNote) {
        this.myNote = myNote;
    }

    public boolean isOtherNote() {
        return otherNote;
    }

    public void setOtherNote(boolean otherNote) {
        this.otherNote = otherNote;
    }

    public List<NoteItemBean> getNoteItemBeans() {
        return noteItemBeans;
    }

    public void setNoteItemBeans(List<NoteItemBean> noteItemBeans) {
        this.noteItemBeans = noteItemBeans;
    }

    public void setHighlight_id(int highlight_id) {
        this.highlight_id = highlight_id;
    }

    /** Clears the reading-screen marks: highlight, own note and other readers' notes. */
    public void cleanAllBookNoteStatus() {
        hightLight = false;
        hightLightColor = null;
        myNote = false;
        otherNote = false;
    }
}
