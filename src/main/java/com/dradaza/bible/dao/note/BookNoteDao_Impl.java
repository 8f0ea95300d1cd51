/*
 * Stores and reads BookNote rows in the BookNote table of a Room database, mapping its twelve
 * columns to and from BookNote objects field by field. Writes go through three entity adapters
 * (insert-or-replace, plus a delete and an update that both locate a row by user_id, edition_id,
 * chapter, space and notebook) and through four shared statements that bulk-delete rows or
 * reassign user_id. Each write wraps its statement in beginTransaction/endTransaction, so it
 * commits only when setTransactionSuccessful was reached. Each read binds its arguments into a
 * pooled RoomSQLiteQuery, walks the cursor into new BookNote objects, and closes the cursor and
 * releases the query in finally. A user_id of 0 acts as a shared owner value: rows can be moved to
 * 0, moved from 0 to a given id, or read together with one user's own rows.
 */
package com.dradaza.bible.dao.note;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All methods run synchronously on the calling thread and return only after SQLite has finished.
 */
public final class BookNoteDao_Impl implements BookNoteDao {
  /**
   * Supplies the transactions, the queries and the statement compilation behind every adapter and
   * shared statement below.
   */
  private final RoomDatabase __db;

  /**
   * Used only by saveBookNote; its SQL replaces a conflicting row instead of failing.
   */
  private final EntityInsertionAdapter<BookNote> __insertionAdapterOfBookNote;

  /**
   * Used only by delBookNote; it finds the row by five columns, not by note_book_id.
   */
  private final EntityDeletionOrUpdateAdapter<BookNote> __deletionAdapterOfBookNote;

  /**
   * Used only by updateBookNote; a constraint conflict aborts the statement and throws.
   */
  private final EntityDeletionOrUpdateAdapter<BookNote> __updateAdapterOfBookNote;

  /**
   * Each shared statement is compiled once and handed out by acquire; the method using it must
   * call release in finally, or later calls fall back to compiling a new statement each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookNoteUserId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookNoteUserIdTo0;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookNoteUserIdToLoginUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the adapters and shared statements once per database; their SQL text is only requested
   * when a statement is first compiled.
   */
  public BookNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookNote = new EntityInsertionAdapter<BookNote>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter indexes 1 to 12 in bind, so a column added to
        // BookNote must go into both at the same position.
        return "INSERT OR REPLACE INTO `BookNote` (`note_book_id`,`user_id`,`edition_id`,`notebook`,`is_private`,`content`,`chapter`,`space`,`likenum`,`is_liked`,`addtime`,`isSuccess`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookNote entity) {
        // Parameters are bound in the same order as the column list; int fields are widened to
        // long for SQLite.
        statement.bindLong(1, entity.getNote_book_id());
        statement.bindLong(2, entity.getUser_id());
        statement.bindLong(3, entity.getEdition_id());
        // notebook and content are the only String columns, so only they need a null branch;
        // bindString does not accept null.
        if (entity.getNotebook() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNotebook());
        }
        statement.bindLong(5, entity.getIs_private());
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent());
        }
        statement.bindLong(7, entity.getChapter());
        statement.bindLong(8, entity.getSpace());
        statement.bindLong(9, entity.getLikenum());
        statement.bindLong(10, entity.getIs_liked());
        statement.bindLong(11, entity.getAddtime());
        statement.bindLong(12, entity.getIsSuccess());
      }
    };
    this.__deletionAdapterOfBookNote = new EntityDeletionOrUpdateAdapter<BookNote>(__db) {
      @Override
      public String createQuery() {
        // Deleting a note whose chapter, space or notebook was changed after loading hits a
        // different row or none. A null notebook makes the test notebook = NULL, which SQL never
        // counts as true, so nothing is deleted.
        return "DELETE FROM `BookNote` WHERE `user_id` = ? AND `edition_id` = ? AND `chapter` = ? AND `space` = ? AND `notebook` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookNote entity) {
        statement.bindLong(1, entity.getUser_id());
        statement.bindLong(2, entity.getEdition_id());
        statement.bindLong(3, entity.getChapter());
        statement.bindLong(4, entity.getSpace());
        if (entity.getNotebook() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotebook());
        }
      }
    };
    this.__updateAdapterOfBookNote = new EntityDeletionOrUpdateAdapter<BookNote>(__db) {
      @Override
      public String createQuery() {
        // The SET list mirrors the insert column order, and the WHERE clause uses the same five
        // columns as the delete adapter.
        return "UPDATE OR ABORT `BookNote` SET `note_book_id` = ?,`user_id` = ?,`edition_id` = ?,`notebook` = ?,`is_private` = ?,`content` = ?,`chapter` = ?,`space` = ?,`likenum` = ?,`is_liked` = ?,`addtime` = ?,`isSuccess` = ? WHERE `user_id` = ? AND `edition_id` = ? AND `chapter` = ? AND `space` = ? AND `notebook` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookNote entity) {
        statement.bindLong(1, entity.getNote_book_id());
        statement.bindLong(2, entity.getUser_id());
        statement.bindLong(3, entity.getEdition_id());
        if (entity.getNotebook() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNotebook());
        }
        statement.bindLong(5, entity.getIs_private());
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent());
        }
        statement.bindLong(7, entity.getChapter());
        statement.bindLong(8, entity.getSpace());
        statement.bindLong(9, entity.getLikenum());
        statement.bindLong(10, entity.getIs_liked());
        statement.bindLong(11, entity.getAddtime());
        statement.bindLong(12, entity.getIsSuccess());
        // Parameters 13 to 17 come from the same entity as the SET values, so only a row whose
        // five key columns already equal the entity's is rewritten. Changing user_id, edition_id,
        // chapter, space or notebook on the entity targets a different row, not the one it was
        // loaded from.
        statement.bindLong(13, entity.getUser_id());
        statement.bindLong(14, entity.getEdition_id());
        statement.bindLong(15, entity.getChapter());
        statement.bindLong(16, entity.getSpace());
        if (entity.getNotebook() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNotebook());
        }
      }
    };
    this.__preparedStmtOfUpdateBookNoteUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose user_id is still 0 are claimed. Example: rows with user_id 0 and 7 at
        // the same edition, chapter, space and notebook, called with userId 5, end as 5 and 7.
        final String _query = "UPDATE BookNote SET user_id=? WHERE edition_id=? AND chapter=? AND space=? AND notebook=? AND user_id=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookNoteUserIdTo0 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every owned row to owner 0; paired with the next statement this hands all rows
        // from one user id to another.
        final String _query = "UPDATE BookNote SET user_id=0 WHERE user_id<>0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookNoteUserIdToLoginUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: after updateBookNoteUserIdTo0 turns user ids 3 and 8 into 0, calling with 5
        // gives both rows user_id 5.
        final String _query = "UPDATE BookNote SET user_id=? WHERE user_id=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows of every user and edition are removed.
        final String _query = "DELETE FROM BookNote";
        return _query;
      }
    };
  }

  /**
   * Removes the row matching the note's user_id, edition_id, chapter, space and notebook; its
   * other fields, note_book_id included, play no part.
   */
  @Override
  public void delBookNote(BookNote bookNote) {
    // Room's check that throws when a suspending coroutine transaction is open, which a blocking
    // call like this must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so the caller cannot
      // tell whether anything matched.
      __deletionAdapterOfBookNote.handle(bookNote);
      // Reached only if handle did not throw; endTransaction then commits, and otherwise rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // compiled statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Counts one user's rows in one edition; rows with user_id 0 are not included unless userId is
   * 0.
   */
  @Override
  public long getAllBookNoteCount(int userId, int editionId) {
    final String _sql = "SELECT COUNT(*) FROM BookNote WHERE user_id=? AND edition_id=?";
    // Pooled query object with two argument slots; release in finally returns it to the pool for
    // reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, editionId);
    __db.assertNotSuspendingTransaction();
    // The null second argument means the query takes no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final long _result;
      // COUNT(*) always yields exactly one row, so the 0 branch is only a fallback for an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookNote> getAllBookNotes(int userId, int editionId) {
    final String _sql = "SELECT * FROM BookNote WHERE user_id=? AND edition_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, editionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Indexes are looked up once by column name, so the table's column order does not matter
      // here; a missing column throws before any row is read.
      final int _cursorIndexOfNoteBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_book_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNotebook = CursorUtil.getColumnIndexOrThrow(_cursor, "notebook");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfLikenum = CursorUtil.getColumnIndexOrThrow(_cursor, "likenum");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      // Sized to the row count so the list never grows while filling; no matching rows gives an
      // empty list, never null.
      final List<BookNote> _result = new ArrayList<BookNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookNote _item;
        final int _tmpNote_book_id;
        _tmpNote_book_id = _cursor.getInt(_cursorIndexOfNoteBookId);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        final String _tmpNotebook;
        // SQL NULL in notebook or content becomes Java null; the numeric columns are read without
        // a null check.
        if (_cursor.isNull(_cursorIndexOfNotebook)) {
          _tmpNotebook = null;
        } else {
          _tmpNotebook = _cursor.getString(_cursorIndexOfNotebook);
        }
        final int _tmpIs_private;
        _tmpIs_private = _cursor.getInt(_cursorIndexOfIsPrivate);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        final int _tmpLikenum;
        _tmpLikenum = _cursor.getInt(_cursorIndexOfLikenum);
        final int _tmpIs_liked;
        _tmpIs_liked = _cursor.getInt(_cursorIndexOfIsLiked);
        // addtime is the only column read as long; all other numbers are read as int.
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpIsSuccess;
        _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess);
        // Values are read into locals first and then set on a new BookNote, so each row gets its
        // own object.
        _item = new BookNote();
        _item.setNote_book_id(_tmpNote_book_id);
        _item.setUser_id(_tmpUser_id);
        _item.setEdition_id(_tmpEdition_id);
        _item.setNotebook(_tmpNotebook);
        _item.setIs_private(_tmpIs_private);
        _item.setContent(_tmpContent);
        _item.setChapter(_tmpChapter);
        _item.setSpace(_tmpSpace);
        _item.setLikenum(_tmpLikenum);
        _item.setIs_liked(_tmpIs_liked);
        _item.setAddtime(_tmpAddtime);
        _item.setIsSuccess(_tmpIsSuccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows that still have isSuccess 0 for one edition, whether owned by the given user or
   * by user_id 0.
   */
  @Override
  public List<BookNote> getAllNotSuccessBookNotes(int userId, int editionId) {
    // Example: userId 5 returns rows owned by 5 or 0 but not by 7, and only those with isSuccess
    // exactly 0; a row with isSuccess 1 is left out.
    final String _sql = "SELECT * FROM BookNote WHERE (user_id=? OR user_id=0) AND edition_id=? AND isSuccess=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, editionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfNoteBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_book_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNotebook = CursorUtil.getColumnIndexOrThrow(_cursor, "notebook");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfLikenum = CursorUtil.getColumnIndexOrThrow(_cursor, "likenum");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      // Rows are mapped into BookNotes exactly as in getAllBookNotes.
      final List<BookNote> _result = new ArrayList<BookNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookNote _item;
        final int _tmpNote_book_id;
        _tmpNote_book_id = _cursor.getInt(_cursorIndexOfNoteBookId);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        final String _tmpNotebook;
        if (_cursor.isNull(_cursorIndexOfNotebook)) {
          _tmpNotebook = null;
        } else {
          _tmpNotebook = _cursor.getString(_cursorIndexOfNotebook);
        }
        final int _tmpIs_private;
        _tmpIs_private = _cursor.getInt(_cursorIndexOfIsPrivate);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        final int _tmpLikenum;
        _tmpLikenum = _cursor.getInt(_cursorIndexOfLikenum);
        final int _tmpIs_liked;
        _tmpIs_liked = _cursor.getInt(_cursorIndexOfIsLiked);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpIsSuccess;
        _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess);
        _item = new BookNote();
        _item.setNote_book_id(_tmpNote_book_id);
        _item.setUser_id(_tmpUser_id);
        _item.setEdition_id(_tmpEdition_id);
        _item.setNotebook(_tmpNotebook);
        _item.setIs_private(_tmpIs_private);
        _item.setContent(_tmpContent);
        _item.setChapter(_tmpChapter);
        _item.setSpace(_tmpSpace);
        _item.setLikenum(_tmpLikenum);
        _item.setIs_liked(_tmpIs_liked);
        _item.setAddtime(_tmpAddtime);
        _item.setIsSuccess(_tmpIsSuccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a note up by note_book_id alone, ignoring user and edition.
   */
  @Override
  public BookNote getBookNote(int note_book_id) {
    final String _sql = "SELECT * FROM BookNote WHERE note_book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, note_book_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfNoteBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_book_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNotebook = CursorUtil.getColumnIndexOrThrow(_cursor, "notebook");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfLikenum = CursorUtil.getColumnIndexOrThrow(_cursor, "likenum");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final BookNote _result;
      // Only the first row the cursor yields is used; any further matches are ignored, and no
      // match returns null.
      if (_cursor.moveToFirst()) {
        _result = new BookNote();
        final int _tmpNote_book_id;
        _tmpNote_book_id = _cursor.getInt(_cursorIndexOfNoteBookId);
        _result.setNote_book_id(_tmpNote_book_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _result.setEdition_id(_tmpEdition_id);
        final String _tmpNotebook;
        if (_cursor.isNull(_cursorIndexOfNotebook)) {
          _tmpNotebook = null;
        } else {
          _tmpNotebook = _cursor.getString(_cursorIndexOfNotebook);
        }
        _result.setNotebook(_tmpNotebook);
        final int _tmpIs_private;
        _tmpIs_private = _cursor.getInt(_cursorIndexOfIsPrivate);
        _result.setIs_private(_tmpIs_private);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        _result.setChapter(_tmpChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _result.setSpace(_tmpSpace);
        final int _tmpLikenum;
        _tmpLikenum = _cursor.getInt(_cursorIndexOfLikenum);
        _result.setLikenum(_tmpLikenum);
        final int _tmpIs_liked;
        _tmpIs_liked = _cursor.getInt(_cursorIndexOfIsLiked);
        _result.setIs_liked(_tmpIs_liked);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        _result.setAddtime(_tmpAddtime);
        final int _tmpIsSuccess;
        _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess);
        _result.setIsSuccess(_tmpIsSuccess);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one user's notes at a single edition, chapter and space.
   */
  @Override
  public List<BookNote> getBookNotes(int userId, int editionId, int chapter, int space) {
    // notebook is not filtered, so several notes at the same chapter and space can be returned,
    // and rows owned by user_id 0 are not.
    final String _sql = "SELECT * FROM BookNote WHERE user_id=? AND edition_id=? AND chapter=? AND space=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, editionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chapter);
    _argIndex = 4;
    _statement.bindLong(_argIndex, space);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfNoteBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_book_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfNotebook = CursorUtil.getColumnIndexOrThrow(_cursor, "notebook");
      final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfLikenum = CursorUtil.getColumnIndexOrThrow(_cursor, "likenum");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final List<BookNote> _result = new ArrayList<BookNote>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookNote _item;
        final int _tmpNote_book_id;
        _tmpNote_book_id = _cursor.getInt(_cursorIndexOfNoteBookId);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        final String _tmpNotebook;
        if (_cursor.isNull(_cursorIndexOfNotebook)) {
          _tmpNotebook = null;
        } else {
          _tmpNotebook = _cursor.getString(_cursorIndexOfNotebook);
        }
        final int _tmpIs_private;
        _tmpIs_private = _cursor.getInt(_cursorIndexOfIsPrivate);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        final int _tmpLikenum;
        _tmpLikenum = _cursor.getInt(_cursorIndexOfLikenum);
        final int _tmpIs_liked;
        _tmpIs_liked = _cursor.getInt(_cursorIndexOfIsLiked);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        final int _tmpIsSuccess;
        _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess);
        _item = new BookNote();
        _item.setNote_book_id(_tmpNote_book_id);
        _item.setUser_id(_tmpUser_id);
        _item.setEdition_id(_tmpEdition_id);
        _item.setNotebook(_tmpNotebook);
        _item.setIs_private(_tmpIs_private);
        _item.setContent(_tmpContent);
        _item.setChapter(_tmpChapter);
        _item.setSpace(_tmpSpace);
        _item.setLikenum(_tmpLikenum);
        _item.setIs_liked(_tmpIs_liked);
        _item.setAddtime(_tmpAddtime);
        _item.setIsSuccess(_tmpIsSuccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the SQLite row id of the inserted row.
   */
  @Override
  public long saveBookNote(BookNote bookNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE removes any existing row that clashes on a unique key and inserts the
      // new one, so saving the same key twice leaves one row holding the latest values.
      final long _result = __insertionAdapterOfBookNote.insertAndReturnId(bookNote);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose five key columns match the entity.
   */
  @Override
  public void updateBookNote(BookNote bookNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so a note with no matching row is silently ignored;
      // a unique-key clash throws, skips setTransactionSuccessful and rolls back.
      __updateAdapterOfBookNote.handle(bookNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Assigns userId to rows at one edition, chapter, space and notebook that currently have user_id
   * 0.
   */
  @Override
  public void updateBookNoteUserId(int userId, int editionId, int chapter, int space,
      String notebook) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookNoteUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, editionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, space);
    _argIndex = 5;
    // A null notebook binds NULL, and notebook=NULL is never true in SQL, so no row is updated in
    // that case.
    if (notebook == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notebook);
    }
    // Binding happens before the transaction starts; only the execute runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookNoteUserId.release(_stmt);
    }
  }

  /**
   * Takes no arguments; afterwards every row in the table has user_id 0.
   */
  @Override
  public void updateBookNoteUserIdTo0() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookNoteUserIdTo0.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookNoteUserIdTo0.release(_stmt);
    }
  }

  /**
   * Gives every row with user_id 0 the id loginUserId; a loginUserId of 0 leaves every row as it
   * was.
   */
  @Override
  public void updateBookNoteUserIdToLoginUserId(int loginUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookNoteUserIdToLoginUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loginUserId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookNoteUserIdToLoginUserId.release(_stmt);
    }
  }

  /**
   * Empty because every column maps to int, long or String, which SQLite stores directly without a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
