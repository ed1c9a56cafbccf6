/*
 * Supplies MusicDataStore objects to Dagger: get() hands the stored database provider to
 * provideInstance, which reads one WhistleDatabase and builds a fresh store from it on every call.
 * newMusicDataStore skips the provider for callers that already hold the database.
 */
package com.solmetix.findphone.data.repository.datastore;

import com.solmetix.findphone.data.db.WhistleDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicDataStore_Factory implements Factory<MusicDataStore> {
  private final Provider<WhistleDatabase> dbProvider;

  public MusicDataStore_Factory(Provider<WhistleDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MusicDataStore get() {
    return provideInstance(dbProvider);
  }

  public static MusicDataStore provideInstance(Provider<WhistleDatabase> dbProvider) {
    return new MusicDataStore(dbProvider.get());
  }

  public static MusicDataStore_Factory create(Provider<WhistleDatabase> dbProvider) {
    return new MusicDataStore_Factory(dbProvider);
  }

  public static MusicDataStore newMusicDataStore(WhistleDatabase db) {
    return new MusicDataStore(db);
  }
}
