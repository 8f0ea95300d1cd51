/*
 * Room-style data access for the bible_voice_adunlocked table, whose rows pair a speech type id
 * and a speech profile id with an addtime. Save and delete each run inside a transaction on the
 * shared RoomDatabase; the two reads use pooled queries and close the cursor and release the query
 * in finally. getAddTime is the lookup that VoiceDaoManager's unlock checks compare with the
 * current time.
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

public final class VoiceAdUnlockedDao_Impl implements VoiceAdUnlockedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VoiceAdUnlockedModel> __insertionAdapterOfVoiceAdUnlockedModel;

  private final EntityDeletionOrUpdateAdapter<VoiceAdUnlockedModel> __deletionAdapterOfVoiceAdUnlockedModel;

  public VoiceAdUnlockedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceAdUnlockedModel = new EntityInsertionAdapter<VoiceAdUnlockedModel>(__db) {
      @Override
      public String createQuery() {
        // The migration in VoiceDaoManager makes (speech_type_id, speech_profile_id) the primary
        // key, so saving the same pair again replaces its addtime instead of adding a second row.
        return "INSERT OR REPLACE INTO `bible_voice_adunlocked` (`speech_type_id`,`speech_profile_id`,`addtime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceAdUnlockedModel value) {
        stmt.bindLong(1, value.getSpeech_type_id());
        stmt.bindLong(2, value.getSpeech_profile_id());
        stmt.bindLong(3, value.getAddtime());
      }
    };
    this.__deletionAdapterOfVoiceAdUnlockedModel = new EntityDeletionOrUpdateAdapter<VoiceAdUnlockedModel>(__db) {
      @Override
      public String createQuery() {
        // Matches only on the key pair; the model's addtime plays no part, so any model carrying
        // the right two ids removes the row.
        return "DELETE FROM `bible_voice_adunlocked` WHERE `speech_type_id` = ? AND `speech_profile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceAdUnlockedModel value) {
        // Bound in WHERE-clause order: type id first, profile id second.
        stmt.bindLong(1, value.getSpeech_type_id());
        stmt.bindLong(2, value.getSpeech_profile_id());
      }
    };
  }

  /**
   * Returns the row id from insertAndReturnId; the transaction is marked successful only if the
   * insert returns without throwing.
   */
  @Override
  public long saveAdUnlockedModel(final VoiceAdUnlockedModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVoiceAdUnlockedModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the DELETE bound to this model's two ids; when no row has that pair nothing
   * changes.
   */
  @Override
  public void deleteAdUnlockedModel(final VoiceAdUnlockedModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoiceAdUnlockedModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An empty table yields an empty list, not null.
   */
  @Override
  public List<VoiceAdUnlockedModel> getAllAdUnlockeds() {
    final String _sql = "SELECT * FROM bible_voice_adunlocked";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfSpeechTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_type_id");
      final int _cursorIndexOfSpeechProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_profile_id");
      final int _cursorIndexOfAddtime = CursorUtil.getColumnIndexOrThrow(_cursor, "addtime");
      final List<VoiceAdUnlockedModel> _result = new ArrayList<VoiceAdUnlockedModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoiceAdUnlockedModel _item;
        _item = new VoiceAdUnlockedModel();
        final int _tmpSpeech_type_id;
        _tmpSpeech_type_id = _cursor.getInt(_cursorIndexOfSpeechTypeId);
        _item.setSpeech_type_id(_tmpSpeech_type_id);
        final int _tmpSpeech_profile_id;
        _tmpSpeech_profile_id = _cursor.getInt(_cursorIndexOfSpeechProfileId);
        _item.setSpeech_profile_id(_tmpSpeech_profile_id);
        final long _tmpAddtime;
        _tmpAddtime = _cursor.getLong(_cursorIndexOfAddtime);
        _item.setAddtime(_tmpAddtime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns 0 when the pair has no row. In VoiceDaoManager's check, currentTimeMillis minus 0 is
   * far beyond three days, so a pair never saved counts as locked.
   */
  @Override
  public long getAddTime(final int speechTypeId, final int speechProfileId) {
    final String _sql = "SELECT addtime FROM bible_voice_adunlocked WHERE speech_type_id=? AND speech_profile_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, speechTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, speechProfileId);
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
   * No type converters: all three columns are plain integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
