/*
 * Creates InsertUnlockedVibrationInteractor objects for dependency injection from providers of a
 * thread executor, a post-execution thread and a data repository. create stores the providers in a
 * new factory. get then forwards them to provideInstance, which takes one value from each and
 * calls the interactor's constructor. newInsertUnlockedVibrationInteractor is the provider-free
 * route, taking the three values directly. No interactor is kept between calls, so every get
 * yields a new object.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertUnlockedVibrationInteractor_Factory
    implements Factory<InsertUnlockedVibrationInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Stores the providers as given and resolves none of them, which keeps construction of the
   * factory free of dependency work.
   */
  public InsertUnlockedVibrationInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public InsertUnlockedVibrationInteractor get() {
    // Repeated calls each trigger a full resolve of all three providers and a new constructor
    // call.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedVibrationInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Evaluation order is fixed by the argument list: executor, then post-execution thread, then
    // repository.
    return new InsertUnlockedVibrationInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static InsertUnlockedVibrationInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new InsertUnlockedVibrationInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedVibrationInteractor newInsertUnlockedVibrationInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    return new InsertUnlockedVibrationInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
