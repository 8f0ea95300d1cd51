/*
 * Room entity for one bookmark row. user_id, edition_id, chapter and space together form its key,
 * and the row also holds the section text, an add time and an isSuccess status. BookMarkDao_Impl
 * reads rows by creating an object with the no-arg constructor and filling it through the setters.
 */
package com.dradaza.bible.dao.note;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * mark_id is not part of the composite key, so two bookmarks with the same user, edition, chapter
 * and space are one row; the DAO's INSERT OR REPLACE makes a second save overwrite the first.
 */
@Entity(primaryKeys = {"user_id", "edition_id", "chapter", "space"})
public class BookMark {

    @ColumnInfo(name = "mark_id")
    private int mark_id;//编号

    @ColumnInfo(name = "user_id")
    private int user_id;//用户

    @ColumnInfo(name = "edition_id")
    private int edition_id;//版本

    @ColumnInfo(name = "chapter")
    private int chapter;//篇

    @ColumnInfo(name = "space")
    private int space;//节

    @ColumnInfo(name = "content")
    private String content;//小节的内容

    // Stored as a SQLite INTEGER; this class does not fix its unit.
    @ColumnInfo(name = "addtime")
    private long addtime;//添加时间

    /**
     * 是否成功
     * 0:没有
     */
    @ColumnInfo(name = "isSuccess")
    private int isSuccess;

    // The DAO read methods need this constructor: they build each object with it and then copy
    // every column in through the setters.
    public BookMark() {
    }

    public BookMark(int mark_id, int user_id, int edition_id, int chapter, int space, String content, long addtime, int isSuccess) {
        this.mark_id = mark_id;
        this.user_id = user_id;
        this.edition_id = edition_id;
        this.chapter = chapter;
        this.space = space;
        this.content = content;
        this.addtime = addtime;
        this.isSuccess = isSuccess;
    }

    public int getMark_id() {
        return mark_id;
    }

    public void setMark_id(int mark_id) {
        this.mark_id = mark_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getEdition_id() {
        return edition_id;
    }

    public void setEdition_id(int edition_id) {
        this.edition_id = edition_id;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }
}
