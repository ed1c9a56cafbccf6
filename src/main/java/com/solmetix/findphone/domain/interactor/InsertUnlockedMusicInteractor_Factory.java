/*
 * Builds InsertUnlockedMusicInteractor objects from three providers: a thread executor, a
 * post-execution thread and a data repository. create wraps the providers in a factory, and get
 * passes them to provideInstance, which builds a new interactor on every call.
 * newInsertUnlockedMusicInteractor skips providers and takes instances already in hand. The
 * factory holds only the three providers and never a built interactor, so it caches nothing.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertUnlockedMusicInteractor_Factory
    implements Factory<InsertUnlockedMusicInteractor> {
  /**
   * Providers are stored unresolved, and none is asked for a value until get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public InsertUnlockedMusicInteractor_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public InsertUnlockedMusicInteractor get() {
    // Each call builds a fresh interactor, and whether its dependencies are shared depends on what
    // the providers return.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedMusicInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Arguments resolve left to right: the executor provider is read first, then the
    // post-execution thread, then the repository.
    return new InsertUnlockedMusicInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static InsertUnlockedMusicInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new InsertUnlockedMusicInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static InsertUnlockedMusicInteractor newInsertUnlockedMusicInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    return new InsertUnlockedMusicInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
