/*
 * Persists profile rows in the `profiles` table and reads them back through Room, all on one
 * RoomDatabase. Inserts go through one insertion adapter using INSERT OR REPLACE, and each call is
 * wrapped in a transaction. update rewrites the `current` flag on every row through a reusable
 * shared statement. Both reads are deferred: each returns a Single whose callable runs the query
 * on subscription and turns the 15 columns of a row into a ProfileEntity, converting 0/1 columns
 * to booleans and NULL start and end values to null. getCurrentProfile returns the first flagged
 * row or fails with EmptyResultSetException.
 */
package com.solmetix.findphone.data.db.profile;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are suppressed for the whole class; the insertion adapter field is declared
 * as a raw type.
 */
@SuppressWarnings("unchecked")
public final class ProfileDao_Impl implements ProfileDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfProfileEntity;

  /**
   * A single compiled UPDATE is reused across calls, so each acquire must be paired with a release
   * before it can be handed out again.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdate;

  public ProfileDao_Impl(RoomDatabase db) {
    this.db = db;
    // Placeholders are bound 1 through 15 in the column order of the INSERT text. Changing either
    // the column list or the bind indexes on its own would shift values into the wrong columns.
    this.insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profiles`(`id`,`name`,`current`,`flash`,`flashId`,`vibration`,`vibrationId`,`powersave`,`soundId`,`musicId`,`musicStartValue`,`musicEndValue`,`recordId`,`autoChangeVolume`,`volumeValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL, and the read path's getString turns that back into
        // null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // Each boolean is stored as 1 for true and 0 for false; for example, isCurrent() true
        // binds 1 to placeholder 3.
        _tmp = value.isCurrent() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFlash() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getFlashlightId());
        final int _tmp_2;
        _tmp_2 = value.isVibration() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getVibrationId());
        final int _tmp_3;
        _tmp_3 = value.isPowerSave() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        stmt.bindLong(9, value.getSoundId());
        stmt.bindLong(10, value.getMusicId());
        // The start and end values are boxed Longs that may be null. They are written as NULL so
        // that a read can tell a missing value apart from 0.
        if (value.getMusicStartValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMusicStartValue());
        }
        if (value.getMusicEndValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMusicEndValue());
        }
        stmt.bindLong(13, value.getRecordId());
        final int _tmp_4;
        _tmp_4 = value.isAutoChangeVolume() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindLong(15, value.getVolumeValue());
      }
    };
    this.preparedStmtOfUpdate = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the one bound value is written to every row of the table.
        final String _query = "UPDATE profiles SET current = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<ProfileEntity> profiles) {
    db.beginTransaction();
    try {
      // All profiles are written in one transaction, so if any insert throws, none of them are
      // kept. The ids come back in the same order as the list.
      List<Long> _result = insertionAdapterOfProfileEntity.insertAndReturnIdsList(profiles);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(final ProfileEntity profile) {
    db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row; if the insert throws, the transaction
      // is never marked successful and is rolled back.
      long _result = insertionAdapterOfProfileEntity.insertAndReturnId(profile);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final boolean isCurrent) {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it is handed back even if the update throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdate.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // For example, update(true) binds 1 and marks every profile current, and update(false) binds
      // 0 and clears the flag on all of them.
      _tmp = isCurrent ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      // The affected-row count is discarded, so on an empty table this step changes nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Single<List<ProfileEntity>> getAllProfiles() {
    final String _sql = "SELECT * FROM profiles";
    // The statement is acquired now but runs only when the Single is subscribed; each subscription
    // queries again with the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ProfileEntity>>() {
      @Override
      public List<ProfileEntity> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Indexes are looked up by name because SELECT * fixes no column order here. A missing
          // column throws before any row is mapped, and the cursor is still closed.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
          final int _cursorIndexOfFlash = _cursor.getColumnIndexOrThrow("flash");
          final int _cursorIndexOfFlashlightId = _cursor.getColumnIndexOrThrow("flashId");
          final int _cursorIndexOfVibration = _cursor.getColumnIndexOrThrow("vibration");
          final int _cursorIndexOfVibrationId = _cursor.getColumnIndexOrThrow("vibrationId");
          final int _cursorIndexOfPowerSave = _cursor.getColumnIndexOrThrow("powersave");
          final int _cursorIndexOfSoundId = _cursor.getColumnIndexOrThrow("soundId");
          final int _cursorIndexOfMusicId = _cursor.getColumnIndexOrThrow("musicId");
          final int _cursorIndexOfMusicStartValue = _cursor.getColumnIndexOrThrow("musicStartValue");
          final int _cursorIndexOfMusicEndValue = _cursor.getColumnIndexOrThrow("musicEndValue");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordId");
          final int _cursorIndexOfAutoChangeVolume = _cursor.getColumnIndexOrThrow("autoChangeVolume");
          final int _cursorIndexOfVolumeValue = _cursor.getColumnIndexOrThrow("volumeValue");
          // On an empty table the loop never runs and the result is an empty list, not an error.
          final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // getString yields null for a NULL name, matching what the adapter writes for a null
            // name.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpIsCurrent = _tmp != 0;
            final boolean _tmpIsFlash;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFlash);
            _tmpIsFlash = _tmp_1 != 0;
            final long _tmpFlashlightId;
            _tmpFlashlightId = _cursor.getLong(_cursorIndexOfFlashlightId);
            final boolean _tmpIsVibration;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVibration);
            _tmpIsVibration = _tmp_2 != 0;
            final long _tmpVibrationId;
            _tmpVibrationId = _cursor.getLong(_cursorIndexOfVibrationId);
            final boolean _tmpIsPowerSave;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSave);
            _tmpIsPowerSave = _tmp_3 != 0;
            final long _tmpSoundId;
            _tmpSoundId = _cursor.getLong(_cursorIndexOfSoundId);
            final long _tmpMusicId;
            _tmpMusicId = _cursor.getLong(_cursorIndexOfMusicId);
            final Long _tmpMusicStartValue;
            // isNull is checked first because a primitive getLong cannot express NULL; for
            // example, a stored NULL start value becomes a null Long rather than a number.
            if (_cursor.isNull(_cursorIndexOfMusicStartValue)) {
              _tmpMusicStartValue = null;
            } else {
              _tmpMusicStartValue = _cursor.getLong(_cursorIndexOfMusicStartValue);
            }
            final Long _tmpMusicEndValue;
            if (_cursor.isNull(_cursorIndexOfMusicEndValue)) {
              _tmpMusicEndValue = null;
            } else {
              _tmpMusicEndValue = _cursor.getLong(_cursorIndexOfMusicEndValue);
            }
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final boolean _tmpAutoChangeVolume;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoChangeVolume);
            _tmpAutoChangeVolume = _tmp_4 != 0;
            final int _tmpVolumeValue;
            _tmpVolumeValue = _cursor.getInt(_cursorIndexOfVolumeValue);
            // Arguments follow the constructor's parameter order; the `flashId` column feeds the
            // flashlight id.
            _item = new ProfileEntity(_tmpId,_tmpName,_tmpIsCurrent,_tmpIsFlash,_tmpFlashlightId,_tmpIsVibration,_tmpVibrationId,_tmpIsPowerSave,_tmpSoundId,_tmpMusicId,_tmpMusicStartValue,_tmpMusicEndValue,_tmpRecordId,_tmpAutoChangeVolume,_tmpVolumeValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this callable is finalized, so the statement stays valid across
        // repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Single<ProfileEntity> getCurrentProfile() {
    // SQLite treats the integer in `current` as a truth value, so rows storing 1 or any other
    // nonzero value match and rows storing 0 do not.
    final String _sql = "SELECT * FROM PROFILES WHERE current";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
          final int _cursorIndexOfFlash = _cursor.getColumnIndexOrThrow("flash");
          final int _cursorIndexOfFlashlightId = _cursor.getColumnIndexOrThrow("flashId");
          final int _cursorIndexOfVibration = _cursor.getColumnIndexOrThrow("vibration");
          final int _cursorIndexOfVibrationId = _cursor.getColumnIndexOrThrow("vibrationId");
          final int _cursorIndexOfPowerSave = _cursor.getColumnIndexOrThrow("powersave");
          final int _cursorIndexOfSoundId = _cursor.getColumnIndexOrThrow("soundId");
          final int _cursorIndexOfMusicId = _cursor.getColumnIndexOrThrow("musicId");
          final int _cursorIndexOfMusicStartValue = _cursor.getColumnIndexOrThrow("musicStartValue");
          final int _cursorIndexOfMusicEndValue = _cursor.getColumnIndexOrThrow("musicEndValue");
          final int _cursorIndexOfRecordId = _cursor.getColumnIndexOrThrow("recordId");
          final int _cursorIndexOfAutoChangeVolume = _cursor.getColumnIndexOrThrow("autoChangeVolume");
          final int _cursorIndexOfVolumeValue = _cursor.getColumnIndexOrThrow("volumeValue");
          final ProfileEntity _result;
          // Only the first matching row is mapped. If several rows are flagged, the rest are
          // ignored, and with no ORDER BY nothing fixes which row comes first.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpIsCurrent = _tmp != 0;
            final boolean _tmpIsFlash;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFlash);
            _tmpIsFlash = _tmp_1 != 0;
            final long _tmpFlashlightId;
            _tmpFlashlightId = _cursor.getLong(_cursorIndexOfFlashlightId);
            final boolean _tmpIsVibration;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVibration);
            _tmpIsVibration = _tmp_2 != 0;
            final long _tmpVibrationId;
            _tmpVibrationId = _cursor.getLong(_cursorIndexOfVibrationId);
            final boolean _tmpIsPowerSave;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPowerSave);
            _tmpIsPowerSave = _tmp_3 != 0;
            final long _tmpSoundId;
            _tmpSoundId = _cursor.getLong(_cursorIndexOfSoundId);
            final long _tmpMusicId;
            _tmpMusicId = _cursor.getLong(_cursorIndexOfMusicId);
            final Long _tmpMusicStartValue;
            if (_cursor.isNull(_cursorIndexOfMusicStartValue)) {
              _tmpMusicStartValue = null;
            } else {
              _tmpMusicStartValue = _cursor.getLong(_cursorIndexOfMusicStartValue);
            }
            final Long _tmpMusicEndValue;
            if (_cursor.isNull(_cursorIndexOfMusicEndValue)) {
              _tmpMusicEndValue = null;
            } else {
              _tmpMusicEndValue = _cursor.getLong(_cursorIndexOfMusicEndValue);
            }
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final boolean _tmpAutoChangeVolume;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoChangeVolume);
            _tmpAutoChangeVolume = _tmp_4 != 0;
            final int _tmpVolumeValue;
            _tmpVolumeValue = _cursor.getInt(_cursorIndexOfVolumeValue);
            _result = new ProfileEntity(_tmpId,_tmpName,_tmpIsCurrent,_tmpIsFlash,_tmpFlashlightId,_tmpIsVibration,_tmpVibrationId,_tmpIsPowerSave,_tmpSoundId,_tmpMusicId,_tmpMusicStartValue,_tmpMusicEndValue,_tmpRecordId,_tmpAutoChangeVolume,_tmpVolumeValue);
          } else {
            _result = null;
          }
          // When no row matches, the result is null here and becomes an EmptyResultSetException
          // carrying the SQL text; the Single then signals an error instead of emitting a value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
