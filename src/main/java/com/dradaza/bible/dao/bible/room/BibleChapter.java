/*
 * Room entity over the same BOOK_CHAPTER table that BookChapter maps for greenDAO; field names are
 * the column names, and COUNT is boxed, so a NULL there reads as null instead of 0.
 */
package com.dradaza.bible.dao.bible.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room mapping of BOOK_CHAPTER (one row per book).
 */
@Entity(tableName = "BOOK_CHAPTER")
public class BibleChapter {

    /**
     * With autoGenerate, a null _id lets Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String CHAPTER;
    private Integer COUNT;
    private String ABBREVIATION;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getCHAPTER() {
        return CHAPTER;
    }

    public void setCHAPTER(String CHAPTER) {
        this.CHAPTER = CHAPTER;
    }

    public Integer getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(Integer COUNT) {
        this.COUNT = COUNT;
    }

    public String getABBREVIATION() {
        return ABBREVIATION;
    }

    public void setABBREVIATION(String ABBREVIATION) {
        this.ABBREVIATION = ABBREVIATION;
    }

}
