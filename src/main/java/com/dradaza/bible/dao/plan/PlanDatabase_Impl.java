/*
 * Defines the SQLite schema, schema checks and DAO access for three tables, PlanItem,
 * PartForDayPlan and PlanDay, on top of Room's RoomDatabase. createOpenHelper wraps a version-2
 * RoomOpenHelper delegate that can create, drop and validate those tables, and hands it to the
 * open-helper factory from the configuration. When the database opens, onOpen stores it and starts
 * invalidation tracking, which createInvalidationTracker sets up over the same three tables. Each
 * DAO getter builds its implementation lazily, at most once per database object, and passes this
 * database to it. clearAllTables empties all three tables in one transaction, then checkpoints the
 * write-ahead log and compacts the file.
 */
package com.dradaza.bible.dao.plan;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlanDatabase_Impl extends PlanDatabase {
  /**
   * Each DAO field starts null and is assigned once by its getter; volatile makes that assignment
   * visible to threads that read the field outside the synchronized block.
   */
  private volatile PartForDayPlanDao _partForDayPlanDao;

  private volatile PlanItemDao _planItemDao;

  private volatile PlanDayDao _planDayDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 and the two hash strings passed after it are what RoomOpenHelper
    // compares against the opened file; the first hash is the same string createAllTables writes
    // into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a new database file; IF NOT EXISTS keeps it from failing on a file that already
      // holds some of the tables. PlanDay's composite key on (planId, day) allows one row per day
      // of each plan.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlanItem` (`plan_id` INTEGER NOT NULL, `classification_id` INTEGER NOT NULL, `plan_name` TEXT, `imges` TEXT, `small_imges` TEXT, `describe` TEXT, `reading` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `days` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `start_time` INTEGER NOT NULL, PRIMARY KEY(`plan_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PartForDayPlan` (`_id` INTEGER NOT NULL, `classification_id` INTEGER NOT NULL, `plan_type_id` INTEGER NOT NULL, `plan_id` INTEGER NOT NULL, `name` TEXT, `chapter_name` TEXT, `chapter_id` TEXT, `space` TEXT, `from` TEXT, `to` TEXT, `day` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `language_type` TEXT, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlanDay` (`day` INTEGER NOT NULL, `planId` INTEGER NOT NULL, `planName` TEXT, `planImage` TEXT, `commentary` TEXT, `commentaryStatus` INTEGER NOT NULL, PRIMARY KEY(`planId`, `day`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id, so running this again overwrites
        // the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a3b577ef9f5767a1bfdaae6351e3bc9')");
      }

      // Drops only the three entity tables, leaving room_master_table in place, then tells each
      // registered callback that a destructive migration happened; mCallbacks is null when no
      // callbacks were added.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PlanItem`");
        db.execSQL("DROP TABLE IF EXISTS `PartForDayPlan`");
        db.execSQL("DROP TABLE IF EXISTS `PlanDay`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // mDatabase is set before internalInitInvalidationTracker runs on this connection, and
      // callbacks run last, so they see a database that is already being tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and drops FTS sync triggers through DBUtil.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table from its column list and compares it with
      // TableInfo.read of the live file. The first table that differs returns a failure whose
      // message shows both the expected and the found layout, and tables after it are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPlanItem = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // means the column is not part of the key) and default value. Here plan_id is the only key
        // column, at position 1.
        _columnsPlanItem.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("classification_id", new TableInfo.Column("classification_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("plan_name", new TableInfo.Column("plan_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("imges", new TableInfo.Column("imges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("small_imges", new TableInfo.Column("small_imges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("reading", new TableInfo.Column("reading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanItem.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so an existing table that carries a foreign key or index fails
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanItem = new TableInfo("PlanItem", _columnsPlanItem, _foreignKeysPlanItem, _indicesPlanItem);
        final TableInfo _existingPlanItem = TableInfo.read(db, "PlanItem");
        if (!_infoPlanItem.equals(_existingPlanItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanItem(com.dradaza.bible.dao.plan.PlanItem).\n"
                  + " Expected:\n" + _infoPlanItem + "\n"
                  + " Found:\n" + _existingPlanItem);
        }
        final HashMap<String, TableInfo.Column> _columnsPartForDayPlan = new HashMap<String, TableInfo.Column>(15);
        _columnsPartForDayPlan.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("classification_id", new TableInfo.Column("classification_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("plan_type_id", new TableInfo.Column("plan_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("plan_id", new TableInfo.Column("plan_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("space", new TableInfo.Column("space", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartForDayPlan.put("language_type", new TableInfo.Column("language_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartForDayPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartForDayPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartForDayPlan = new TableInfo("PartForDayPlan", _columnsPartForDayPlan, _foreignKeysPartForDayPlan, _indicesPartForDayPlan);
        final TableInfo _existingPartForDayPlan = TableInfo.read(db, "PartForDayPlan");
        if (!_infoPartForDayPlan.equals(_existingPartForDayPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "PartForDayPlan(com.dradaza.bible.dao.plan.PartForDayPlan).\n"
                  + " Expected:\n" + _infoPartForDayPlan + "\n"
                  + " Found:\n" + _existingPartForDayPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsPlanDay = new HashMap<String, TableInfo.Column>(6);
        // day gets key position 2 and planId position 1, which matches PRIMARY KEY(`planId`,
        // `day`) in createAllTables, even though day is declared first in the column list.
        _columnsPlanDay.put("day", new TableInfo.Column("day", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDay.put("planId", new TableInfo.Column("planId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDay.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDay.put("planImage", new TableInfo.Column("planImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDay.put("commentary", new TableInfo.Column("commentary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDay.put("commentaryStatus", new TableInfo.Column("commentaryStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanDay = new TableInfo("PlanDay", _columnsPlanDay, _foreignKeysPlanDay, _indicesPlanDay);
        final TableInfo _existingPlanDay = TableInfo.read(db, "PlanDay");
        if (!_infoPlanDay.equals(_existingPlanDay)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanDay(com.dradaza.bible.dao.plan.PlanDay).\n"
                  + " Expected:\n" + _infoPlanDay + "\n"
                  + " Found:\n" + _existingPlanDay);
        }
        // This is reached only when all three tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0a3b577ef9f5767a1bfdaae6351e3bc9", "fd354f2c456eac32aa2472774fdc202b");
    // The helper uses the context and file name from Room's configuration. The concrete
    // SupportSQLiteOpenHelper comes from the configured factory, and _openCallback drives
    // creation, migration and validation when it opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No views and no shadow tables are registered, so the tracker watches only the three named
    // tables.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _viewTables, _shadowTablesMap, "PlanItem","PartForDayPlan","PlanDay");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure in any of them leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PlanItem`");
      _db.execSQL("DELETE FROM `PartForDayPlan`");
      _db.execSQL("DELETE FROM `PlanDay`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. The full WAL checkpoint then moves logged
      // pages into the main file, and VACUUM runs only when no outer transaction is still open,
      // because SQLite cannot VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The fast path reads the volatile field without locking. On null it locks this database and
   * checks again, so concurrent first calls build only one PartForDayPlanDao_Impl.
   */
  @Override
  public PartForDayPlanDao getPartForDayPlanDao() {
    if (_partForDayPlanDao != null) {
      return _partForDayPlanDao;
    } else {
      synchronized(this) {
        if(_partForDayPlanDao == null) {
          _partForDayPlanDao = new PartForDayPlanDao_Impl(this);
        }
        return _partForDayPlanDao;
      }
    }
  }

  /**
   * Uses the same double-checked locking to hand out a single PlanItemDao_Impl bound to this
   * database.
   */
  @Override
  public PlanItemDao getPlanDao() {
    if (_planItemDao != null) {
      return _planItemDao;
    } else {
      synchronized(this) {
        if(_planItemDao == null) {
          _planItemDao = new PlanItemDao_Impl(this);
        }
        return _planItemDao;
      }
    }
  }

  /**
   * Uses the same double-checked locking for the single PlanDayDao_Impl instance.
   */
  @Override
  public PlanDayDao getPlanDayDao() {
    if (_planDayDao != null) {
      return _planDayDao;
    } else {
      synchronized(this) {
        if(_planDayDao == null) {
          _planDayDao = new PlanDayDao_Impl(this);
        }
        return _planDayDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; PlanDayDao_Impl
   * reports an empty list.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlanItemDao.class, PlanItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartForDayPlanDao.class, PartForDayPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDayDao.class, PlanDayDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set and, in getAutoMigrations, an empty list, so this database declares no
   * automatic migrations.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }
}
