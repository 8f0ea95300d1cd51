/*
 * Room-style data access for the PlanItem table: saving a plan by insert-or-replace, deleting by
 * plan_id, and reading all plans, one plan, its name or its start time. The two writes run inside
 * a transaction begun and ended on the shared RoomDatabase. The reads acquire a pooled
 * RoomSQLiteQuery, bind the plan id, map the Cursor into values and then close the cursor and
 * release the query in a finally block.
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

public final class PlanItemDao_Impl implements PlanItemDao {
  /**
   * The database that runs every statement and query here and owns the transactions the write
   * methods open.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT used by savePlan; built once in the constructor and reused for
   * each call.
   */
  private final EntityInsertionAdapter<PlanItem> __insertionAdapterOfPlanItem;

  /**
   * Keeps the DELETE by plan_id so deletePlan can borrow a compiled statement with acquire and
   * hand it back with release rather than compiling it per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePlan;

  public PlanItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanItem = new EntityInsertionAdapter<PlanItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // replaces it instead of raising an error, so saving a plan again overwrites the stored
        // row.
        return "INSERT OR REPLACE INTO `PlanItem` (`plan_id`,`classification_id`,`plan_name`,`imges`,`small_imges`,`describe`,`reading`,`finish`,`days`,`createdAt`,`updatedAt`,`start_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanItem value) {
        stmt.bindLong(1, value.getPlan_id());
        stmt.bindLong(2, value.getClassification_id());
        if (value.getPlan_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlan_name());
        }
        if (value.getImges() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImges());
        }
        if (value.getSmall_imges() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSmall_imges());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescribe());
        }
        stmt.bindLong(7, value.getReading());
        stmt.bindLong(8, value.getFinish());
        stmt.bindLong(9, value.getDays());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        stmt.bindLong(12, value.getStart_time());
      }
    };
    // The single placeholder is filled with the plan id in deletePlan before each run.
    this.__preparedStmtOfDeletePlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlanItem WHERE plan_id=?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the inserted or replaced row. setTransactionSuccessful must come
   * before endTransaction or the insert is rolled back; if the insert throws, it is skipped and
   * the finally block rolls back.
   */
  @Override
  public long savePlan(final PlanItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPlanItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The id is bound before the transaction begins; an id with no row deletes nothing and raises no
   * error. The statement is released only after endTransaction, in finally, so it goes back to the
   * shared holder even when the delete throws.
   */
  @Override
  public void deletePlan(final int planId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, planId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlan.release(_stmt);
    }
  }

  /**
   * Maps every row into a new PlanItem; an empty table gives an empty list, not null.
   */
  @Override
  public List<PlanItem> getMePlan() {
    final String _sql = "SELECT * FROM PlanItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of reading a wrong field.
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_id");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
      final int _cursorIndexOfImges = CursorUtil.getColumnIndexOrThrow(_cursor, "imges");
      final int _cursorIndexOfSmallImges = CursorUtil.getColumnIndexOrThrow(_cursor, "small_imges");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfReading = CursorUtil.getColumnIndexOrThrow(_cursor, "reading");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      // getCount sizes the list to the number of rows in the result.
      final List<PlanItem> _result = new ArrayList<PlanItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanItem _item;
        _item = new PlanItem();
        final int _tmpPlan_id;
        _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
        _item.setPlan_id(_tmpPlan_id);
        final int _tmpClassification_id;
        _tmpClassification_id = _cursor.getInt(_cursorIndexOfClassificationId);
        _item.setClassification_id(_tmpClassification_id);
        final String _tmpPlan_name;
        // Each text column is tested with isNull first so a NULL cell stays a null field on the
        // PlanItem.
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlan_name = null;
        } else {
          _tmpPlan_name = _cursor.getString(_cursorIndexOfPlanName);
        }
        _item.setPlan_name(_tmpPlan_name);
        final String _tmpImges;
        if (_cursor.isNull(_cursorIndexOfImges)) {
          _tmpImges = null;
        } else {
          _tmpImges = _cursor.getString(_cursorIndexOfImges);
        }
        _item.setImges(_tmpImges);
        final String _tmpSmall_imges;
        if (_cursor.isNull(_cursorIndexOfSmallImges)) {
          _tmpSmall_imges = null;
        } else {
          _tmpSmall_imges = _cursor.getString(_cursorIndexOfSmallImges);
        }
        _item.setSmall_imges(_tmpSmall_imges);
        final String _tmpDescribe;
        if (_cursor.isNull(_cursorIndexOfDescribe)) {
          _tmpDescribe = null;
        } else {
          _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        }
        _item.setDescribe(_tmpDescribe);
        final int _tmpReading;
        _tmpReading = _cursor.getInt(_cursorIndexOfReading);
        _item.setReading(_tmpReading);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _item.setFinish(_tmpFinish);
        final int _tmpDays;
        _tmpDays = _cursor.getInt(_cursorIndexOfDays);
        _item.setDays(_tmpDays);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpStart_time;
        // start_time is read as a long, matching the long bound at position 12 on insert.
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on normal return and on exception, closing the cursor and putting the query back in
      // RoomSQLiteQuery's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null both when no plan has this id and when its plan_name is NULL, so the result alone
   * can't tell the two apart.
   */
  @Override
  public String getPlanName(final int planId) {
    final String _sql = "SELECT plan_name FROM PlanItem WHERE plan_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is plan_name, the only column selected.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  /**
   * Same field mapping as getMePlan for at most one row; returns null when no row has this
   * plan_id.
   */
  @Override
  public PlanItem getMePlanForPlanId(final int planId) {
    final String _sql = "SELECT * FROM PlanItem WHERE plan_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      final int _cursorIndexOfClassificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "classification_id");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_name");
      final int _cursorIndexOfImges = CursorUtil.getColumnIndexOrThrow(_cursor, "imges");
      final int _cursorIndexOfSmallImges = CursorUtil.getColumnIndexOrThrow(_cursor, "small_imges");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfReading = CursorUtil.getColumnIndexOrThrow(_cursor, "reading");
      final int _cursorIndexOfFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "finish");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final PlanItem _result;
      if(_cursor.moveToFirst()) {
        _result = new PlanItem();
        final int _tmpPlan_id;
        _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
        _result.setPlan_id(_tmpPlan_id);
        final int _tmpClassification_id;
        _tmpClassification_id = _cursor.getInt(_cursorIndexOfClassificationId);
        _result.setClassification_id(_tmpClassification_id);
        final String _tmpPlan_name;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlan_name = null;
        } else {
          _tmpPlan_name = _cursor.getString(_cursorIndexOfPlanName);
        }
        _result.setPlan_name(_tmpPlan_name);
        final String _tmpImges;
        if (_cursor.isNull(_cursorIndexOfImges)) {
          _tmpImges = null;
        } else {
          _tmpImges = _cursor.getString(_cursorIndexOfImges);
        }
        _result.setImges(_tmpImges);
        final String _tmpSmall_imges;
        if (_cursor.isNull(_cursorIndexOfSmallImges)) {
          _tmpSmall_imges = null;
        } else {
          _tmpSmall_imges = _cursor.getString(_cursorIndexOfSmallImges);
        }
        _result.setSmall_imges(_tmpSmall_imges);
        final String _tmpDescribe;
        if (_cursor.isNull(_cursorIndexOfDescribe)) {
          _tmpDescribe = null;
        } else {
          _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        }
        _result.setDescribe(_tmpDescribe);
        final int _tmpReading;
        _tmpReading = _cursor.getInt(_cursorIndexOfReading);
        _result.setReading(_tmpReading);
        final int _tmpFinish;
        _tmpFinish = _cursor.getInt(_cursorIndexOfFinish);
        _result.setFinish(_tmpFinish);
        final int _tmpDays;
        _tmpDays = _cursor.getInt(_cursorIndexOfDays);
        _result.setDays(_tmpDays);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStart_time(_tmpStart_time);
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
   * Returns 0 when no row matches, the same value a stored start_time of 0 gives.
   */
  @Override
  public long getStartTime(final int planId) {
    final String _sql = "SELECT start_time FROM PlanItem WHERE plan_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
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

  /**
   * Empty list because no type converters are needed: every PlanItem field maps to an int, long or
   * String column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
