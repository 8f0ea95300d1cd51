/*
 * A Room DAO implementation that loads the CHAPTER_CONTENT rows for one chapter and one space
 * value as BibleContent objects. It binds both filters on a pooled statement, maps every column by
 * name and keeps SQL NULLs as null boxed values. The cursor and statement are always released in
 * finally.
 */
package com.dradaza.bible.dao.bible.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BibleContentDao_Impl implements BibleContentDao {
  private final RoomDatabase __db;

	public BibleContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

	@Override
  public List<BibleContent> getBibleContent(final long chapterId, final int space) {
    // A row must match both values. For chapterId 3 and space 1, only rows with CHAPTER_ID=3 and
    // SPACE=1 come back. There is no ORDER BY, so the order is whatever SQLite returns.
    final String _sql = "SELECT * FROM CHAPTER_CONTENT WHERE CHAPTER_ID=? AND SPACE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    _argIndex = 2;
    // The int space is widened to long for bindLong. Position 2 is the second '?'.
    _statement.bindLong(_argIndex, space);
    // Same guard as the other DAO against blocking inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCHAPTER_ID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_ID");
      final int _cursorIndexOfCHAPTER = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER");
      final int _cursorIndexOfSPACE = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE");
      final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfCONTENT = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
      final int _cursorIndexOfSENTENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "SENTENCE");
      final int _cursorIndexOfISTITLE = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_TITLE");
      // No matching rows gives an empty list, never null.
      final List<BibleContent> _result = new ArrayList<BibleContent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BibleContent _item;
        _item = new BibleContent();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        // The numbered temporaries (_tmp_1 to _tmp_4) hold the boxed values for the columns whose
        // names don't fit the _tmpNAME pattern.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCHAPTER_ID)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCHAPTER_ID);
        }
        _item.setCHAPTER_ID(_tmp_1);
        final String _tmpCHAPTER;
        if (_cursor.isNull(_cursorIndexOfCHAPTER)) {
          _tmpCHAPTER = null;
        } else {
          _tmpCHAPTER = _cursor.getString(_cursorIndexOfCHAPTER);
        }
        _item.setCHAPTER(_tmpCHAPTER);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSPACE)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSPACE);
        }
        _item.setSPACE(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSTATUS)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSTATUS);
        }
        _item.setSTATUS(_tmp_3);
        final String _tmpCONTENT;
        if (_cursor.isNull(_cursorIndexOfCONTENT)) {
          _tmpCONTENT = null;
        } else {
          _tmpCONTENT = _cursor.getString(_cursorIndexOfCONTENT);
        }
        _item.setCONTENT(_tmpCONTENT);
        final String _tmpSENTENCE;
        if (_cursor.isNull(_cursorIndexOfSENTENCE)) {
          _tmpSENTENCE = null;
        } else {
          _tmpSENTENCE = _cursor.getString(_cursorIndexOfSENTENCE);
        }
        _item.setSENTENCE(_tmpSENTENCE);
        // IS_TITLE is passed on as a nullable Integer. No boolean conversion happens here.
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfISTITLE)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfISTITLE);
        }
        _item.setIS_TITLE(_tmp_4);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool on success and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
