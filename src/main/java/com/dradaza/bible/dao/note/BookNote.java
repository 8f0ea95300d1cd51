/*
 * Room entity for one note on verses, with a no-argument constructor for Room and a full
 * constructor taking all twelve fields in declaration order. is_private, is_liked and isSuccess
 * are plain ints, and nothing here limits their values, so any range comes from the callers and
 * BookNoteDao.
 */
package com.dradaza.bible.dao.note;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A note on verses; notebook is the JSON of the noted verses. The key adds notebook to user,
 * edition, chapter and space, so several notes may sit on one verse slot.
 */
@Entity(primaryKeys = {"user_id", "edition_id", "chapter", "space", "notebook"})
public class BookNote {

    // Not part of the primary key; BookNoteDao.getBookNote looks a note up by this value alone.
    private int note_book_id;
    // Part of the key with edition_id, chapter, space and notebook;
    // BookNoteDao.updateBookNoteUserId takes the same five values, so changing user_id moves the
    // row to a new key.
    private int user_id;
    private int edition_id;
    // Room needs primary-key columns non-null, and this is the only non-primitive key part, so it
    // must be set before saving.
    @NonNull
    private String notebook;
    private int is_private;
    private String content;
    // A number here, unlike ChapterContent, where chapter holds the book name.
    private int chapter;
    private int space;
    private int likenum;
    private int is_liked;
    private long addtime;
    private int isSuccess;

    public BookNote() {
    }

    // Arguments follow field order; swapping two int arguments such as chapter and space still
    // compiles, so callers must keep the order.
    public BookNote(int note_book_id, int user_id, int edition_id, String notebook, int is_private, String content, int chapter, int space, int likenum, int is_liked, long addtime, int isSuccess) {
        this.note_book_id = note_book_id;
        this.user_id = user_id;
        this.edition_id = edition_id;
        this.notebook = notebook;
        this.is_private = is_private;
        this.content = content;
        this.chapter = chapter;
        this.space = space;
        this.likenum = likenum;
        this.is_liked = is_liked;
        this.addtime = addtime;
        this.isSuccess = isSuccess;
    }

    public int getNote_book_id() {
        return note_book_id;
    }

    public void setNote_book_id(int note_book_id) {
        this.note_book_id = note_book_id;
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

    public String getNotebook() {
        return notebook;
    }

    public void setNotebook(String notebook) {
        this.notebook = notebook;
    }

    public int getIs_private() {
        return is_private;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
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
