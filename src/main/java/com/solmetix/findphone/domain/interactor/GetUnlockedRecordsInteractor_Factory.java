/*
 * Constructs GetUnlockedRecordsInteractor for Dagger from a ThreadExecutor, a PostExecutionThread
 * and a DataRepository. The factory keeps providers for all three. get() forwards them to
 * provideInstance, which resolves each one and calls the interactor constructor in the same
 * parameter order. Each request therefore produces a separate interactor; create() and
 * newGetUnlockedRecordsInteractor expose the provider-based and direct paths as static calls.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnlockedRecordsInteractor_Factory implements Factory<GetUnlockedRecordsInteractor> {
  /**
   * Providers rather than values, so nothing is resolved until an interactor is requested.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public GetUnlockedRecordsInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetUnlockedRecordsInteractor get() {
    // A new interactor is built on every call.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedRecordsInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // The order here, executor, then post-execution thread, then repository, has to follow the
    // constructor's parameters.
    return new GetUnlockedRecordsInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static GetUnlockedRecordsInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Creates the factory from the three providers for use by a component.
    return new GetUnlockedRecordsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedRecordsInteractor newGetUnlockedRecordsInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    // Bypasses providers and builds the interactor from the given instances.
    return new GetUnlockedRecordsInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
