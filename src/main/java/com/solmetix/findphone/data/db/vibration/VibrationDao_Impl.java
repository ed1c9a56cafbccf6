/*
 * Keeps vibration unlock state in the vibration table, writing entities as an id plus a 1 or 0
 * flag and reading back those marked unlocked. The constructor prepares one insertion adapter that
 * the single and the list insert both share, each inside its own transaction on the stored
 * database. The read is handed back as an RxJava Single whose callable opens a cursor, maps each
 * row to an entity and closes the cursor.
 */
package com.solmetix.findphone.data.db.vibration;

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
public final class VibrationDao_Impl implements VibrationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VibrationEntity> __insertionAdapterOfVibrationEntity;

  public VibrationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVibrationEntity = new EntityInsertionAdapter<VibrationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes repeat inserts of an id overwrite the stored flag instead of raising a
        // constraint error.
        return "INSERT OR REPLACE INTO `vibration`(`id`,`unlocked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VibrationEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // true is bound as 1 and false as 0, matching how the query below tests the column.
        _tmp = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public long insert(VibrationEntity vibrationEntity) {
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the row just written.
      long _result = __insertionAdapterOfVibrationEntity.insertAndReturnId(vibrationEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insert(List<VibrationEntity> vibrationEntities) {
    __db.beginTransaction();
    try {
      // Because every insert shares this transaction, an exception partway through leaves none of
      // the list written; on success the array gives each element's row id in order.
      Long[] _result = __insertionAdapterOfVibrationEntity.insertAndReturnIdsArrayBox(vibrationEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<VibrationEntity>> getAllUnlockedVibrations() {
    // Only rows holding exactly 1 are returned; VIBRATION matches the lower-case table because
    // SQLite ignores case in names.
    final String _sql = "SELECT * FROM VIBRATION WHERE unlocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<VibrationEntity>>() {
      @Override
      public List<VibrationEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          // Sizing the list to the row count avoids regrowing it while the loop adds entities.
          final List<VibrationEntity> _result = new ArrayList<VibrationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VibrationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            // Nonzero means unlocked, so a stored 1 yields true.
            _tmpUnlocked = _tmp != 0;
            _item = new VibrationEntity(_tmpId,_tmpUnlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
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
