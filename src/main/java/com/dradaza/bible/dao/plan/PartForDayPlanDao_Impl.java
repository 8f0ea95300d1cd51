/*
 * Implements PartForDayPlanDao on a RoomDatabase. Each write runs inside a transaction that is
 * marked successful only after its statement completes, so when a statement throws, endTransaction
 * rolls it back. Inserts go through one insertion adapter that binds all fifteen columns, and the
 * delete reuses a shared prepared statement. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and passes it to queryParts or queryLong, which close the cursor and release the
 * query even when reading fails.
 */
package com.dradaza.bible.dao.plan;

import android.database.Cursor;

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
 * Reads and writes PartForDayPlan rows. Parts come back ordered by day, as PlanDbManager groups
 * consecutive parts of one day.
 */
public final class PartForDayPlanDao_Impl implements PartForDayPlanDao {
  private final RoomDatabase __db;

  /**
   * Binds each PartForDayPlan into an INSERT OR REPLACE, so a row whose _id already exists is
   * replaced rather than rejected.
   */
  private final EntityInsertionAdapter<PartForDayPlan> __insertionAdapterOfPartForDayPlan;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartForPlanId;

  public PartForDayPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartForDayPlan = new EntityInsertionAdapter<PartForDayPlan>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are positional, with index 1 for _id and index 15 for language_type, so
        // this column list and the bind calls below must change together. The from and to columns
        // are backtick-quoted because they are SQL keywords.
        return "INSERT OR REPLACE INTO `PartForDayPlan` (`_id`,`classification_id`,`plan_type_id`,`plan_id`,`name`,`chapter_name`,`chapter_id`,`space`,`from`,`to`,`day`,`status`,`createdAt`,`updatedAt`,`language_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartForDayPlan value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getClassification_id());
        stmt.bindLong(3, value.getPlan_type_id());
        stmt.bindLong(4, value.getPlan_id());
        bindText(stmt, 5, value.getName());
        bindText(stmt, 6, value.getChapter_name());
        bindText(stmt, 7, value.getChapter_id());
        bindText(stmt, 8, value.getSpace());
        bindText(stmt, 9, value.getFrom());
        bindText(stmt, 10, value.getTo());
        stmt.bindLong(11, value.getDay());
        stmt.bindLong(12, value.getStatus());
        bindText(stmt, 13, value.getCreatedAt());
        bindText(stmt, 14, value.getUpdatedAt());
        bindText(stmt, 15, value.getLanguage_type());
      }
    };
    this.__preparedStmtOfDeletePartForPlanId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PartForDayPlan WHERE plan_id=?";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    // Null strings go to bindNull instead of bindString, so null-valued fields are stored as NULL.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long savePartForDay(final PartForDayPlan part) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPartForDayPlan.insertAndReturnId(part);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePartForDayList(final PartForDayPlan... parts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All parts are inserted in one transaction, so a failure part-way leaves none of them
      // saved. An empty array inserts nothing and still commits.
      __insertionAdapterOfPartForDayPlan.insert(parts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePartForPlanId(final int planId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it returns to the shared slot even when the delete throws. A planId that
    // has no rows deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartForPlanId.acquire();
    _stmt.bindLong(1, planId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartForPlanId.release(_stmt);
    }
  }

  @Override
  public List<PartForDayPlan> getPartForDayWithPlanId(final int planId) {
    // Rows are ordered by day first so that the parts of one day sit next to each other, and _id
    // breaks ties so that the order within a day stays the same between calls.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PartForDayPlan WHERE plan_id=? ORDER BY day, _id", 1);
    _statement.bindLong(1, planId);
    return queryParts(_statement);
  }

  @Override
  public List<PartForDayPlan> getPartForDayWithPlanIdAndDay(final int planId, final int day) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PartForDayPlan WHERE plan_id=? AND day=? ORDER BY _id", 2);
    _statement.bindLong(1, planId);
    _statement.bindLong(2, day);
    return queryParts(_statement);
  }

  @Override
  public Long getTotalPartCount(final int planId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM PartForDayPlan WHERE plan_id=?", 1);
    _statement.bindLong(1, planId);
    return queryLong(_statement);
  }

  @Override
  public Long getFinishedPartCount(final int planId) {
    // Any status other than 0 counts, so statuses 1 and 2 are both finished. An unknown plan gives
    // 0, because COUNT always returns one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM PartForDayPlan WHERE plan_id=? AND status!=0", 1);
    _statement.bindLong(1, planId);
    return queryLong(_statement);
  }

  @Override
  public Integer getFinishedDayNum(final int planId) {
    // SUM(status=0) counts the unread parts of each day, and HAVING keeps only days that have
    // none. Example: day 1 with statuses 1,1 and day 2 with statuses 1,0 give sums 0 and 1, so the
    // result is 1. A day that has no parts never appears.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM (SELECT day FROM PartForDayPlan WHERE plan_id=? GROUP BY day HAVING SUM(status=0)=0)", 1);
    _statement.bindLong(1, planId);
    final Long _count = queryLong(_statement);
    return _count == null ? null : _count.intValue();
  }

  private Long queryLong(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Returns null when the cursor has no row or its first column is NULL. Neither happens for
      // the COUNT queries here, so their callers get a number.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getLong(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<PartForDayPlan> queryParts(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if
      // the table lacks a column, so a renamed column fails here instead of reading the wrong
      // data.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _classificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_id");
      final int _planTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_type_id");
      final int _planId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _chapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
      final int _chapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _space = CursorUtil.getColumnIndexOrThrow(_cursor, "space");
      final int _from = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _to = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _day = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _createdAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _updatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _languageType = CursorUtil.getColumnIndexOrThrow(_cursor, "language_type");
      final List<PartForDayPlan> _result = new ArrayList<PartForDayPlan>(_cursor.getCount());
      // moveToNext starts from before the first row, so an empty result gives an empty list, never
      // null.
      while (_cursor.moveToNext()) {
        final PartForDayPlan _item = new PartForDayPlan();
        _item.set_id(_cursor.getInt(_id));
        _item.setClassification_id(_cursor.getInt(_classificationId));
        _item.setPlan_type_id(_cursor.getInt(_planTypeId));
        _item.setPlan_id(_cursor.getInt(_planId));
        // String columns are null-checked first so that a stored NULL reads back as null; int
        // columns are read directly.
        _item.setName(_cursor.isNull(_name) ? null : _cursor.getString(_name));
        _item.setChapter_name(_cursor.isNull(_chapterName) ? null : _cursor.getString(_chapterName));
        _item.setChapter_id(_cursor.isNull(_chapterId) ? null : _cursor.getString(_chapterId));
        _item.setSpace(_cursor.isNull(_space) ? null : _cursor.getString(_space));
        _item.setFrom(_cursor.isNull(_from) ? null : _cursor.getString(_from));
        _item.setTo(_cursor.isNull(_to) ? null : _cursor.getString(_to));
        _item.setDay(_cursor.getInt(_day));
        _item.setStatus(_cursor.getInt(_status));
        _item.setCreatedAt(_cursor.isNull(_createdAt) ? null : _cursor.getString(_createdAt));
        _item.setUpdatedAt(_cursor.isNull(_updatedAt) ? null : _cursor.getString(_updatedAt));
        _item.setLanguage_type(_cursor.isNull(_languageType) ? null : _cursor.getString(_languageType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every PartForDayPlan field maps to an int or text column without a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
