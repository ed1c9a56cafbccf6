/*
 * Supplies the DataRepository binding by taking a DataRepositoryImpl from its provider and passing
 * it to AppModule.provideDataRepository. get() calls the static provideInstance, which resolves
 * the provider and calls the static proxy. The proxy throws NullPointerException if the module
 * returns null. The provider is looked up again on every get().
 */
package com.solmetix.findphone.presentation.di.module;

import com.solmetix.findphone.data.repository.DataRepositoryImpl;
import com.solmetix.findphone.domain.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  public AppModule_ProvideDataRepositoryFactory(AppModule module,
      Provider<DataRepositoryImpl> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DataRepository get() {
    return provideInstance(module, dataRepositoryProvider);
  }

  public static DataRepository provideInstance(AppModule module,
      Provider<DataRepositoryImpl> dataRepositoryProvider) {
    // The implementation provider is resolved on each call, so whether the same instance comes
    // back depends on that provider, not on this factory.
    return proxyProvideDataRepository(module, dataRepositoryProvider.get());
  }

  public static AppModule_ProvideDataRepositoryFactory create(AppModule module,
      Provider<DataRepositoryImpl> dataRepositoryProvider) {
    return new AppModule_ProvideDataRepositoryFactory(module, dataRepositoryProvider);
  }

  /**
   * Callers that already hold a DataRepositoryImpl can call this directly and skip the provider; a
   * null result from the module method throws NullPointerException.
   */
  public static DataRepository proxyProvideDataRepository(AppModule instance,
      DataRepositoryImpl dataRepository) {
    return Preconditions.checkNotNull(instance.provideDataRepository(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
