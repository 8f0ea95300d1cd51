/*
 * Implements HighlightDao on a Room database, reading and writing rows of the Highlight table
 * through fixed SQL. The constructor builds one insert adapter, one delete adapter and four
 * reusable update or delete statements. Each write method runs one of these inside its own
 * transaction, and releases a shared statement in finally so later calls can reuse it. Each query
 * binds its int arguments into a pooled RoomSQLiteQuery and maps every Highlight column from the
 * cursor by name into a new Highlight. It then closes the cursor and releases the query whether or
 * not mapping succeeded. Rows whose user_id is 0 have no owner: one update claims a single such
 * row, another claims them all, and another returns every owned row to 0.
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
 * Every method blocks the calling thread until its SQL has finished; none returns an observable or
 * deferred result.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HighlightDao_Impl implements HighlightDao {
  // Database that owns the connection and the transactions; every adapter and statement below is
  // bound to it, so they all share its transaction state.
  private final RoomDatabase __db;

  // Writes a whole Highlight with INSERT OR REPLACE, built once here and reused by every
  // saveHighlight call.
  private final EntityInsertionAdapter<Highlight> __insertionAdapterOfHighlight;

  // Deletes by the five position columns, not by highlight_id.
  private final EntityDeletionOrUpdateAdapter<Highlight> __deletionAdapterOfHighlight;

  // Each SharedSQLiteStatement keeps one compiled statement that acquire hands out and release
  // gives back for reuse; the methods below pair the two calls, with release in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHighlightUserId;

  // Shared statement that sets every owned row back to user 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHighlightUserIdTo0;

  // Shared statement that gives every unowned row to one user.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHighlightUserIdToLoginUserId;

  // Shared statement that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HighlightDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Values are bound at positions 1 to 10 in the same order as the column list in createQuery;
    // changing one list without the other would shift values into the wrong columns.
    this.__insertionAdapterOfHighlight = new EntityInsertionAdapter<Highlight>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a save that conflicts with an existing row on a key or unique
        // constraint replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `Highlight` (`highlight_id`,`user_id`,`content`,`edition_id`,`chapter`,`space`,`sentence`,`color`,`addtime`,`isSuccess`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Highlight value) {
        statement.bindLong(1, value.getHighlight_id());
        statement.bindLong(2, value.getUser_id());
        // content and color are the only nullable values, so a null is bound explicitly as SQL
        // NULL, and the queries below read it back as null.
        if (value.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getContent());
        }
        statement.bindLong(4, value.getEdition_id());
        statement.bindLong(5, value.getChapter());
        statement.bindLong(6, value.getSpace());
        statement.bindLong(7, value.getSentence());
        if (value.getColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getColor());
        }
        // addtime is a long; isSuccess is widened from int for bindLong.
        statement.bindLong(9, value.getAddtime());
        statement.bindLong(10, value.getIsSuccess());
      }
    };
    this.__deletionAdapterOfHighlight = new EntityDeletionOrUpdateAdapter<Highlight>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause ignores highlight_id, so deleting one Highlight removes every row with
        // the same user, edition, chapter, space and sentence, whatever its id, content or color.
        return "DELETE FROM `Highlight` WHERE `user_id` = ? AND `edition_id` = ? AND `chapter` = ? AND `space` = ? AND `sentence` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Highlight value) {
        // Binding order must match the five placeholders: user, edition, chapter, space, sentence.
        statement.bindLong(1, value.getUser_id());
        statement.bindLong(2, value.getEdition_id());
        statement.bindLong(3, value.getChapter());
        statement.bindLong(4, value.getSpace());
        statement.bindLong(5, value.getSentence());
      }
    };
    this.__preparedStmtOfUpdateHighlightUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The user_id=0 guard means only an unowned highlight at this position is reassigned; a
        // row already owned by any user is left as it is, and matching nothing is not an error.
        final String _query = "UPDATE Highlight SET user_id=? WHERE edition_id=? AND chapter=? AND space=? AND sentence=? AND user_id=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHighlightUserIdTo0 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every owned row to 0; rows already at 0 are skipped by the WHERE clause and
        // nothing is deleted.
        final String _query = "UPDATE Highlight SET user_id=0 WHERE user_id<>0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHighlightUserIdToLoginUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: rows owned by 5 and by 0; after updateHighlightUserIdTo0 both are 0, and after
        // this statement with 7 both belong to 7.
        final String _query = "UPDATE Highlight SET user_id=? WHERE user_id=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No condition, so every row is removed.
        final String _query = "DELETE FROM Highlight";
        return _query;
      }
    };
  }

  // Returns the rowid SQLite reports for the written row; setTransactionSuccessful is reached only
  // if the insert did not throw, so endTransaction commits or else rolls back.
  @Override
  public long saveHighlight(final Highlight hightlight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHighlight.insertAndReturnId(hightlight);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds the five position columns from highlight and runs the DELETE inside a
  // transaction; a highlight that matches no row changes nothing.
  @Override
  public void delHighlight(final Highlight highlight) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHighlight.handle(highlight);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments are bound before the transaction opens, in placeholder order: the new user first,
  // then edition, chapter, space and sentence.
  @Override
  public void updateHighlightUserId(final int userId, final int editionId, final int chapter,
      final int space, final int sentence) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, editionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapter);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, space);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, sentence);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned for the next call even when
      // execution throws.
      __preparedStmtOfUpdateHighlightUserId.release(_stmt);
    }
  }

  // Resets ownership of every row to 0 in one statement and one transaction.
  @Override
  public void updateHighlightUserIdTo0() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightUserIdTo0.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHighlightUserIdTo0.release(_stmt);
    }
  }

  // Assigns newUserID to every row whose user_id is 0; run after updateHighlightUserIdTo0, it
  // hands all rows to that one user.
  @Override
  public void updateHighlightUserIdToLoginUserId(final int newUserID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightUserIdToLoginUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newUserID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHighlightUserIdToLoginUserId.release(_stmt);
    }
  }

  // Removes every highlight of every user in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Counts only rows with exactly this user_id, so unowned rows are counted only when userId is 0.
  // COUNT(*) yields one row, so the 0L branch covers only a cursor with no row.
  @Override
  public long getAllHighlightCount(final int userId, final int editionId) {
    final String _sql = "SELECT COUNT(*) FROM Highlight WHERE user_id=? AND edition_id=?";
    // The query comes from a pool sized for 2 arguments; release in finally returns it, so it must
    // not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argCount = 0;
    _statement.bindLong(++_argCount, userId);
    _statement.bindLong(++_argCount, editionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a new Highlight for each row of userId in the edition, in whatever order SQLite
  // returns them since there is no ORDER BY; no match gives an empty list, not null.
  @Override
  public List<Highlight> getAllHighlights(final int userId, final int editionId) {
    final String _sql = "SELECT * FROM Highlight WHERE user_id=? AND edition_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argCount = 0;
    _statement.bindLong(++_argCount, userId);
    _statement.bindLong(++_argCount, editionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indexes are looked up by name once per query; a missing column throws before any
      // row is read, so the table must keep these names.
      final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      // getCount presizes the list to the number of rows so it does not grow while it is filled.
      final List<Highlight> _result = new ArrayList<Highlight>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Highlight _item;
        _item = new Highlight();
        final int _tmpHighlight_id;
        _tmpHighlight_id = _cursor.getInt(_cursorIndexOfHighlightId);
        _item.setHighlight_id(_tmpHighlight_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final String _tmpContent;
        // The isNull check keeps a NULL content as null in the Highlight.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _item.setEdition_id(_tmpEdition_id);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        _item.setChapter(_tmpChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _item.setSpace(_tmpSpace);
        final int _tmpSentence;
        _tmpSentence = _cursor.getInt(_cursorIndexOfSentence);
        _item.setSentence(_tmpSentence);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final long _tmpAddtime;
        // addtime is the only column read as a long; the others are ints or Strings.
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

  // Unlike getAllHighlights, this adds unowned rows and keeps only isSuccess 0. Example with
  // userId 7 and edition 2, writing rows as (user, edition, isSuccess): (7,2,0) and (0,2,0) match,
  // (7,2,1) does not.
  @Override
  public List<Highlight> getAllNotSuccessHighlights(final int userId, final int editionId) {
    // The parentheses make edition_id and isSuccess apply to both owners; without them AND binds
    // tighter, and every user 0 row in any edition with any isSuccess would match.
    final String _sql = "SELECT * FROM Highlight WHERE (user_id=? OR user_id=0) AND edition_id=? AND isSuccess=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argCount = 0;
    _statement.bindLong(++_argCount, userId);
    _statement.bindLong(++_argCount, editionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Same by-name mapping as getAllHighlights; a change to the Highlight columns has to be made
      // in each of the four mappers in this class.
      final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final List<Highlight> _result = new ArrayList<Highlight>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Highlight _item;
        _item = new Highlight();
        final int _tmpHighlight_id;
        _tmpHighlight_id = _cursor.getInt(_cursorIndexOfHighlightId);
        _item.setHighlight_id(_tmpHighlight_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _item.setEdition_id(_tmpEdition_id);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        _item.setChapter(_tmpChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _item.setSpace(_tmpSpace);
        final int _tmpSentence;
        _tmpSentence = _cursor.getInt(_cursorIndexOfSentence);
        _item.setSentence(_tmpSentence);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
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

  // Returns every sentence that userId highlighted in one chapter and space, as a new list that is
  // empty when there are none.
  @Override
  public List<Highlight> getHighlights(final int userId, final int editionId, final int chapter,
      final int space) {
    final String _sql = "SELECT * FROM Highlight WHERE user_id=? AND edition_id=? AND chapter=? AND space=?";
    // 4 is the number of placeholders and must equal the count of ? in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argCount = 0;
    _statement.bindLong(++_argCount, userId);
    _statement.bindLong(++_argCount, editionId);
    _statement.bindLong(++_argCount, chapter);
    _statement.bindLong(++_argCount, space);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final List<Highlight> _result = new ArrayList<Highlight>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Highlight _item;
        _item = new Highlight();
        final int _tmpHighlight_id;
        _tmpHighlight_id = _cursor.getInt(_cursorIndexOfHighlightId);
        _item.setHighlight_id(_tmpHighlight_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUser_id);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _item.setEdition_id(_tmpEdition_id);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        _item.setChapter(_tmpChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _item.setSpace(_tmpSpace);
        final int _tmpSentence;
        _tmpSentence = _cursor.getInt(_cursorIndexOfSentence);
        _item.setSentence(_tmpSentence);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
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

  // Looks up one exact position; if several rows share all five values, LIMIT 1 keeps only the
  // first one SQLite returns.
  @Override
  public Highlight getHighlight(final int userId, final int editionId, final int chapter,
      final int space, final int sentence) {
    final String _sql = "SELECT * FROM Highlight WHERE user_id=? AND edition_id=? AND chapter=? AND space=? AND sentence=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argCount = 0;
    _statement.bindLong(++_argCount, userId);
    _statement.bindLong(++_argCount, editionId);
    _statement.bindLong(++_argCount, chapter);
    _statement.bindLong(++_argCount, space);
    _statement.bindLong(++_argCount, sentence);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
      final Highlight _result;
      // moveToFirst is false when there is no row, which yields null rather than an empty
      // Highlight.
      if (_cursor.moveToFirst()) {
        _result = new Highlight();
        final int _tmpHighlight_id;
        _tmpHighlight_id = _cursor.getInt(_cursorIndexOfHighlightId);
        _result.setHighlight_id(_tmpHighlight_id);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUser_id(_tmpUser_id);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _result.setEdition_id(_tmpEdition_id);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        _result.setChapter(_tmpChapter);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _result.setSpace(_tmpSpace);
        final int _tmpSentence;
        _tmpSentence = _cursor.getInt(_cursorIndexOfSentence);
        _result.setSentence(_tmpSentence);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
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

  // Returns an empty list because every column maps to an int, long or String and needs no Room
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
