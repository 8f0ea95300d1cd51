/*
 * Room entity over the CHAPTER_CONTENT table that ChapterContent maps for greenDAO, with the same
 * eight columns under their column names. Every field is boxed, so a NULL in any column reads as
 * null, and IS_TITLE stays the raw integer instead of becoming a boolean as it does in
 * ChapterContentDao.
 */
package com.dradaza.bible.dao.bible.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room mapping of CHAPTER_CONTENT (one row per verse or heading).
 */
@Entity(tableName = "CHAPTER_CONTENT")
public class BibleContent {

    /**
     * As in BibleChapter, a null _id lets Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private Long CHAPTER_ID;
    private String CHAPTER;
    private Integer SPACE;
    private Integer STATUS;
    private String CONTENT;
    /**
     * Verse number as text; compare it as a number only after converting, as DaoManager does with
     * a cast.
     */
    private String SENTENCE;
    /**
     * 1 or 0 as written by ChapterContentDao; test for nonzero, not for 1, to match how that DAO
     * reads it.
     */
    private Integer IS_TITLE;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getCHAPTER_ID() {
        return CHAPTER_ID;
    }

    public void setCHAPTER_ID(Long CHAPTER_ID) {
        this.CHAPTER_ID = CHAPTER_ID;
    }

    public String getCHAPTER() {
        return CHAPTER;
    }

    public void setCHAPTER(String CHAPTER) {
        this.CHAPTER = CHAPTER;
    }

    public Integer getSPACE() {
        return SPACE;
    }

    public void setSPACE(Integer SPACE) {
        this.SPACE = SPACE;
    }

    public Integer getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(Integer STATUS) {
        this.STATUS = STATUS;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getSENTENCE() {
        return SENTENCE;
    }

    public void setSENTENCE(String SENTENCE) {
        this.SENTENCE = SENTENCE;
    }

    public Integer getIS_TITLE() {
        return IS_TITLE;
    }

    public void setIS_TITLE(Integer IS_TITLE) {
        this.IS_TITLE = IS_TITLE;
    }

}
