/*
 * Persists sound effect unlock state in the effects table and reads back the unlocked ones. One
 * shared insertion adapter, created in the constructor, serves both insert methods, each of which
 * runs inside a database transaction. The lookup is deferred into an RxJava Single, so nothing
 * touches the database until a subscriber asks for it.
 */
package com.solmetix.findphone.data.db.sound;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SoundDao_Impl implements SoundDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SoundEntity> __insertionAdapterOfSoundEntity;

  public SoundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoundEntity = new EntityInsertionAdapter<SoundEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, writing an id that already exists replaces the old row, so the latest
        // unlocked value wins.
        return "INSERT OR REPLACE INTO `effects`(`id`,`unlocked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The flag becomes 1 or 0 because SQLite stores booleans as integers.
        _tmp = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public long insert(SoundEntity soundEntity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSoundEntity.insertAndReturnId(soundEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction; without the earlier success mark this rolls back, and a
      // caught exception never leaves the database stuck in an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insert(List<SoundEntity> soundEntities) {
    __db.beginTransaction();
    try {
      // The batch is atomic under this transaction; for a list of three entities the array has
      // three row ids in the same order.
      Long[] _result = __insertionAdapterOfSoundEntity.insertAndReturnIdsArrayBox(soundEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<SoundEntity>> getAllUnlockedSounds() {
    final String _sql = "SELECT * FROM EFFECTS WHERE unlocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the callable again on the subscribing thread and reuses the same
    // acquired statement.
    return Single.fromCallable(new Callable<List<SoundEntity>>() {
      @Override
      public List<SoundEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Throws if the result lacks this column, which surfaces as an error from the Single.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          final List<SoundEntity> _result = new ArrayList<SoundEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SoundEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            // Any nonzero integer reads as true, though the WHERE clause only lets through rows
            // stored as 1.
            _tmpUnlocked = _tmp != 0;
            _item = new SoundEntity(_tmpId,_tmpUnlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query object only when the callable is finalized.
        _statement.release();
      }
    });
  }
}
