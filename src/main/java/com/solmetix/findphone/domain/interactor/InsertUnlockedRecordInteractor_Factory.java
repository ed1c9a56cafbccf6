/*
 * Produces InsertUnlockedRecordInteractor instances from providers of a thread executor, a
 * post-execution thread and a data repository. Callers get the factory from create and then call
 * get, which passes the stored providers to provideInstance. That static method reads one value
 * from each provider and calls the interactor's constructor. newInsertUnlockedRecordInteractor
 * builds the same object from values that are already resolved.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertUnlockedRecordInteractor_Factory
    implements Factory<InsertUnlockedRecordInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public InsertUnlockedRecordInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // No null check is made here, so a null provider only fails once get calls it.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public InsertUnlockedRecordInteractor get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedRecordInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Each provider's get runs exactly once for each interactor built, in the order of the
    // constructor arguments.
    return new InsertUnlockedRecordInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static InsertUnlockedRecordInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new InsertUnlockedRecordInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  /**
   * Needs no provider, so it suits callers that already hold the three dependencies.
   */
  public static InsertUnlockedRecordInteractor newInsertUnlockedRecordInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    return new InsertUnlockedRecordInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
