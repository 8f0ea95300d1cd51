/*
 * Implements MarkReadDao over a Room database with fixed SQL against the MarkRead table.
 * saveMarkRead writes one row with INSERT OR REPLACE in its own transaction. Three queries select
 * rows by edition_id and chapter_id, and one of them also narrows to a single space. Each query
 * binds its ints into a pooled RoomSQLiteQuery, maps columns by name into new MarkRead objects,
 * and closes the cursor and releases the query in finally.
 */
package com.dradaza.bible.dao.note;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarkReadDao_Impl implements MarkReadDao {
  private final RoomDatabase __db;

  // Built once and reused for every save; it binds five values in the column order of its INSERT.
  private final EntityInsertionAdapter<MarkRead> __insertionAdapterOfMarkRead;

  public MarkReadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkRead = new EntityInsertionAdapter<MarkRead>(__db) {
      @Override
      public String createQuery() {
        // A save that conflicts with an existing row on a key or unique constraint replaces that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `MarkRead` (`edition_id`,`chapter_id`,`space`,`sentence`,`addtime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MarkRead value) {
        statement.bindLong(1, value.getEdition_id());
        // chapter_id is bound and read back as a long, while the query methods take it as an int
        // that is widened when bound.
        statement.bindLong(2, value.getChapter_id());
        statement.bindLong(3, value.getSpace());
        // sentence is a nullable String, so a null is bound explicitly as SQL NULL.
        if (value.getSentence() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSentence());
        }
        statement.bindLong(5, value.getAddtime());
      }
    };
  }

  // Returns the rowid SQLite reports for the written row; an exception skips
  // setTransactionSuccessful, so endTransaction rolls back.
  @Override
  public long saveMarkRead(final MarkRead markRead) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMarkRead.insertAndReturnId(markRead);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Lists every mark for one chapter of an edition, with no ORDER BY; the list is empty when there
  // are none.
  @Override
  public List<MarkRead> getMardReadsWithChapterId(final int editionID, final int chapterID) {
    final String _sql = "SELECT * FROM MarkRead WHERE edition_id=? AND chapter_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argCount = 0;
    _statement.bindLong(++_argCount, editionID);
    _statement.bindLong(++_argCount, chapterID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are found by name; a missing one throws before any row is read.
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final List<MarkRead> _result = new ArrayList<MarkRead>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MarkRead _item;
        _item = new MarkRead();
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _item.setEdition_id(_tmpEdition_id);
        final long _tmpChapter_id;
        _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
        _item.setChapter_id(_tmpChapter_id);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _item.setSpace(_tmpSpace);
        final String _tmpSentence;
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        _item.setSentence(_tmpSentence);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        _item.setAddtime(_tmpAddtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The result is a boxed Long that is null only when the cursor has no row or the value is NULL.
  // COUNT(*) yields neither, so callers get a number, 0 when a chapter has no marks.
  @Override
  public Long getMardReadsWithChapterIdCount(final int editionID, final int chapterID) {
    final String _sql = "SELECT COUNT(*) FROM MarkRead WHERE edition_id=? AND chapter_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argCount = 0;
    _statement.bindLong(++_argCount, editionID);
    _statement.bindLong(++_argCount, chapterID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first mark at this space in the chapter, or null when there is none; LIMIT 1 drops
  // any further rows with the same three values.
  @Override
  public MarkRead getMardReadsWithChapterIdSpace(final int editionID, final int chapterID,
      final int space) {
    final String _sql = "SELECT * FROM MarkRead WHERE edition_id=? AND chapter_id=? AND space=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argCount = 0;
    _statement.bindLong(++_argCount, editionID);
    _statement.bindLong(++_argCount, chapterID);
    _statement.bindLong(++_argCount, space);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfEditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "edition_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final MarkRead _result;
      if (_cursor.moveToFirst()) {
        _result = new MarkRead();
        final int _tmpEdition_id;
        _tmpEdition_id = _cursor.getInt(_cursorIndexOfEditionId);
        _result.setEdition_id(_tmpEdition_id);
        final long _tmpChapter_id;
        _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
        _result.setChapter_id(_tmpChapter_id);
        final int _tmpSpace;
        _tmpSpace = _cursor.getInt(_cursorIndexOfSpace);
        _result.setSpace(_tmpSpace);
        final String _tmpSentence;
        if (_cursor.isNull(_cursorIndexOfSentence)) {
          _tmpSentence = null;
        } else {
          _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        }
        _result.setSentence(_tmpSentence);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        _result.setAddtime(_tmpAddtime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no Room type converter is needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
