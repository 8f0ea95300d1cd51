/*
 * Implements the Room database for the BookMark, BookNote, Highlight and MarkRead tables. A
 * RoomOpenHelper delegate at schema version 2 creates, drops and validates those tables, and
 * createOpenHelper wraps that delegate in the SQLite helper built from the supplied configuration.
 * Its onOpen stores the opened database and starts the invalidation tracker that
 * createInvalidationTracker prepared for the same four tables. DAOs use both, so they must only
 * run after the database has opened. Each DAO is built lazily and cached in a volatile field
 * guarded by a lock on this instance, and clearAllTables empties all four tables in a single
 * transaction.
 */
package com.dradaza.bible.dao.note;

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
import java.util.Objects;
import java.util.Set;

public final class NoteDatabase_Impl extends NoteDatabase {
  /**
   * Cached DAO that stays null until the first getter call; volatile so a thread that skips the
   * lock still sees a fully constructed instance.
   */
  private volatile BookMarkDao _bookMarkDao;

  private volatile BookNoteDao _bookNoteDao;

  private volatile HighlightDao _highlightDao;

  private volatile MarkReadDao _markReadDao;

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries, since the
    // deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so they commit together; if any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BookMark`");
      _db.execSQL("DELETE FROM `BookNote`");
      _db.execSQL("DELETE FROM `Highlight`");
      _db.execSQL("DELETE FROM `MarkRead`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction whether the deletes committed or not; a full checkpoint copies
      // the write-ahead log into the main file before the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection, for example when clearAllTables was called from inside
      // another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and the tracker watches
    // only the four named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BookMark","BookNote","Highlight","MarkRead");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version: RoomOpenHelper calls createAllTables for a new file,
    // migrations or dropAllTables on an upgrade, and onValidateSchema to check the result.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is (user_id, edition_id, chapter, space) and mark_id is not part of it, so two
        // bookmarks at the same position for the same user collide even when their mark_id
        // differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookMark` (`mark_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `edition_id` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `space` INTEGER NOT NULL, `content` TEXT, `addtime` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `edition_id`, `chapter`, `space`))");
        // notebook is the last key column, so one position can hold several notes as long as each
        // notebook value differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookNote` (`note_book_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `edition_id` INTEGER NOT NULL, `notebook` TEXT NOT NULL, `is_private` INTEGER NOT NULL, `content` TEXT, `chapter` INTEGER NOT NULL, `space` INTEGER NOT NULL, `likenum` INTEGER NOT NULL, `is_liked` INTEGER NOT NULL, `addtime` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `edition_id`, `chapter`, `space`, `notebook`))");
        // sentence completes the key, so one row can exist for each sentence within a user,
        // edition, chapter and space.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Highlight` (`highlight_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `content` TEXT, `edition_id` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `space` INTEGER NOT NULL, `sentence` INTEGER NOT NULL, `color` TEXT, `addtime` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `edition_id`, `chapter`, `space`, `sentence`))");
        // MarkRead has no user_id column, so its key is (edition_id, chapter_id, space) alone and
        // rows are shared across users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MarkRead` (`edition_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `space` INTEGER NOT NULL, `sentence` TEXT, `addtime` INTEGER NOT NULL, PRIMARY KEY(`edition_id`, `chapter_id`, `space`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper reads on later opens to detect a file whose
        // schema differs from this code's.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aad46ca65870ee3410fd3e2f579de0bf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BookMark`");
        _db.execSQL("DROP TABLE IF EXISTS `BookNote`");
        _db.execSQL("DROP TABLE IF EXISTS `Highlight`");
        _db.execSQL("DROP TABLE IF EXISTS `MarkRead`");
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added, hence the guard before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker starts and before callbacks run, so both they
        // and the DAOs see the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before a migration runs; with no FTS tables
        // declared here, onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the SQL type, whether it is NOT NULL, and its 1-based
        // primary-key position (0 means not in the key). For example, user_id at 1 and space at 4
        // match PRIMARY KEY(user_id, edition_id, chapter, space).
        final HashMap<String, TableInfo.Column> _columnsBookMark = new HashMap<String, TableInfo.Column>(8);
        _columnsBookMark.put("mark_id", new TableInfo.Column("mark_id", "INTEGER", true, 0, null, 1));
        _columnsBookMark.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsBookMark.put("edition_id", new TableInfo.Column("edition_id", "INTEGER", true, 2, null, 1));
        _columnsBookMark.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 3, null, 1));
        _columnsBookMark.put("space", new TableInfo.Column("space", "INTEGER", true, 4, null, 1));
        _columnsBookMark.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsBookMark.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, 1));
        _columnsBookMark.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookMark = new TableInfo("BookMark", _columnsBookMark, _foreignKeysBookMark, _indicesBookMark);
        // Reads the columns, foreign keys and indices that actually exist in the open file for
        // comparison.
        final TableInfo _existingBookMark = TableInfo.read(_db, "BookMark");
        // Any difference in columns, key positions or indices fails validation, and Room aborts
        // the open with this Expected/Found text.
        if (! _infoBookMark.equals(_existingBookMark)) {
          return new RoomOpenHelper.ValidationResult(false, "BookMark(com.dradaza.bible.dao.note.BookMark).\n"
                  + " Expected:\n" + _infoBookMark + "\n"
                  + " Found:\n" + _existingBookMark);
        }
        final HashMap<String, TableInfo.Column> _columnsBookNote = new HashMap<String, TableInfo.Column>(12);
        _columnsBookNote.put("note_book_id", new TableInfo.Column("note_book_id", "INTEGER", true, 0, null, 1));
        _columnsBookNote.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsBookNote.put("edition_id", new TableInfo.Column("edition_id", "INTEGER", true, 2, null, 1));
        // notebook is key position 5, even though it is declared fourth, because the key order is
        // user_id, edition_id, chapter, space, notebook.
        _columnsBookNote.put("notebook", new TableInfo.Column("notebook", "TEXT", true, 5, null, 1));
        _columnsBookNote.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0, null, 1));
        _columnsBookNote.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsBookNote.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 3, null, 1));
        _columnsBookNote.put("space", new TableInfo.Column("space", "INTEGER", true, 4, null, 1));
        _columnsBookNote.put("likenum", new TableInfo.Column("likenum", "INTEGER", true, 0, null, 1));
        _columnsBookNote.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", true, 0, null, 1));
        _columnsBookNote.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, 1));
        _columnsBookNote.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookNote = new TableInfo("BookNote", _columnsBookNote, _foreignKeysBookNote, _indicesBookNote);
        final TableInfo _existingBookNote = TableInfo.read(_db, "BookNote");
        if (! _infoBookNote.equals(_existingBookNote)) {
          return new RoomOpenHelper.ValidationResult(false, "BookNote(com.dradaza.bible.dao.note.BookNote).\n"
                  + " Expected:\n" + _infoBookNote + "\n"
                  + " Found:\n" + _existingBookNote);
        }
        final HashMap<String, TableInfo.Column> _columnsHighlight = new HashMap<String, TableInfo.Column>(10);
        _columnsHighlight.put("highlight_id", new TableInfo.Column("highlight_id", "INTEGER", true, 0, null, 1));
        _columnsHighlight.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsHighlight.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsHighlight.put("edition_id", new TableInfo.Column("edition_id", "INTEGER", true, 2, null, 1));
        _columnsHighlight.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 3, null, 1));
        _columnsHighlight.put("space", new TableInfo.Column("space", "INTEGER", true, 4, null, 1));
        // sentence is key position 5, matching the last column of Highlight's PRIMARY KEY.
        _columnsHighlight.put("sentence", new TableInfo.Column("sentence", "INTEGER", true, 5, null, 1));
        _columnsHighlight.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsHighlight.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, 1));
        _columnsHighlight.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlight = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighlight = new TableInfo("Highlight", _columnsHighlight, _foreignKeysHighlight, _indicesHighlight);
        final TableInfo _existingHighlight = TableInfo.read(_db, "Highlight");
        if (! _infoHighlight.equals(_existingHighlight)) {
          return new RoomOpenHelper.ValidationResult(false, "Highlight(com.dradaza.bible.dao.note.Highlight).\n"
                  + " Expected:\n" + _infoHighlight + "\n"
                  + " Found:\n" + _existingHighlight);
        }
        final HashMap<String, TableInfo.Column> _columnsMarkRead = new HashMap<String, TableInfo.Column>(5);
        // Positions start at 1 with edition_id because MarkRead's key has no user_id in front of
        // it.
        _columnsMarkRead.put("edition_id", new TableInfo.Column("edition_id", "INTEGER", true, 1, null, 1));
        _columnsMarkRead.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 2, null, 1));
        _columnsMarkRead.put("space", new TableInfo.Column("space", "INTEGER", true, 3, null, 1));
        _columnsMarkRead.put("sentence", new TableInfo.Column("sentence", "TEXT", false, 0, null, 1));
        _columnsMarkRead.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarkRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarkRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkRead = new TableInfo("MarkRead", _columnsMarkRead, _foreignKeysMarkRead, _indicesMarkRead);
        final TableInfo _existingMarkRead = TableInfo.read(_db, "MarkRead");
        if (! _infoMarkRead.equals(_existingMarkRead)) {
          return new RoomOpenHelper.ValidationResult(false, "MarkRead(com.dradaza.bible.dao.note.MarkRead).\n"
                  + " Expected:\n" + _infoMarkRead + "\n"
                  + " Found:\n" + _existingMarkRead);
        }
        // Reached only when all four tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aad46ca65870ee3410fd3e2f579de0bf", "0a4d41308973eb17f2356b17d71836e8");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The SQLite configuration builder needs a context, so a missing one fails here with a clear
    // message rather than deeper inside the helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name gives an in-memory database, and noBackupDirectory(false) keeps a named file in
    // the normal database directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    // The factory from the configuration decides the concrete helper, and RoomOpenHelper is
    // attached to it as its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public BookMarkDao getBookMarDao() {
    // Double-checked locking: the unlocked read is the fast path, and the re-check inside the lock
    // makes racing threads share one instance. If threads A and B both see null, A builds the DAO,
    // and B's re-check then finds it non-null and returns A's instance.
    if (_bookMarkDao != null) {
      return _bookMarkDao;
    } else {
      // Locks on the database object itself, so the four DAO getters serialise their first
      // creation against one another.
      synchronized(this) {
        if(_bookMarkDao == null) {
          _bookMarkDao = new BookMarkDao_Impl(this);
        }
        return _bookMarkDao;
      }
    }
  }

  @Override
  public BookNoteDao getBookNoteDao() {
    if (_bookNoteDao != null) {
      return _bookNoteDao;
    } else {
      synchronized(this) {
        if(_bookNoteDao == null) {
          _bookNoteDao = new BookNoteDao_Impl(this);
        }
        return _bookNoteDao;
      }
    }
  }

  @Override
  public HighlightDao getHighlightDao() {
    if (_highlightDao != null) {
      return _highlightDao;
    } else {
      synchronized(this) {
        if(_highlightDao == null) {
          _highlightDao = new HighlightDao_Impl(this);
        }
        return _highlightDao;
      }
    }
  }

  @Override
  public MarkReadDao getMarkReadDao() {
    if (_markReadDao != null) {
      return _markReadDao;
    } else {
      synchronized(this) {
        if(_markReadDao == null) {
          _markReadDao = new MarkReadDao_Impl(this);
        }
        return _markReadDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation needs; here the map
    // carries whatever lists those four implementations report.
    _typeConvertersMap.put(BookMarkDao.class, BookMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookNoteDao.class, BookNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightDao.class, HighlightDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarkReadDao.class, MarkReadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so upgrades rely only on migrations supplied through
    // the builder.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty to match the empty auto-migration list, since no spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
