/*
 * Supplies InsertUnlockedSoundsInteractor objects built from a thread executor, a post-execution
 * thread and a data repository taken from providers. The instance path runs create, then get, then
 * provideInstance, which resolves all three providers and constructs the interactor. The static
 * newInsertUnlockedSoundsInteractor constructs it directly from resolved values. The only state is
 * the three final provider fields, so separate get calls return separate interactors.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertUnlockedSoundsInteractor_Factory
    implements Factory<InsertUnlockedSoundsInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public InsertUnlockedSoundsInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public InsertUnlockedSoundsInteractor get() {
    // Delegates to the static provideInstance, so the instance path and the static path share one
    // construction routine.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedSoundsInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Values are resolved here rather than in the factory constructor, so the factory can exist
    // before any dependency has been produced.
    return new InsertUnlockedSoundsInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static InsertUnlockedSoundsInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Only wraps the providers and calls none of them.
    return new InsertUnlockedSoundsInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedSoundsInteractor newInsertUnlockedSoundsInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    return new InsertUnlockedSoundsInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
