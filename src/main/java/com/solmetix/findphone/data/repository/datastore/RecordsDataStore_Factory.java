/*
 * Gives Dagger a way to build RecordsDataStore objects from a WhistleDatabase. The provider is
 * stored once and queried inside provideInstance each time get() runs, so each call yields a new
 * store; whether the database itself is shared depends on that provider.
 */
package com.solmetix.findphone.data.repository.datastore;

import com.solmetix.findphone.data.db.WhistleDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordsDataStore_Factory implements Factory<RecordsDataStore> {
  private final Provider<WhistleDatabase> dbProvider;

  public RecordsDataStore_Factory(Provider<WhistleDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecordsDataStore get() {
    return provideInstance(dbProvider);
  }

  public static RecordsDataStore provideInstance(Provider<WhistleDatabase> dbProvider) {
    return new RecordsDataStore(dbProvider.get());
  }

  public static RecordsDataStore_Factory create(Provider<WhistleDatabase> dbProvider) {
    return new RecordsDataStore_Factory(dbProvider);
  }

  public static RecordsDataStore newRecordsDataStore(WhistleDatabase db) {
    return new RecordsDataStore(db);
  }
}
