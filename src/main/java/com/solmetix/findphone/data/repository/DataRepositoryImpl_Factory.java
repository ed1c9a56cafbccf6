package com.solmetix.findphone.data.repository;

import com.solmetix.findphone.data.entity.mapper.ProfileDataMapper;
import com.solmetix.findphone.data.repository.datastore.FlashlightDataStore;
import com.solmetix.findphone.data.repository.datastore.MusicDataStore;
import com.solmetix.findphone.data.repository.datastore.ProfileDataStore;
import com.solmetix.findphone.data.repository.datastore.RecordsDataStore;
import com.solmetix.findphone.data.repository.datastore.SoundDataStore;
import com.solmetix.findphone.data.repository.datastore.VibrationDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DataRepositoryImpl that holds seven providers, one per constructor argument,
 * and builds a new repository on every get. provideInstance resolves each provider in the order
 * the constructor takes them and passes the results on. Whether the stores and mapper inside are
 * shared between repositories depends on how those providers are scoped. newDataRepositoryImpl
 * skips the providers and takes ready-made instances.
 */
public final class DataRepositoryImpl_Factory implements Factory<DataRepositoryImpl> {
  private final Provider<ProfileDataStore> profileDataStoreProvider;

  private final Provider<SoundDataStore> soundDataStoreProvider;

  private final Provider<VibrationDataStore> vibrationDataStoreProvider;

  private final Provider<FlashlightDataStore> flashlightDataStoreProvider;

  private final Provider<MusicDataStore> musicDataStoreProvider;

  private final Provider<RecordsDataStore> recordsDataStoreProvider;

  private final Provider<ProfileDataMapper> profileDataMapperProvider;

  /**
   * Only stores the providers; none of them is resolved until get is called, so building the
   * factory creates no data stores.
   */
  public DataRepositoryImpl_Factory(Provider<ProfileDataStore> profileDataStoreProvider,
      Provider<SoundDataStore> soundDataStoreProvider,
      Provider<VibrationDataStore> vibrationDataStoreProvider,
      Provider<FlashlightDataStore> flashlightDataStoreProvider,
      Provider<MusicDataStore> musicDataStoreProvider,
      Provider<RecordsDataStore> recordsDataStoreProvider,
      Provider<ProfileDataMapper> profileDataMapperProvider) {
    this.profileDataStoreProvider = profileDataStoreProvider;
    this.soundDataStoreProvider = soundDataStoreProvider;
    this.vibrationDataStoreProvider = vibrationDataStoreProvider;
    this.flashlightDataStoreProvider = flashlightDataStoreProvider;
    this.musicDataStoreProvider = musicDataStoreProvider;
    this.recordsDataStoreProvider = recordsDataStoreProvider;
    this.profileDataMapperProvider = profileDataMapperProvider;
  }

  @Override
  public DataRepositoryImpl get() {
    // Nothing is cached here, so two calls to get yield two separate repository objects.
    return provideInstance(profileDataStoreProvider, soundDataStoreProvider, vibrationDataStoreProvider, flashlightDataStoreProvider, musicDataStoreProvider, recordsDataStoreProvider, profileDataMapperProvider);
  }

  public static DataRepositoryImpl provideInstance(
      Provider<ProfileDataStore> profileDataStoreProvider,
      Provider<SoundDataStore> soundDataStoreProvider,
      Provider<VibrationDataStore> vibrationDataStoreProvider,
      Provider<FlashlightDataStore> flashlightDataStoreProvider,
      Provider<MusicDataStore> musicDataStoreProvider,
      Provider<RecordsDataStore> recordsDataStoreProvider,
      Provider<ProfileDataMapper> profileDataMapperProvider) {
    // Java evaluates arguments left to right, so the providers are asked in this order: profile
    // store first, mapper last; if one throws, those after it are never called.
    return new DataRepositoryImpl(profileDataStoreProvider.get(), soundDataStoreProvider.get(), vibrationDataStoreProvider.get(), flashlightDataStoreProvider.get(), musicDataStoreProvider.get(), recordsDataStoreProvider.get(), profileDataMapperProvider.get());
  }

  public static DataRepositoryImpl_Factory create(
      Provider<ProfileDataStore> profileDataStoreProvider,
      Provider<SoundDataStore> soundDataStoreProvider,
      Provider<VibrationDataStore> vibrationDataStoreProvider,
      Provider<FlashlightDataStore> flashlightDataStoreProvider,
      Provider<MusicDataStore> musicDataStoreProvider,
      Provider<RecordsDataStore> recordsDataStoreProvider,
      Provider<ProfileDataMapper> profileDataMapperProvider) {
    // Each call creates a new factory around the given providers, unlike
    // ProfileDataMapper_Factory, which hands out one shared instance.
    return new DataRepositoryImpl_Factory(profileDataStoreProvider, soundDataStoreProvider, vibrationDataStoreProvider, flashlightDataStoreProvider, musicDataStoreProvider, recordsDataStoreProvider, profileDataMapperProvider);
  }

  public static DataRepositoryImpl newDataRepositoryImpl(ProfileDataStore profileDataStore,
      SoundDataStore soundDataStore, VibrationDataStore vibrationDataStore,
      FlashlightDataStore flashlightDataStore, MusicDataStore musicDataStore,
      RecordsDataStore recordsDataStore, ProfileDataMapper profileDataMapper) {
    // Argument order must match the repository constructor; the seven types differ, so a wrong
    // order would not compile.
    return new DataRepositoryImpl(profileDataStore, soundDataStore, vibrationDataStore, flashlightDataStore, musicDataStore, recordsDataStore, profileDataMapper);
  }
}
