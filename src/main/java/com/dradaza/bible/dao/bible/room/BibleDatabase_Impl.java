/*
 * Concrete Room database for the two BOOK_CHAPTER and CHAPTER_CONTENT tables at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates those
 * tables. On open it wires the invalidation tracker and runs the onOpen callbacks. The two DAOs
 * are created lazily, one per database instance, and share this object's connection.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.dradaza.bible.dao.bible.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BibleDatabase_Impl extends BibleDatabase {
  // Volatile so that the double-checked locking in the getters publishes a fully built DAO to
  // other threads.
  private volatile BibleChapterDao _bibleChapterDao;

  private volatile BibleContentDao _bibleContentDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version this code expects. A file with another version needs a
    // migration, and none are registered.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Uses IF NOT EXISTS, so a table that already exists is left as it is.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOK_CHAPTER` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `CHAPTER` TEXT, `COUNT` INTEGER, `ABBREVIATION` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CHAPTER_CONTENT` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `CHAPTER_ID` INTEGER, `CHAPTER` TEXT, `SPACE` INTEGER, `STATUS` INTEGER, `CONTENT` TEXT, `SENTENCE` TEXT, `IS_TITLE` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash, which must equal the first hash string passed to
        // RoomOpenHelper below. On a later open, a different stored hash means the schema does not
        // match.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5b713b4c14dc7c3b15e26e60c4c4291')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables. room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `BOOK_CHAPTER`");
        _db.execSQL("DROP TABLE IF EXISTS `CHAPTER_CONTENT`");
        if (mCallbacks != null) {
          // The loop only checks that each registered callback is non-null. requireNonNull throws
          // a NullPointerException on a null entry, and no callback method is called.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so both see the opened
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns. The arguments are name, SQL type, notNull=false, primary-key
        // position (1 only for _id), no default, and a last argument of 1, which marks the column
        // as defined by the entity.
        final HashMap<String, TableInfo.Column> _columnsBOOKCHAPTER = new HashMap<String, TableInfo.Column>(4);
        _columnsBOOKCHAPTER.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsBOOKCHAPTER.put("CHAPTER", new TableInfo.Column("CHAPTER", "TEXT", false, 0, null, 1));
        _columnsBOOKCHAPTER.put("COUNT", new TableInfo.Column("COUNT", "INTEGER", false, 0, null, 1));
        _columnsBOOKCHAPTER.put("ABBREVIATION", new TableInfo.Column("ABBREVIATION", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOOKCHAPTER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOOKCHAPTER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOOKCHAPTER = new TableInfo("BOOK_CHAPTER", _columnsBOOKCHAPTER, _foreignKeysBOOKCHAPTER, _indicesBOOKCHAPTER);
        final TableInfo _existingBOOKCHAPTER = TableInfo.read(_db, "BOOK_CHAPTER");
        // Any difference in columns, types, primary key, foreign keys or indices between the
        // expected and the on-disk table fails validation, and Room then refuses to open the
        // database. The message prints both schemas.
        if (!_infoBOOKCHAPTER.equals(_existingBOOKCHAPTER)) {
          return new RoomOpenHelper.ValidationResult(false, "BOOK_CHAPTER(com.dradaza.bible.dao.bible.room.BibleChapter).\n"
                  + " Expected:\n" + _infoBOOKCHAPTER + "\n"
                  + " Found:\n" + _existingBOOKCHAPTER);
        }
        final HashMap<String, TableInfo.Column> _columnsCHAPTERCONTENT = new HashMap<String, TableInfo.Column>(8);
        _columnsCHAPTERCONTENT.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsCHAPTERCONTENT.put("CHAPTER_ID", new TableInfo.Column("CHAPTER_ID", "INTEGER", false, 0, null, 1));
        _columnsCHAPTERCONTENT.put("CHAPTER", new TableInfo.Column("CHAPTER", "TEXT", false, 0, null, 1));
        _columnsCHAPTERCONTENT.put("SPACE", new TableInfo.Column("SPACE", "INTEGER", false, 0, null, 1));
        _columnsCHAPTERCONTENT.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0, null, 1));
        _columnsCHAPTERCONTENT.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0, null, 1));
        _columnsCHAPTERCONTENT.put("SENTENCE", new TableInfo.Column("SENTENCE", "TEXT", false, 0, null, 1));
        _columnsCHAPTERCONTENT.put("IS_TITLE", new TableInfo.Column("IS_TITLE", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCHAPTERCONTENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCHAPTERCONTENT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCHAPTERCONTENT = new TableInfo("CHAPTER_CONTENT", _columnsCHAPTERCONTENT, _foreignKeysCHAPTERCONTENT, _indicesCHAPTERCONTENT);
        final TableInfo _existingCHAPTERCONTENT = TableInfo.read(_db, "CHAPTER_CONTENT");
        // The same strict comparison for CHAPTER_CONTENT. It runs only after BOOK_CHAPTER has
        // passed.
        if (!_infoCHAPTERCONTENT.equals(_existingCHAPTERCONTENT)) {
          return new RoomOpenHelper.ValidationResult(false, "CHAPTER_CONTENT(com.dradaza.bible.dao.bible.room.BibleContent).\n"
                  + " Expected:\n" + _infoCHAPTERCONTENT + "\n"
                  + " Found:\n" + _existingCHAPTERCONTENT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b5b713b4c14dc7c3b15e26e60c4c4291", "f8331a4625e9c4bdc8cf2ce2ea2beb9b");
    final Context _context = config.context;
    final String _name = config.name;
    // Fails early with a clear message, because the SQLite configuration below cannot be built
    // without a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Uses the name from the configuration (BibleDatabase.DB_NAME when built through
    // BibleDbManager). noBackupDirectory(false) keeps the file in the normal database directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecs) {
    // No auto-migrations are declared.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting inside one transaction clears both tables together, or neither if a statement
      // fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BOOK_CHAPTER`");
      _db.execSQL("DELETE FROM `CHAPTER_CONTENT`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs first. VACUUM runs only outside a transaction, because SQLite
      // rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches only the two entity tables. The empty maps mean there are no shadow or view tables
    // to track.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BOOK_CHAPTER","CHAPTER_CONTENT");
  }

  // Double-checked locking. The fast path skips the lock once the DAO exists, and the second check
  // inside synchronized stops two threads from each building one.
  @Override
  public BibleChapterDao getBibleChapterDao() {
    if (_bibleChapterDao != null) {
      return _bibleChapterDao;
    } else {
      synchronized(this) {
        if(_bibleChapterDao == null) {
          _bibleChapterDao = new BibleChapterDao_Impl(this);
        }
        return _bibleChapterDao;
      }
    }
  }

  @Override
  public BibleContentDao getBibleContentDao() {
    if (_bibleContentDao != null) {
      return _bibleContentDao;
    } else {
      synchronized(this) {
        if(_bibleContentDao == null) {
          _bibleContentDao = new BibleContentDao_Impl(this);
        }
        return _bibleContentDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to its converter list. Both lists are empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BibleChapterDao.class, BibleChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BibleContentDao.class, BibleContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
