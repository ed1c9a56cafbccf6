/*
 * Produces GetUnlockedVibrationsInteractor instances for Dagger. It captures providers for a
 * ThreadExecutor, a PostExecutionThread and a DataRepository, and each get() resolves them and
 * constructs a new interactor with them in that order. Alongside get(), three static methods cover
 * the remaining paths: provideInstance from providers, create for the factory itself, and
 * newGetUnlockedVibrationsInteractor from plain instances.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnlockedVibrationsInteractor_Factory implements Factory<GetUnlockedVibrationsInteractor> {
  /**
   * Resolution is deferred to get(), so these stay providers.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public GetUnlockedVibrationsInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetUnlockedVibrationsInteractor get() {
    // Delegates to the static builder, giving a new interactor on each call.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedVibrationsInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // The three provider lookups happen now, and their order matches the interactor's constructor
    // parameters.
    return new GetUnlockedVibrationsInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static GetUnlockedVibrationsInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Builds this factory from providers, as a component wiring step would.
    return new GetUnlockedVibrationsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedVibrationsInteractor newGetUnlockedVibrationsInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    // Same construction as provideInstance, but takes values instead of providers.
    return new GetUnlockedVibrationsInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
