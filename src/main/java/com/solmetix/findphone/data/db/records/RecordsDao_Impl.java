/*
 * Stores and reads rows of the records table through Room, where each entity is kept as an id and
 * an unlocked flag. The constructor builds one insertion adapter that both insert methods share,
 * each wrapping its write in a transaction on the held database. The read is wrapped in an RxJava
 * Single, so the query only runs when that Single is subscribed.
 */
package com.solmetix.findphone.data.db.records;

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
public final class RecordsDao_Impl implements RecordsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods; it binds a single entity into
   * the prepared INSERT for each row written.
   */
  private final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

  public RecordsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on an existing key into an overwrite, so inserting the same id
        // twice updates its flag instead of failing.
        return "INSERT OR REPLACE INTO `records`(`id`,`isUnlocked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean column type, so true is written as 1 and false as 0.
        _tmp = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public long insert(RecordEntity record) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRecordEntity.insertAndReturnId(record);
      // If the insert throws, this line is skipped and endTransaction in finally rolls the write
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insert(List<RecordEntity> records) {
    __db.beginTransaction();
    try {
      // All elements go in under this one transaction, so a failure on any of them undoes the
      // whole batch; the array holds one row id per element, in list order.
      Long[] _result = __insertionAdapterOfRecordEntity.insertAndReturnIdsArrayBox(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<RecordEntity>> getAllUnlockedRecords() {
    // SQLite table names ignore case, so RECORDS matches the records table written above.
    final String _sql = "SELECT * FROM RECORDS WHERE isUnlocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIsUnlocked = _cursor.getColumnIndexOrThrow("isUnlocked");
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpIsUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUnlocked);
            _tmpIsUnlocked = _tmp != 0;
            _item = new RecordEntity(_tmpId,_tmpIsUnlocked);
            _result.add(_item);
          }
          // With no matching rows the loop never runs, and the Single emits an empty list rather
          // than an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once this callable is collected.
        _statement.release();
      }
    });
  }
}
