/*
 * A Dagger factory that builds a GetProfilesInteractor from three providers: a ThreadExecutor, a
 * PostExecutionThread and a DataRepository. get() delegates to provideInstance, which asks each
 * provider for a value at call time and passes the values to the constructor in that fixed order.
 * Nothing is cached here, so every get() yields a new interactor.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfilesInteractor_Factory implements Factory<GetProfilesInteractor> {
  /**
   * Providers are kept unresolved; their values are fetched only when get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public GetProfilesInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetProfilesInteractor get() {
    // Creates a fresh interactor on every call; any reuse has to be arranged outside this factory.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetProfilesInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // The argument order must match the interactor constructor: executor, post-execution thread,
    // repository.
    return new GetProfilesInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static GetProfilesInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Static entry point for wiring this factory into a graph from three providers.
    return new GetProfilesInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetProfilesInteractor newGetProfilesInteractor(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DataRepository dataRepository) {
    // Builds the interactor from ready instances, bypassing providers entirely.
    return new GetProfilesInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
