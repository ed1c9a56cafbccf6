/*
 * Builds FlashlightDataStore objects for Dagger by taking a WhistleDatabase from the held provider
 * and passing it to the constructor. get() goes through provideInstance, so each call makes a new
 * store; create wraps a provider, and newFlashlightDataStore takes a database already in hand.
 */
package com.solmetix.findphone.data.repository.datastore;

import com.solmetix.findphone.data.db.WhistleDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashlightDataStore_Factory implements Factory<FlashlightDataStore> {
  private final Provider<WhistleDatabase> dbProvider;

  public FlashlightDataStore_Factory(Provider<WhistleDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FlashlightDataStore get() {
    return provideInstance(dbProvider);
  }

  public static FlashlightDataStore provideInstance(Provider<WhistleDatabase> dbProvider) {
    return new FlashlightDataStore(dbProvider.get());
  }

  public static FlashlightDataStore_Factory create(Provider<WhistleDatabase> dbProvider) {
    return new FlashlightDataStore_Factory(dbProvider);
  }

  public static FlashlightDataStore newFlashlightDataStore(WhistleDatabase db) {
    return new FlashlightDataStore(db);
  }
}
