/*
 * Lets Dagger create GetUnlockedSoundsInteractor instances. The constructor stores a provider each
 * for ThreadExecutor, PostExecutionThread and DataRepository. get() resolves all three through
 * provideInstance and passes them to a freshly constructed interactor. The static create() builds
 * the factory from providers, and newGetUnlockedSoundsInteractor constructs the interactor from
 * already-resolved objects.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnlockedSoundsInteractor_Factory implements Factory<GetUnlockedSoundsInteractor> {
  /**
   * Kept as providers so that values are looked up lazily, once per get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public GetUnlockedSoundsInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetUnlockedSoundsInteractor get() {
    // Returns a distinct interactor each time; this factory holds no cached instance.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedSoundsInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Each provider is queried exactly once per interactor, in constructor order.
    return new GetUnlockedSoundsInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static GetUnlockedSoundsInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Static way to build the factory from providers.
    return new GetUnlockedSoundsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedSoundsInteractor newGetUnlockedSoundsInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    // Constructs the interactor directly from concrete dependencies.
    return new GetUnlockedSoundsInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
