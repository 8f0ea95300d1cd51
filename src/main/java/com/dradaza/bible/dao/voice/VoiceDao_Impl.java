/*
 * Stores, deletes and lists rows of the bible_voice table as VoiceDaoModel objects, using a
 * RoomDatabase passed to the constructor. The constructor builds two adapters once. One writes all
 * sixteen columns with INSERT OR REPLACE, and the other deletes by speech_url. saveVoiceData and
 * delVoiceData each run one of these adapters inside its own transaction. getAllVoicePlayList
 * reads every row with a pooled query and copies each column back through the model's setters, and
 * all three methods block the calling thread.
 */
package com.dradaza.bible.dao.voice;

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
public final class VoiceDao_Impl implements VoiceDao {
  /**
   * Database that every statement runs against; it also supplies the transaction calls wrapped
   * around each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VoiceDaoModel> __insertionAdapterOfVoiceDaoModel;

  private final EntityDeletionOrUpdateAdapter<VoiceDaoModel> __deletionAdapterOfVoiceDaoModel;

  public VoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder n in the INSERT is filled by bind with the column at the same place in the
    // column list, so adding, removing or reordering a column means changing createQuery and bind
    // together; for example, position is the sixteenth column and is bound at index 16.
    this.__insertionAdapterOfVoiceDaoModel = new EntityInsertionAdapter<VoiceDaoModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a save with an existing speech_url, the table's primary key, removes
        // the old row and writes the new one, so every column, including position and addtime,
        // takes the new model's values instead of being merged.
        return "INSERT OR REPLACE INTO `bible_voice` (`speech_url`,`speech_profile_id`,`details_id`,`profile`,`collection_name`,`total_count`,`speech_name`,`speech_type_id`,`cover_small_img`,`cover_img`,`desc`,`speech_size`,`speech_during`,`is_lock`,`addtime`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceDaoModel value) {
        // Each nullable string gets bindNull when its getter returns null; speech_url is declared
        // NOT NULL in the table, so a model without a URL makes the insert fail with a constraint
        // error.
        if (value.getSpeech_url() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpeech_url());
        }
        // Integer getters are bound directly with no null check, so these columns are always
        // written as numbers.
        stmt.bindLong(2, value.getSpeech_profile_id());
        stmt.bindLong(3, value.getDetails_id());
        if (value.getProfile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfile());
        }
        if (value.getCollection_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollection_name());
        }
        if (value.getTotal_count() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotal_count());
        }
        if (value.getSpeech_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpeech_name());
        }
        stmt.bindLong(8, value.getSpeech_type_id());
        if (value.getCover_small_img() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCover_small_img());
        }
        if (value.getCover_img() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCover_img());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDesc());
        }
        if (value.getSpeech_size() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpeech_size());
        }
        if (value.getSpeech_during() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpeech_during());
        }
        stmt.bindLong(14, value.getIs_lock());
        stmt.bindLong(15, value.getAddtime());
        stmt.bindLong(16, value.getPosition());
      }
    };
    // Deletes match on speech_url alone; every other field of the model passed in plays no part.
    this.__deletionAdapterOfVoiceDaoModel = new EntityDeletionOrUpdateAdapter<VoiceDaoModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bible_voice` WHERE `speech_url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceDaoModel value) {
        // A null speech_url binds NULL, and since `= NULL` is never true in SQL, the delete then
        // removes no row.
        if (value.getSpeech_url() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpeech_url());
        }
      }
    };
  }

  @Override
  public void saveVoiceData(VoiceDaoModel dao) {
    // Throws if called from inside a suspending transaction, because this method blocks the
    // thread.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back; when nested in an outer transaction, the row is committed only
    // when that outer one commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceDaoModel.insert(dao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delVoiceData(VoiceDaoModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method does not pass on; a model
      // whose URL has no row deletes nothing and raises no error.
      __deletionAdapterOfVoiceDaoModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VoiceDaoModel> getAllVoicePlayList() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns rows, not
    // sorted by position or addtime.
    final String _sql = "SELECT * FROM bible_voice";
    // Pooled query object with zero bind arguments; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws here
      // rather than reading from a wrong index.
      final int _cursorIndexOfSpeechUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_url");
      final int _cursorIndexOfSpeechProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_profile_id");
      final int _cursorIndexOfDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "details_id");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_name");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
      final int _cursorIndexOfSpeechName = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_name");
      final int _cursorIndexOfSpeechTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_type_id");
      final int _cursorIndexOfCoverSmallImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_small_img");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSpeechSize = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_size");
      final int _cursorIndexOfSpeechDuring = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_during");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<VoiceDaoModel> _result = new ArrayList<VoiceDaoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoiceDaoModel _item;
        _item = new VoiceDaoModel();
        final String _tmpSpeech_url;
        // Text columns are null-checked so that a NULL cell becomes a null field; the NOT NULL
        // integer columns are read directly.
        if (_cursor.isNull(_cursorIndexOfSpeechUrl)) {
          _tmpSpeech_url = null;
        } else {
          _tmpSpeech_url = _cursor.getString(_cursorIndexOfSpeechUrl);
        }
        _item.setSpeech_url(_tmpSpeech_url);
        _item.setSpeech_profile_id(_cursor.getInt(_cursorIndexOfSpeechProfileId));
        _item.setDetails_id(_cursor.getInt(_cursorIndexOfDetailsId));
        final String _tmpProfile;
        if (_cursor.isNull(_cursorIndexOfProfile)) {
          _tmpProfile = null;
        } else {
          _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
        }
        _item.setProfile(_tmpProfile);
        final String _tmpCollection_name;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollection_name = null;
        } else {
          _tmpCollection_name = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollection_name(_tmpCollection_name);
        final String _tmpTotal_count;
        if (_cursor.isNull(_cursorIndexOfTotalCount)) {
          _tmpTotal_count = null;
        } else {
          _tmpTotal_count = _cursor.getString(_cursorIndexOfTotalCount);
        }
        _item.setTotal_count(_tmpTotal_count);
        final String _tmpSpeech_name;
        if (_cursor.isNull(_cursorIndexOfSpeechName)) {
          _tmpSpeech_name = null;
        } else {
          _tmpSpeech_name = _cursor.getString(_cursorIndexOfSpeechName);
        }
        _item.setSpeech_name(_tmpSpeech_name);
        _item.setSpeech_type_id(_cursor.getInt(_cursorIndexOfSpeechTypeId));
        final String _tmpCover_small_img;
        if (_cursor.isNull(_cursorIndexOfCoverSmallImg)) {
          _tmpCover_small_img = null;
        } else {
          _tmpCover_small_img = _cursor.getString(_cursorIndexOfCoverSmallImg);
        }
        _item.setCover_small_img(_tmpCover_small_img);
        final String _tmpCover_img;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCover_img = null;
        } else {
          _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _item.setCover_img(_tmpCover_img);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmpSpeech_size;
        if (_cursor.isNull(_cursorIndexOfSpeechSize)) {
          _tmpSpeech_size = null;
        } else {
          _tmpSpeech_size = _cursor.getString(_cursorIndexOfSpeechSize);
        }
        _item.setSpeech_size(_tmpSpeech_size);
        final String _tmpSpeech_during;
        if (_cursor.isNull(_cursorIndexOfSpeechDuring)) {
          _tmpSpeech_during = null;
        } else {
          _tmpSpeech_during = _cursor.getString(_cursorIndexOfSpeechDuring);
        }
        _item.setSpeech_during(_tmpSpeech_during);
        _item.setIs_lock(_cursor.getInt(_cursorIndexOfIsLock));
        // addtime is read with getLong and the other integer columns with getInt, matching the
        // types the model's setters take.
        _item.setAddtime(_cursor.getLong(_cursorIndexOfAddtime));
        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if mapping a row throws, which
      // returns the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The empty list says this DAO needs no type converters; the database reports it through
   * getRequiredTypeConverters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
