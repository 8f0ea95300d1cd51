/*
 * Implements BookMarkDao on a RoomDatabase by turning each method into SQL over the BookMark
 * table. Writes go through one insertion adapter, one deletion adapter and four reusable
 * statements built in the constructor, and each write runs in its own transaction. Reads bind
 * their arguments into a pooled RoomSQLiteQuery and map cursor columns to BookMark objects by
 * name; the cursor is closed and the query released even on failure. Rows with user_id 0 act as a
 * shared pool: methods move owned rows into it, hand pool rows to a user, and include them in a
 * user's isSuccess=0 list.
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

public final class BookMarkDao_Impl implements BookMarkDao {
  /**
   * This is the shared handle for every statement and transaction in the class; it is supplied by
   * the caller and not opened here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookMark> __insertionAdapterOfBookMark;

  private final EntityDeletionOrUpdateAdapter<BookMark> __deletionAdapterOfBookMark;

  /**
   * Each SharedSQLiteStatement field is acquired before and released after every call, so its
   * compiled SQL can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookMarkUserId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookMarkUserIdTo0;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookMarkUserIdToLoginUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookMark = new EntityInsertionAdapter<BookMark>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row with the same user_id, edition_id, chapter and space
        // before inserting, so a save also works as an update. Example: saving user 3, edition 1,
        // chapter 5, space 2 twice leaves one row holding the second call's content and addtime.
        return "INSERT OR REPLACE INTO `BookMark` (`mark_id`,`user_id`,`edition_id`,`chapter`,`space`,`content`,`addtime`,`isSuccess`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookMark value) {
        // Placeholders are 1-based and must follow the column order in createQuery; int fields are
        // widened to long when bound.
        stmt.bindLong(1, value.getMark_id());
        stmt.bindLong(2, value.getUser_id());
        stmt.bindLong(3, value.getEdition_id());
        stmt.bindLong(4, value.getChapter());
        stmt.bindLong(5, value.getSpace());
        // Null content is bound as SQL NULL, and the read methods turn it back into null.
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        stmt.bindLong(7, value.getAddtime());
        stmt.bindLong(8, value.getIsSuccess());
      }
    };
    this.__deletionAdapterOfBookMark = new EntityDeletionOrUpdateAdapter<BookMark>(__db) {
      @Override
      public String createQuery() {
        // The delete matches only the four key columns, so the passed object's mark_id, content,
        // addtime and isSuccess play no part in which row is deleted.
        return "DELETE FROM `BookMark` WHERE `user_id` = ? AND `edition_id` = ? AND `chapter` = ? AND `space` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookMark value) {
        stmt.bindLong(1, value.getUser_id());
        stmt.bindLong(2, value.getEdition_id());
        stmt.bindLong(3, value.getChapter());
        stmt.bindLong(4, value.getSpace());
      }
    };
    this.__preparedStmtOfUpdateBookMarkUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only a row at this edition, chapter and space whose user_id is 0 is reassigned; rows
        // already owned by a user are left as they are.
        final String _query = "UPDATE BookMark SET user_id=? WHERE edition_id=? AND chapter=? AND space=? AND user_id=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookMarkUserIdTo0 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every owned bookmark into user_id 0; rows already at 0 are skipped.
        final String _query = "UPDATE BookMark SET user_id=0 WHERE user_id<>0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookMarkUserIdToLoginUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is the reverse of the statement above: every user_id 0 row gets the bound id.
        final String _query = "UPDATE BookMark SET user_id=? WHERE user_id=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this clears the table for all users.
        final String _query = "DELETE FROM BookMark";
        return _query;
      }
    };
  }

  @Override
  public long saveBookMark(final BookMark bookMark) {
    // Room throws here, before any work is done, if the call comes from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row, not mark_id; when a row is replaced, this is
      // the new row's id.
      long _result = __insertionAdapterOfBookMark.insertAndReturnId(bookMark);
      // endTransaction in the finally block rolls back unless this mark is set. An exception in
      // insert skips the mark, so nothing is written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delBookMark(final BookMark bookMark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A BookMark whose key matches no row deletes nothing and raises no error.
      __deletionAdapterOfBookMark.handle(bookMark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookMarkUserId(final int userId, final int editionId,
      final int chapterId, final int spaceId) {
    __db.assertNotSuspendingTransaction();
    // All four arguments are bound before the transaction opens. The statement is released after
    // endTransaction, even on failure, so it is free for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookMarkUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, editionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapterId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, spaceId);
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so a key with no user_id 0 row is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookMarkUserId.release(_stmt);
    }
  }

  @Override
  public void updateBookMarkUserIdTo0() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookMarkUserIdTo0.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookMarkUserIdTo0.release(_stmt);
    }
  }

  @Override
  public void updateBookMarkUserIdToLoginUserId(final int loginUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookMarkUserIdToLoginUserId.acquire();
    int _argIndex = 1;
    // This is the only placeholder. Binding 0 leaves the table unchanged, because it sets 0 rows
    // to 0.
    _stmt.bindLong(_argIndex, loginUserId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookMarkUserIdToLoginUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs in a transaction like the other writes, so a failure leaves every row in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long getAllBookmarkCount(final int uid, final int editionId) {
    // Read queries run without an explicit transaction.
    final String _sql = "SELECT COUNT(*) FROM BookMark WHERE user_id=? AND edition_id=?";
    // This pooled query is sized for two arguments and must be released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, editionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final long _result;
      // COUNT(*) always yields one row, so the 0L branch is only a guard; when nothing matches,
      // the row itself gives 0.
      if (_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookMark> getAllBookmarks(final int uid, final int editionId) {
    final String _sql = "SELECT * FROM BookMark WHERE user_id=? AND edition_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, editionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      // getCount presizes the list; when nothing matches the method returns an empty list, never
      // null.
      final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookMark _item;
        _item = new BookMark();
        final int _tmpMark_id;
        _tmpMark_id = _cursor.getInt(_cursorIndexOfMarkId);
        _item.setMark_id(_tmpMark_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _item.setEdition_id(_tmpEdition_id);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        _item.setChapter(_tmpChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _item.setSpace(_tmpSpace);
        final String _tmpContent;
        // The isNull check keeps a stored NULL as null instead of relying on getString.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        _item.setAddtime(_tmpAddtime);
        final int _tmpIsSuccess;
        _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess);
        _item.setIsSuccess(_tmpIsSuccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookMark> getAllNotSuccessBookmarks(final int uid, final int editionId) {
    // Unlike getAllBookmarks, this also returns rows with user_id 0 for any uid, and only rows
    // with isSuccess 0. Example: uid 7 and edition 1 select rows in edition 1 owned by 7 or by 0
    // that are still at isSuccess 0; a row owned by user 5 is excluded.
    final String _sql = "SELECT * FROM BookMark WHERE (user_id=? OR user_id=0) AND edition_id=? AND isSuccess=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, editionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookMark _item;
        _item = new BookMark();
        final int _tmpMark_id;
        _tmpMark_id = _cursor.getInt(_cursorIndexOfMarkId);
        _item.setMark_id(_tmpMark_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _item.setEdition_id(_tmpEdition_id);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        _item.setChapter(_tmpChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _item.setSpace(_tmpSpace);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        _item.setAddtime(_tmpAddtime);
        final int _tmpIsSuccess;
        _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess);
        _item.setIsSuccess(_tmpIsSuccess);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookMark getBookmark(final int uid, final int editionId, final int chapterId,
      final int spaceId) {
    // The four arguments cover the whole primary key, so at most one row can match and LIMIT 1
    // changes nothing.
    final String _sql = "SELECT * FROM BookMark WHERE user_id=? AND edition_id=? AND chapter=? AND space=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, editionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, spaceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final BookMark _result;
      // Returns null when no row matches, so callers must check the result before using it.
      if (_cursor.moveToFirst()) {
        _result = new BookMark();
        final int _tmpMark_id;
        _tmpMark_id = _cursor.getInt(_cursorIndexOfMarkId);
        _result.setMark_id(_tmpMark_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _result.setEdition_id(_tmpEdition_id);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        _result.setChapter(_tmpChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _result.setSpace(_tmpSpace);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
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
   * No type converters are needed, because every BookMark column is an int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
