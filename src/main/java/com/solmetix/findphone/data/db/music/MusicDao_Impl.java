/*
 * Writes music unlock rows with INSERT OR REPLACE inside a transaction and reads back the unlocked
 * ones, converting the stored 0/1 column to a boolean for each row. The read query is acquired
 * when getAllUnlockedMusic is called, executed on each subscription to the returned Single, and
 * released when its callable is finalized.
 */
package com.solmetix.findphone.data.db.music;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the `music` table. It has a single-row insert and a deferred read of the unlocked rows.
 */
public final class MusicDao_Impl implements MusicDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfMusicEntity;

  public MusicDao_Impl(RoomDatabase db) {
    this.db = db;
    // Binds the id first and unlocked as 1 or 0 second; an id already in the table replaces the
    // old row instead of failing.
    this.insertionAdapterOfMusicEntity = new EntityInsertionAdapter<MusicEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `music`(`id`,`unlocked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public long insert(final MusicEntity music) {
    db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so the finally block rolls the write back;
      // on success the new row's id is returned.
      long _result = insertionAdapterOfMusicEntity.insertAndReturnId(music);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<List<MusicEntity>> getAllUnlockedMusic() {
    // Only unlocked rows come back. An empty table gives an empty list.
    final String _sql = "SELECT * FROM MUSIC WHERE unlocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<MusicEntity>>() {
      @Override
      public List<MusicEntity> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // If a column is missing, getColumnIndexOrThrow throws before any row is read, and the
          // finally block still closes the cursor.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUnlocked = _cursor.getColumnIndexOrThrow("unlocked");
          final List<MusicEntity> _result = new ArrayList<MusicEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MusicEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            // Nonzero means unlocked, which matches the 1 the adapter writes for true.
            _tmpUnlocked = _tmp != 0;
            _item = new MusicEntity(_tmpId,_tmpUnlocked);
            _result.add(_item);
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
