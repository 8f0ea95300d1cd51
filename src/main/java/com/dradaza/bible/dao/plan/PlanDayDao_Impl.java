/*
 * Saves, deletes and reads PlanDay rows keyed by plan id and day, using the RoomDatabase it is
 * given. Saves go through an insertion adapter that uses INSERT OR REPLACE, so saving a row whose
 * (planId, day) already exists overwrites it. Deletion by plan reuses one shared prepared
 * statement. Each write runs in its own transaction. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, copy cursor columns into PlanDay setters by column name, and release the cursor
 * and query in finally. Every method asserts that it is not called inside a suspending
 * transaction.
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

public final class PlanDayDao_Impl implements PlanDayDao {
  /**
   * The adapter and the shared statement are built on this same database, and every method opens
   * its transactions and queries on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every save.
   */
  private final EntityInsertionAdapter<PlanDay> __insertionAdapterOfPlanDay;

  /**
   * Acquired and released on each call, so a single compiled DELETE is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlanDayForPlanId;

  public PlanDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanDay = new EntityInsertionAdapter<PlanDay>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow this column order, and bind must fill them in the same order.
        return "INSERT OR REPLACE INTO `PlanDay` (`day`,`planId`,`planName`,`planImage`,`commentary`,`commentaryStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlanDay value) {
        // Integer columns are bound directly as longs. Each nullable text column gets bindNull
        // when its getter returns null.
        statement.bindLong(1, value.getDay());
        statement.bindLong(2, value.getPlanId());
        if (value.getPlanName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPlanName());
        }
        if (value.getPlanImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPlanImage());
        }
        if (value.getCommentary() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCommentary());
        }
        statement.bindLong(6, value.getCommentaryStatus());
      }
    };
    this.__preparedStmtOfDeletePlanDayForPlanId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlanDay WHERE planId=?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid from insertAndReturnId. When the (planId, day) pair already exists, REPLACE
   * deletes the old row and inserts the new one.
   */
  @Override
  public long savePlanDay(final PlanDay planDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPlanDay.insertAndReturnId(planDay);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every element of the varargs array is inserted inside one transaction, so either all rows
   * commit or none do; an empty array commits nothing.
   */
  @Override
  public void savePlanDayList(final PlanDay... planDays) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlanDay.insert(planDays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlanDayForPlanId(final int planId) {
    __db.assertNotSuspendingTransaction();
    // The plan id is bound before the transaction begins. The release in finally returns the
    // statement for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlanDayForPlanId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, planId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlanDayForPlanId.release(_stmt);
    }
  }

  /**
   * Column indices are looked up once by name before the loop, and getColumnIndexOrThrow throws
   * when a column is missing. The list is presized to the row count, and a plan with no stored
   * days gives an empty list.
   */
  @Override
  public List<PlanDay> getPlanDayListForPlanId(final int planId) {
    final String _sql = "SELECT * FROM PlanDay WHERE planId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfCommentary = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary");
      final int _cursorIndexOfCommentaryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentaryStatus");
      final List<PlanDay> _result = new ArrayList<PlanDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanDay _item;
        _item = new PlanDay();
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final int _tmpPlanId;
        _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        _item.setPlanId(_tmpPlanId);
        final String _tmpPlanName;
        // A NULL text column becomes a null field, while integer columns are read with getInt
        // without a null check.
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _item.setPlanName(_tmpPlanName);
        final String _tmpPlanImage;
        if (_cursor.isNull(_cursorIndexOfPlanImage)) {
          _tmpPlanImage = null;
        } else {
          _tmpPlanImage = _cursor.getString(_cursorIndexOfPlanImage);
        }
        _item.setPlanImage(_tmpPlanImage);
        final String _tmpCommentary;
        if (_cursor.isNull(_cursorIndexOfCommentary)) {
          _tmpCommentary = null;
        } else {
          _tmpCommentary = _cursor.getString(_cursorIndexOfCommentary);
        }
        _item.setCommentary(_tmpCommentary);
        final int _tmpCommentaryStatus;
        _tmpCommentaryStatus = _cursor.getInt(_cursorIndexOfCommentaryStatus);
        _item.setCommentaryStatus(_tmpCommentaryStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the one matching row, or null when no row has this (planId, day). Because the pair is
   * the table's primary key, limit 1 never hides a second match.
   */
  @Override
  public PlanDay getPlanDayListForPlanIdAndDay(final int planId, final int day) {
    final String _sql = "SELECT * FROM PlanDay WHERE planId=? AND day=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanImage = CursorUtil.getColumnIndexOrThrow(_cursor, "planImage");
      final int _cursorIndexOfCommentary = CursorUtil.getColumnIndexOrThrow(_cursor, "commentary");
      final int _cursorIndexOfCommentaryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentaryStatus");
      final PlanDay _result;
      if (_cursor.moveToFirst()) {
        _result = new PlanDay();
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _result.setDay(_tmpDay);
        final int _tmpPlanId;
        _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        _result.setPlanId(_tmpPlanId);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _result.setPlanName(_tmpPlanName);
        final String _tmpPlanImage;
        if (_cursor.isNull(_cursorIndexOfPlanImage)) {
          _tmpPlanImage = null;
        } else {
          _tmpPlanImage = _cursor.getString(_cursorIndexOfPlanImage);
        }
        _result.setPlanImage(_tmpPlanImage);
        final String _tmpCommentary;
        if (_cursor.isNull(_cursorIndexOfCommentary)) {
          _tmpCommentary = null;
        } else {
          _tmpCommentary = _cursor.getString(_cursorIndexOfCommentary);
        }
        _result.setCommentary(_tmpCommentary);
        final int _tmpCommentaryStatus;
        _tmpCommentaryStatus = _cursor.getInt(_cursorIndexOfCommentaryStatus);
        _result.setCommentaryStatus(_tmpCommentaryStatus);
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
   * Returns an empty list: every PlanDay column is written and read as a plain INTEGER or TEXT
   * value, with no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
