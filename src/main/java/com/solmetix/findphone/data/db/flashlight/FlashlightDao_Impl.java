/*
 * Stores and reads flashlight unlock rows in the `flashlights` table through Room. Both insert
 * overloads run the same insertion adapter inside a transaction, and because the statement uses
 * INSERT OR REPLACE, a row whose id already exists is replaced rather than rejected. The read
 * query is prepared when getAllUnlockedFlashlights is called but only runs when the returned
 * Single is subscribed, and it maps each row's 0/1 `unlocked` column back to a boolean.
 */
package com.solmetix.findphone.data.db.flashlight;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlashlightDao_Impl implements FlashlightDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfFlashlightEntity;

  public FlashlightDao_Impl(RoomDatabase db) {
    this.db = db;
    // The adapter binds the id to the first placeholder and unlocked as 1 or 0 to the second,
    // since SQLite stores no boolean type; true is written as 1.
    this.insertionAdapterOfFlashlightEntity = new EntityInsertionAdapter<FlashlightEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `flashlights`(`id`,`unlocked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlashlightEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public long insert(final FlashlightEntity flashlight) {
    db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back; on success the new row id is returned.
      long _result = insertionAdapterOfFlashlightEntity.insertAndReturnId(flashlight);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Long[] insert(final List<FlashlightEntity> flashlightList) {
    db.beginTransaction();
    try {
      // The whole list shares one transaction, so either every row is written or none is; the
      // returned ids are in the same order as the list.
      Long[] _result = insertionAdapterOfFlashlightEntity.insertAndReturnIdsArrayBox(flashlightList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<List<FlashlightEntity>> getAllUnlockedFlashlights() {
    // Selects the unlocked rows. An empty table yields an empty list, not an error.
    final String _sql = "SELECT * FROM FLASHLIGHTS WHERE unlocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<FlashlightEntity>>() {
      @Override
      public List<FlashlightEntity> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          final List<FlashlightEntity> _result = new ArrayList<FlashlightEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FlashlightEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            // Any nonzero stored value reads as true, so the 1 the adapter writes for true comes
            // back as an unlocked entity.
            _tmpUnlocked = _tmp != 0;
            _item = new FlashlightEntity(_tmpId,_tmpUnlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The prepared query is released only when this callable is finalized, so it stays usable
        // for each subscription to the returned Single.
        _statement.release();
      }
    });
  }
}
