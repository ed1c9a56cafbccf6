/*
 * Lets Dagger build VibrationDataStore objects that need both a WhistleDatabase and a
 * PreferenceManager. The two providers are captured by the constructor or create; each get() then
 * runs provideInstance, which pulls one value from each and constructs a new store.
 * newVibrationDataStore does the same from values already in hand.
 */
package com.solmetix.findphone.data.repository.datastore;

import com.solmetix.findphone.data.db.WhistleDatabase;
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VibrationDataStore_Factory implements Factory<VibrationDataStore> {
  private final Provider<WhistleDatabase> dbProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public VibrationDataStore_Factory(Provider<WhistleDatabase> dbProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.dbProvider = dbProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public VibrationDataStore get() {
    return provideInstance(dbProvider, preferenceManagerProvider);
  }

  /**
   * The database provider is asked first and the PreferenceManager provider second, following
   * Java's left-to-right argument evaluation.
   */
  public static VibrationDataStore provideInstance(Provider<WhistleDatabase> dbProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new VibrationDataStore(dbProvider.get(), preferenceManagerProvider.get());
  }

  public static VibrationDataStore_Factory create(Provider<WhistleDatabase> dbProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new VibrationDataStore_Factory(dbProvider, preferenceManagerProvider);
  }

  public static VibrationDataStore newVibrationDataStore(WhistleDatabase db,
      PreferenceManager preferenceManager) {
    return new VibrationDataStore(db, preferenceManager);
  }
}
