/*
 * Stores, removes and reads collected verses in the Verse table through Room's SQLite layer. The
 * constructor builds two reusable statement adapters: an insert-or-replace over all ten columns,
 * and a delete keyed by the five primary-key columns chapter_id, space, from, to and imageUrl.
 * Writes run inside a transaction that commits only if the adapter call returns normally. Reads
 * bind their arguments to a pooled query, map each cursor row to a Verse column by column, and
 * close the cursor and release the query in finally. VerseCollectDatabase_Impl creates one
 * instance lazily, and VerseCollectManager calls it.
 */
package com.dradaza.bible.dao.collect;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VerseCollectDao_Impl implements VerseCollectDao {
  /**
   * Database that owns the connection and the transactions; every method below goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement used by saveCollectVerse; it binds the Verse fields in column order.
   */
  private final EntityInsertionAdapter<Verse> __insertionAdapterOfVerse;

  /**
   * Delete statement used by deleteCollectedVerse; it matches rows on the primary key, not on _id.
   */
  private final EntityDeletionOrUpdateAdapter<Verse> __deletionAdapterOfVerse;

  public VerseCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerse = new EntityInsertionAdapter<Verse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when a Verse's five key columns match an existing row, that row is deleted
        // and this one inserted, so saving the same verse again with a new _id updates it instead
        // of failing on the key.
        return "INSERT OR REPLACE INTO `Verse` (`_id`,`chapter_id`,`chapter`,`space`,`content`,`from`,`to`,`imageUrl`,`textColor`,`collectTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Verse value) {
        // Placeholder numbers follow the column list above: 1 is _id, 8 is imageUrl and 10 is
        // collectTime.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChapter_id());
        // Nullable string fields bind SQL NULL when absent; numeric fields are bound
        // unconditionally, with ints widened to long.
        if (value.getChapter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapter());
        }
        stmt.bindLong(4, value.getSpace());
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getFrom());
        stmt.bindLong(7, value.getTo());
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        stmt.bindLong(9, value.getTextColor());
        if (value.getCollectTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCollectTime());
        }
      }
    };
    this.__deletionAdapterOfVerse = new EntityDeletionOrUpdateAdapter<Verse>(__db) {
      @Override
      public String createQuery() {
        // Rows are chosen by the composite primary key, so _id plays no part in which row is
        // deleted.
        return "DELETE FROM `Verse` WHERE `chapter_id` = ? AND `space` = ? AND `from` = ? AND `to` = ? AND `imageUrl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Verse value) {
        // Placeholders 1 to 5 follow the order of the WHERE clause.
        stmt.bindLong(1, value.getChapter_id());
        stmt.bindLong(2, value.getSpace());
        stmt.bindLong(3, value.getFrom());
        stmt.bindLong(4, value.getTo());
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
      }
    };
  }

  @Override
  public long saveCollectVerse(Verse verse) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    try {
      // Returns the SQLite row id of the row just written.
      long _result = __insertionAdapterOfVerse.insertAndReturnId(verse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCollectedVerse(Verse verse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the verse's key columns and runs the delete; if no row matches, the table is
      // left unchanged.
      __deletionAdapterOfVerse.handle(verse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Verse> getAllCollectedVerse() {
    final String _sql = "SELECT * FROM Verse";
    // The query takes no bind arguments; the query object comes from Room's pool and goes back to
    // it through release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      // Capacity is the row count, so an empty table gives an empty list rather than null.
      final List<Verse> _result = new ArrayList<Verse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Verse _item;
        _item = new Verse();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpChapter_id;
        _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
        _item.setChapter_id(_tmpChapter_id);
        final String _tmpChapter;
        // Nullable TEXT columns map SQL NULL to a null field. INTEGER columns are read directly
        // because the table declares them NOT NULL.
        if (_cursor.isNull(_cursorIndexOfChapter)) {
          _tmpChapter = null;
        } else {
          _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        }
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
        final int _tmpFrom;
        _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
        _item.setFrom(_tmpFrom);
        final int _tmpTo;
        _tmpTo = _cursor.getInt(_cursorIndexOfTo);
        _item.setTo(_tmpTo);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        _item.setTextColor(_tmpTextColor);
        final String _tmpCollectTime;
        if (_cursor.isNull(_cursorIndexOfCollectTime)) {
          _tmpCollectTime = null;
        } else {
          _tmpCollectTime = _cursor.getString(_cursorIndexOfCollectTime);
        }
        _item.setCollectTime(_tmpCollectTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, so the cursor is closed and the
      // pooled query returned either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Verse getOneVerse(long chapter_id, int space, int from, int to, String image_url) {
    // limit 1 stops at the first match; with the whole primary key in the WHERE clause, at most
    // one row can match in any case.
    final String _sql = "SELECT * FROM Verse WHERE chapter_id=? AND space=? AND `from` =? AND `to`=? AND imageUrl=? limit 1";
    // 5 is the number of ? placeholders bound below, in WHERE-clause order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapter_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, space);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, to);
    _argIndex = 5;
    if (image_url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, image_url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfSpace = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final Verse _result;
      // moveToFirst returns false on an empty result, so no match gives null; isCollected reads
      // that as not collected.
      if(_cursor.moveToFirst()) {
        _result = new Verse();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpChapter_id;
        _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
        _result.setChapter_id(_tmpChapter_id);
        final String _tmpChapter;
        if (_cursor.isNull(_cursorIndexOfChapter)) {
          _tmpChapter = null;
        } else {
          _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        }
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
        final int _tmpFrom;
        _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
        _result.setFrom(_tmpFrom);
        final int _tmpTo;
        _tmpTo = _cursor.getInt(_cursorIndexOfTo);
        _result.setTo(_tmpTo);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        _result.setTextColor(_tmpTextColor);
        final String _tmpCollectTime;
        if (_cursor.isNull(_cursorIndexOfCollectTime)) {
          _tmpCollectTime = null;
        } else {
          _tmpCollectTime = _cursor.getString(_cursorIndexOfCollectTime);
        }
        _result.setCollectTime(_tmpCollectTime);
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
   * No type converters are needed, because every Verse field maps directly to an INTEGER or TEXT
   * column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
