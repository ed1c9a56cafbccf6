/*
 * Builds UpdateProfileInteractor objects from a thread executor, a post-execution thread and a
 * data repository obtained through providers. A factory made by create keeps the three providers,
 * and each get call routes through provideInstance to resolve them and construct a fresh
 * interactor. newUpdateProfileInteractor does the same construction from already resolved values
 * without touching providers. Nothing beyond the final provider fields is stored, so the factory
 * caches no instance.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileInteractor_Factory
    implements Factory<UpdateProfileInteractor> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Providers are kept unresolved and unchecked, so a null one surfaces only when get first calls
   * it.
   */
  public UpdateProfileInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public UpdateProfileInteractor get() {
    // Each call produces a new interactor, while any sharing of its dependencies is decided by the
    // providers.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static UpdateProfileInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Reads one value from each provider in argument order and passes them straight to the
    // constructor.
    return new UpdateProfileInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static UpdateProfileInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new UpdateProfileInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static UpdateProfileInteractor newUpdateProfileInteractor(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DataRepository dataRepository) {
    return new UpdateProfileInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
