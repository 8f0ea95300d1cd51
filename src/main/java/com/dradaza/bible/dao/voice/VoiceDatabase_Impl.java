/*
 * Concrete VoiceDatabase that tells Room how to create, open, check and clear a schema of two
 * tables, bible_voice and bible_voice_adunlocked, at version 2. createOpenHelper wraps a
 * RoomOpenHelper delegate in the SQLite helper built by the configuration's factory. The delegate
 * creates the tables, drops them on destructive migration, validates their shape and forwards
 * lifecycle events to registered callbacks. The invalidation tracker watches the same two tables,
 * and the two DAO getters create their DAOs lazily and share them for the life of the database.
 */
package com.dradaza.bible.dao.voice;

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
public final class VoiceDatabase_Impl extends VoiceDatabase {
  /**
   * volatile so that a DAO written inside the synchronized block is seen fully built by threads
   * taking the unlocked fast path in the getters.
   */
  private volatile VoiceDao _voiceDao;

  private volatile VoiceAdUnlockedDao _voiceAdUnlockedDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version; the CREATE statements, onValidateSchema and the stored hash must
    // all describe this same version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // bible_voice is keyed by speech_url alone, which is what lets the DAO's INSERT OR REPLACE
        // replace a row with the same URL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bible_voice` (`speech_url` TEXT NOT NULL, `speech_profile_id` INTEGER NOT NULL, `details_id` INTEGER NOT NULL, `profile` TEXT, `collection_name` TEXT, `total_count` TEXT, `speech_name` TEXT, `speech_type_id` INTEGER NOT NULL, `cover_small_img` TEXT, `cover_img` TEXT, `desc` TEXT, `speech_size` TEXT, `speech_during` TEXT, `is_lock` INTEGER NOT NULL, `addtime` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`speech_url`))");
        // Composite key: rows with ids (3, 7) and (3, 8) can coexist, but a second (3, 7)
        // conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bible_voice_adunlocked` (`speech_type_id` INTEGER NOT NULL, `speech_profile_id` INTEGER NOT NULL, `addtime` INTEGER NOT NULL, PRIMARY KEY(`speech_type_id`, `speech_profile_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same string passed first to RoomOpenHelper below; if a file
        // holds a different value, Room rejects it on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffa16702719e0fdfb8110bcc101d35be')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs when Room discards data instead of migrating; the tables are dropped first, and
        // then each callback's onDestructiveMigration sees the emptied database.
        db.execSQL("DROP TABLE IF EXISTS `bible_voice`");
        db.execSQL("DROP TABLE IF EXISTS `bible_voice_adunlocked`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Callback _callback = mCallbacks.get(_i);
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs the registered callbacks once the tables have been created on a new file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Callback _callback = mCallbacks.get(_i);
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialized and before the
        // callbacks run, since both work on this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Callback _callback = mCallbacks.get(_i);
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the sync triggers Room keeps for FTS tables so that migration statements do not
        // fire them; runs before each migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, type, not-null flag and primary key position, where 0 means
        // not in the key; this expected table is compared with what TableInfo.read finds in the
        // file.
        final HashMap<String, TableInfo.Column> _columnsBibleVoice = new HashMap<String, TableInfo.Column>(16);
        _columnsBibleVoice.put("speech_url", new TableInfo.Column("speech_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("speech_profile_id", new TableInfo.Column("speech_profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("details_id", new TableInfo.Column("details_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("collection_name", new TableInfo.Column("collection_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("total_count", new TableInfo.Column("total_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("speech_name", new TableInfo.Column("speech_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("speech_type_id", new TableInfo.Column("speech_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("cover_small_img", new TableInfo.Column("cover_small_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("cover_img", new TableInfo.Column("cover_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("speech_size", new TableInfo.Column("speech_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("speech_during", new TableInfo.Column("speech_during", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("is_lock", new TableInfo.Column("is_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoice.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBibleVoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBibleVoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleVoice = new TableInfo("bible_voice", _columnsBibleVoice, _foreignKeysBibleVoice, _indicesBibleVoice);
        final TableInfo _existingBibleVoice = TableInfo.read(db, "bible_voice");
        // Returns at the first mismatch, so bible_voice_adunlocked is checked only when
        // bible_voice matches; the message lists the expected and found definitions.
        if (! _infoBibleVoice.equals(_existingBibleVoice)) {
          return new RoomOpenHelper.ValidationResult(false, "bible_voice(com.dradaza.bible.dao.voice.VoiceDaoModel).\n"
                  + " Expected:\n" + _infoBibleVoice + "\n"
                  + " Found:\n" + _existingBibleVoice);
        }
        final HashMap<String, TableInfo.Column> _columnsBibleVoiceAdunlocked = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 must follow the order of the PRIMARY KEY clause in the CREATE
        // statement, or validation fails even though the columns exist.
        _columnsBibleVoiceAdunlocked.put("speech_type_id", new TableInfo.Column("speech_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoiceAdunlocked.put("speech_profile_id", new TableInfo.Column("speech_profile_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVoiceAdunlocked.put("addtime", new TableInfo.Column("addtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBibleVoiceAdunlocked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBibleVoiceAdunlocked = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleVoiceAdunlocked = new TableInfo("bible_voice_adunlocked", _columnsBibleVoiceAdunlocked, _foreignKeysBibleVoiceAdunlocked, _indicesBibleVoiceAdunlocked);
        final TableInfo _existingBibleVoiceAdunlocked = TableInfo.read(db, "bible_voice_adunlocked");
        if (! _infoBibleVoiceAdunlocked.equals(_existingBibleVoiceAdunlocked)) {
          return new RoomOpenHelper.ValidationResult(false, "bible_voice_adunlocked(com.dradaza.bible.dao.voice.VoiceAdUnlockedModel).\n"
                  + " Expected:\n" + _infoBibleVoiceAdunlocked + "\n"
                  + " Found:\n" + _existingBibleVoiceAdunlocked);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ffa16702719e0fdfb8110bcc101d35be", "653ad9f848cdad93db3998cbc36635b5");
    // Name and context come from the configuration, and the factory there decides which SQLite
    // helper actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only the two named tables are tracked; writes to
    // either one notify observers registered on that table name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bible_voice","bible_voice_adunlocked");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the database allows main-thread queries, since the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both tables are emptied in one transaction, so a failure leaves neither table partly
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bible_voice`");
      _db.execSQL("DELETE FROM `bible_voice_adunlocked`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Placed in finally so it runs even after a failed delete; the FULL WAL checkpoint writes
      // the log back into the main file, and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when this call is nested in an outer one,
      // VACUUM is skipped and the deletes take effect only when the outer transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes it needs; VoiceDao_Impl's list is empty.
    _typeConvertersMap.put(VoiceDao.class, VoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceAdUnlockedDao.class, VoiceAdUnlockedDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both this empty set and the empty list below mean no automatic migration steps are supplied
    // from this class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public VoiceDao getVoiceDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check inside the lock stops two threads from each building a DAO.
    if (_voiceDao != null) {
      return _voiceDao;
    } else {
      synchronized(this) {
        if(_voiceDao == null) {
          _voiceDao = new VoiceDao_Impl(this);
        }
        return _voiceDao;
      }
    }
  }

  @Override
  public VoiceAdUnlockedDao getAdUnlockedData() {
    if (_voiceAdUnlockedDao != null) {
      return _voiceAdUnlockedDao;
    } else {
      // Locks on the same object as getVoiceDao, so the first creation of either DAO waits while
      // the other is being created.
      synchronized(this) {
        if(_voiceAdUnlockedDao == null) {
          _voiceAdUnlockedDao = new VoiceAdUnlockedDao_Impl(this);
        }
        return _voiceAdUnlockedDao;
      }
    }
  }
}
