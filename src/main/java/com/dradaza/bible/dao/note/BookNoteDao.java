/*
 * Stores, updates and reads BookNote rows. Lists are per user and edition, getBookNotes narrows
 * them to one chapter and space, and getBookNote finds a note by note_book_id alone.
 * updateBookNoteUserId names one row by all five primary-key values.
 */
package com.dradaza.bible.dao.note;

import java.util.List;

public interface BookNoteDao {

    long saveBookNote(BookNote bookNote);

    void delBookNote(BookNote bookNote);

    void updateBookNote(BookNote bookNote);

    void updateBookNoteUserId(int userId, int editionId, int chapter, int space, String notebook);

    void updateBookNoteUserIdTo0();

    void updateBookNoteUserIdToLoginUserId(int loginUserId);

    void deleteAll();

    long getAllBookNoteCount(int userId, int editionId);

    List<BookNote> getAllBookNotes(int userId, int editionId);

    List<BookNote> getAllNotSuccessBookNotes(int userId, int editionId);

    BookNote getBookNote(int note_book_id);

    List<BookNote> getBookNotes(int userId, int editionId, int chapter, int space);
}
