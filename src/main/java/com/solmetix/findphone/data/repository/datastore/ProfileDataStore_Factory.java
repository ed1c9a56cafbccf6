/*
 * Makes ProfileDataStore objects for Dagger, each built from one WhistleDatabase read from the
 * provider given to the constructor or to create. Nothing is cached here, so every get() yields a
 * new ProfileDataStore, while newProfileDataStore builds one directly from a given database.
 */
package com.solmetix.findphone.data.repository.datastore;

import com.solmetix.findphone.data.db.WhistleDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDataStore_Factory implements Factory<ProfileDataStore> {
  private final Provider<WhistleDatabase> dbProvider;

  public ProfileDataStore_Factory(Provider<WhistleDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileDataStore get() {
    return provideInstance(dbProvider);
  }

  public static ProfileDataStore provideInstance(Provider<WhistleDatabase> dbProvider) {
    return new ProfileDataStore(dbProvider.get());
  }

  public static ProfileDataStore_Factory create(Provider<WhistleDatabase> dbProvider) {
    return new ProfileDataStore_Factory(dbProvider);
  }

  public static ProfileDataStore newProfileDataStore(WhistleDatabase db) {
    return new ProfileDataStore(db);
  }
}
