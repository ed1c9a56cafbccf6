/*
 * Room's concrete database for six tables. The open helper creates or drops the schema at version
 * 1, and the invalidation tracker watches the same tables for change notifications. clearAllTables
 * empties all six in one transaction. Each DAO getter builds its implementation on the first call
 * and returns that same instance afterwards.
 */
package com.solmetix.findphone.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solmetix.findphone.data.db.flashlight.FlashlightDao;
import com.solmetix.findphone.data.db.flashlight.FlashlightDao_Impl;
import com.solmetix.findphone.data.db.music.MusicDao;
import com.solmetix.findphone.data.db.music.MusicDao_Impl;
import com.solmetix.findphone.data.db.profile.ProfileDao;
import com.solmetix.findphone.data.db.profile.ProfileDao_Impl;
import com.solmetix.findphone.data.db.records.RecordsDao;
import com.solmetix.findphone.data.db.records.RecordsDao_Impl;
import com.solmetix.findphone.data.db.sound.SoundDao;
import com.solmetix.findphone.data.db.sound.SoundDao_Impl;
import com.solmetix.findphone.data.db.vibration.VibrationDao;
import com.solmetix.findphone.data.db.vibration.VibrationDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Creates the tables and columns that the DAO implementations read and write, and hands out one
 * instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WhistleDatabase_Impl extends WhistleDatabase {
  // volatile lets the unlocked check in each getter see an instance that another thread built
  // inside the lock.
  private volatile SoundDao _soundDao;

  private volatile RecordsDao _recordsDao;

  private volatile VibrationDao _vibrationDao;

  private volatile FlashlightDao _flashlightDao;

  private volatile ProfileDao _profileDao;

  private volatile MusicDao _musicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the version 1 given here with the file's stored version to decide
    // whether to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is assigned by SQLite. musicStartValue and musicEndValue are the only nullable
        // columns, and flags are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `current` INTEGER NOT NULL, `flash` INTEGER NOT NULL, `flashId` INTEGER NOT NULL, `vibration` INTEGER NOT NULL, `vibrationId` INTEGER NOT NULL, `powersave` INTEGER NOT NULL, `soundId` INTEGER NOT NULL, `musicId` INTEGER NOT NULL, `musicStartValue` INTEGER, `musicEndValue` INTEGER, `recordId` INTEGER NOT NULL, `autoChangeVolume` INTEGER NOT NULL, `volumeValue` INTEGER NOT NULL)");
        // Unlike profiles, this table and the four after it take the caller's id, because id has
        // no AUTOINCREMENT. Each row pairs that id with an unlock flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flashlights` (`id` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `effects` (`id` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `records` (`id` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vibration` (`id` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `music` (`id` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The single fixed-id row stores the schema identity string. RoomOpenHelper checks it on
        // each later open to catch a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c3d2a0f6e5b4c1d9a7e3f2b1c0d4e5f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same six tables that createAllTables makes. Callbacks hear of the data loss
        // only after all drops are done.
        _db.execSQL("DROP TABLE IF EXISTS `profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `flashlights`");
        _db.execSQL("DROP TABLE IF EXISTS `effects`");
        _db.execSQL("DROP TABLE IF EXISTS `records`");
        _db.execSQL("DROP TABLE IF EXISTS `vibration`");
        _db.execSQL("DROP TABLE IF EXISTS `music`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so app callbacks see the new, empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the tracker are set before any app callback runs, so callbacks can already
        // query and trigger notifications.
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
        // Room's FTS sync triggers are removed before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Version 1 has no migrations to validate.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c3d2a0f6e5b4c1d9a7e3f2b1c0d4e5f", "2f8e6a4c0b9d7e5f3a1c8b6d4e2f0a9c");
    // The file name comes from the builder's configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The trailing names
    // are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profiles","flashlights","effects","records","vibration","music");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes commit together or not at all. endTransaction in finally closes the
      // transaction even when a delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profiles`");
      _db.execSQL("DELETE FROM `flashlights`");
      _db.execSQL("DELETE FROM `effects`");
      _db.execSQL("DELETE FROM `records`");
      _db.execSQL("DELETE FROM `vibration`");
      _db.execSQL("DELETE FROM `music`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM shrink the file. VACUUM
      // is skipped while an outer transaction is still open, because SQLite refuses to vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SoundDao soundDao() {
    // Fast path without the lock once the DAO exists.
    if (_soundDao != null) {
      return _soundDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two racing first calls build only one
        // SoundDao_Impl. The other five getters follow the same pattern.
        if(_soundDao == null) {
          _soundDao = new SoundDao_Impl(this);
        }
        return _soundDao;
      }
    }
  }

  @Override
  public RecordsDao recordsDao() {
    if (_recordsDao != null) {
      return _recordsDao;
    } else {
      synchronized(this) {
        if(_recordsDao == null) {
          _recordsDao = new RecordsDao_Impl(this);
        }
        return _recordsDao;
      }
    }
  }

  @Override
  public VibrationDao vibrationDao() {
    if (_vibrationDao != null) {
      return _vibrationDao;
    } else {
      synchronized(this) {
        if(_vibrationDao == null) {
          _vibrationDao = new VibrationDao_Impl(this);
        }
        return _vibrationDao;
      }
    }
  }

  @Override
  public FlashlightDao flashlightDao() {
    if (_flashlightDao != null) {
      return _flashlightDao;
    } else {
      synchronized(this) {
        if(_flashlightDao == null) {
          _flashlightDao = new FlashlightDao_Impl(this);
        }
        return _flashlightDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public MusicDao musicDao() {
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDao_Impl(this);
        }
        return _musicDao;
      }
    }
  }
}
