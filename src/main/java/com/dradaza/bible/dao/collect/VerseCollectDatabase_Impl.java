/*
 * Concrete Room database for collected verses: it creates and validates the single Verse table,
 * relays Room's open callbacks, and hands out one lazily built VerseCollectDao_Impl.
 * createOpenHelper wraps a delegate in a RoomOpenHelper. The delegate creates the tables on first
 * open, drops them on a destructive migration, and on open compares the live table with the
 * expected schema. The configuration's factory then builds the SQLite helper. The invalidation
 * tracker watches only Verse, and clearAllTables empties it in a transaction before checkpointing
 * and vacuuming.
 */
package com.dradaza.bible.dao.collect;

import android.content.Context;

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

@SuppressWarnings("unchecked")
public final class VerseCollectDatabase_Impl extends VerseCollectDatabase {
  /**
   * volatile so that the double-checked lazy set-up in getVerseCollectDao hands other threads a
   * fully built DAO.
   */
  private volatile VerseCollectDao _verseCollectDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The two hash strings after the delegate are checked against the identity
    // stored in room_master_table, so a database with a different schema is detected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key is the five columns chapter_id, space, from, to and imageUrl, while _id
        // is a plain NOT NULL column; this is why the DAO deletes and looks up by those five.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Verse` (`_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `chapter` TEXT, `space` INTEGER NOT NULL, `content` TEXT, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `textColor` INTEGER NOT NULL, `collectTime` TEXT, PRIMARY KEY(`chapter_id`, `space`, `from`, `to`, `imageUrl`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash so that later opens can compare against it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a706d823c3c1043c80e4bfc8bbbc010')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // After the table is dropped, each registered callback is told about the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `Verse`");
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

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored before the tracker is set up and the callbacks run, so both
        // can use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsVerse = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, type, NOT NULL, primary-key position and default. For
        // example, chapter_id is key position 1 and imageUrl position 5, while non-key columns use
        // 0.
        _columnsVerse.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("space", new TableInfo.Column("space", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("from", new TableInfo.Column("from", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("to", new TableInfo.Column("to", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("textColor", new TableInfo.Column("textColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("collectTime", new TableInfo.Column("collectTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVerse = new TableInfo("Verse", _columnsVerse, _foreignKeysVerse, _indicesVerse);
        // Reads the table as it exists on disk. Any difference in columns, keys or indices fails
        // validation, with both descriptions in the message.
        final TableInfo _existingVerse = TableInfo.read(db, "Verse");
        if (! _infoVerse.equals(_existingVerse)) {
          return new RoomOpenHelper.ValidationResult(false, "Verse(com.dradaza.bible.dao.collect.Verse).\n"
                  + " Expected:\n" + _infoVerse + "\n"
                  + " Found:\n" + _existingVerse);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a706d823c3c1043c80e4bfc8bbbc010", "13443db6a9a6e073bbe0b7597a8d1a4c");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required to build the SQLite helper configuration below.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // noBackupDirectory(false) keeps the database file in the normal database directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only Verse is tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Verse");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the whole wipe blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Verse`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file
      // and VACUUM then shrinks it. SQLite cannot run VACUUM inside a transaction, so it is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list, which is empty.
    _typeConvertersMap.put(VerseCollectDao.class, VerseCollectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations: both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public VerseCollectDao getVerseCollectDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // inside the lock stops two threads from each building a DAO.
    if (_verseCollectDao != null) {
      return _verseCollectDao;
    } else {
      synchronized(this) {
        if(_verseCollectDao == null) {
          _verseCollectDao = new VerseCollectDao_Impl(this);
        }
        return _verseCollectDao;
      }
    }
  }
}
