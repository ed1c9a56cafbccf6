/*
 * Builds SoundDataStore objects for Dagger from three dependencies: a WhistleDatabase, a
 * PreferenceManager and a PrefsHelper. get() forwards all three held providers to provideInstance,
 * which reads each once and constructs a new store per call. create and newSoundDataStore are the
 * provider-based and direct routes to the same constructor.
 */
package com.solmetix.findphone.data.repository.datastore;

import com.solmetix.findphone.data.db.WhistleDatabase;
import com.solmetix.findphone.utils.PrefsHelper;
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundDataStore_Factory implements Factory<SoundDataStore> {
  private final Provider<WhistleDatabase> dbProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  /**
   * Providers are kept rather than their values, so no dependency is resolved until get() or
   * provideInstance runs.
   */
  public SoundDataStore_Factory(Provider<WhistleDatabase> dbProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.dbProvider = dbProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public SoundDataStore get() {
    return provideInstance(dbProvider, preferenceManagerProvider, prefsHelperProvider);
  }

  /**
   * Arguments are evaluated left to right, so the database provider is asked before the
   * PreferenceManager and PrefsHelper providers, and an exception from an earlier provider means
   * the later ones are never asked.
   */
  public static SoundDataStore provideInstance(Provider<WhistleDatabase> dbProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new SoundDataStore(dbProvider.get(), preferenceManagerProvider.get(), prefsHelperProvider.get());
  }

  public static SoundDataStore_Factory create(Provider<WhistleDatabase> dbProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new SoundDataStore_Factory(dbProvider, preferenceManagerProvider, prefsHelperProvider);
  }

  public static SoundDataStore newSoundDataStore(WhistleDatabase db,
      PreferenceManager preferenceManager, PrefsHelper prefsHelper) {
    return new SoundDataStore(db, preferenceManager, prefsHelper);
  }
}
