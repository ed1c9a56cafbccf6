/*
 * A Dagger factory for InsertUnlockedFlashlightInteractor. It holds providers for the
 * ThreadExecutor, PostExecutionThread and DataRepository the interactor needs, and on every get()
 * resolves them and passes them to the constructor in that fixed order. Because no instance is
 * stored, successive calls yield separate interactors. The static create() and
 * newInsertUnlockedFlashlightInteractor offer construction of the factory from providers and of
 * the interactor from ready objects.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertUnlockedFlashlightInteractor_Factory implements Factory<InsertUnlockedFlashlightInteractor> {
  /**
   * Stored as providers, so values are obtained only when an interactor is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public InsertUnlockedFlashlightInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public InsertUnlockedFlashlightInteractor get() {
    // Always builds a new interactor by way of provideInstance.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedFlashlightInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Resolves each dependency once, passing executor, post-execution thread and repository in the
    // constructor's parameter order.
    return new InsertUnlockedFlashlightInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static InsertUnlockedFlashlightInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Static route to a factory built from the three providers.
    return new InsertUnlockedFlashlightInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedFlashlightInteractor newInsertUnlockedFlashlightInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    // For callers that already hold the three dependencies and need no providers.
    return new InsertUnlockedFlashlightInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
