/*
 * A Room DAO implementation that reads the BOOK_CHAPTER table into BibleChapter objects, either
 * all rows or one by _id. Each query takes a pooled RoomSQLiteQuery, binds its arguments and runs
 * on the shared RoomDatabase. The cursor is mapped by column name, and the finally block closes
 * the cursor and releases the statement. SQL NULLs stay null in the boxed fields instead of
 * becoming 0.
 */
package com.dradaza.bible.dao.bible.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BibleChapterDao_Impl implements BibleChapterDao {
  /**
   * The database that created this DAO. BibleDatabase_Impl passes itself in, and all queries share
   * its connection.
   */
  private final RoomDatabase __db;

	public BibleChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

	@Override
  public List<BibleChapter> getAllBibleChapter() {
    final String _sql = "SELECT * FROM BOOK_CHAPTER";
    // Takes a statement from Room's pool with room for 0 arguments. It must be released in the
    // finally block, or the pooled object is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query inside a suspending transaction on the
    // wrong thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Looks up columns by name, so the mapping does not depend on the column order of SELECT *.
      // It throws if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCHAPTER = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER");
      final int _cursorIndexOfCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT");
      final int _cursorIndexOfABBREVIATION = CursorUtil.getColumnIndexOrThrow(_cursor, "ABBREVIATION");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<BibleChapter> _result = new ArrayList<BibleChapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BibleChapter _item;
        _item = new BibleChapter();
        final Long _tmp;
        // Checked first so that a NULL _id becomes a null Long rather than a primitive default.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmpCHAPTER;
        if (_cursor.isNull(_cursorIndexOfCHAPTER)) {
          _tmpCHAPTER = null;
        } else {
          _tmpCHAPTER = _cursor.getString(_cursorIndexOfCHAPTER);
        }
        _item.setCHAPTER(_tmpCHAPTER);
        final Integer _tmpCOUNT;
        if (_cursor.isNull(_cursorIndexOfCOUNT)) {
          _tmpCOUNT = null;
        } else {
          _tmpCOUNT = _cursor.getInt(_cursorIndexOfCOUNT);
        }
        _item.setCOUNT(_tmpCOUNT);
        final String _tmpABBREVIATION;
        if (_cursor.isNull(_cursorIndexOfABBREVIATION)) {
          _tmpABBREVIATION = null;
        } else {
          _tmpABBREVIATION = _cursor.getString(_cursorIndexOfABBREVIATION);
        }
        _item.setABBREVIATION(_tmpABBREVIATION);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement goes back to the
      // pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

	@Override
  public BibleChapter getBibleChapter(final long id) {
    // LIMIT 1 keeps at most one row. If the id does not exist, for example 999 in a table of 66
    // rows, the method returns null, so callers must check.
    final String _sql = "SELECT * FROM BOOK_CHAPTER WHERE _id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, matching the single '?'.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCHAPTER = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER");
      final int _cursorIndexOfCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNT");
      final int _cursorIndexOfABBREVIATION = CursorUtil.getColumnIndexOrThrow(_cursor, "ABBREVIATION");
      final BibleChapter _result;
      // moveToFirst returns false on an empty result, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new BibleChapter();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        final String _tmpCHAPTER;
        if (_cursor.isNull(_cursorIndexOfCHAPTER)) {
          _tmpCHAPTER = null;
        } else {
          _tmpCHAPTER = _cursor.getString(_cursorIndexOfCHAPTER);
        }
        _result.setCHAPTER(_tmpCHAPTER);
        final Integer _tmpCOUNT;
        if (_cursor.isNull(_cursorIndexOfCOUNT)) {
          _tmpCOUNT = null;
        } else {
          _tmpCOUNT = _cursor.getInt(_cursorIndexOfCOUNT);
        }
        _result.setCOUNT(_tmpCOUNT);
        final String _tmpABBREVIATION;
        if (_cursor.isNull(_cursorIndexOfABBREVIATION)) {
          _tmpABBREVIATION = null;
        } else {
          _tmpABBREVIATION = _cursor.getString(_cursorIndexOfABBREVIATION);
        }
        _result.setABBREVIATION(_tmpABBREVIATION);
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
   * No type converters are needed. BibleDatabase_Impl.getRequiredTypeConverters registers this
   * empty list for the DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
