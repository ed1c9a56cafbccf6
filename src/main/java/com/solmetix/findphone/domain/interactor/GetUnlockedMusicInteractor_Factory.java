/*
 * Builds GetUnlockedMusicInteractor objects for Dagger. Three providers are captured in the
 * constructor, and every get() resolves a ThreadExecutor, a PostExecutionThread and a
 * DataRepository and passes them, in that order, to a new interactor. The static helpers offer the
 * same construction from providers (provideInstance), factory creation (create), or direct
 * construction from resolved instances.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnlockedMusicInteractor_Factory implements Factory<GetUnlockedMusicInteractor> {
  /**
   * Stored unresolved; resolution happens per get() call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public GetUnlockedMusicInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetUnlockedMusicInteractor get() {
    // Each call constructs a new interactor rather than returning a shared one.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedMusicInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Resolves all three dependencies at this moment, so a provider that returns different objects
    // yields interactors with different collaborators.
    return new GetUnlockedMusicInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static GetUnlockedMusicInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Static counterpart of the constructor, used to wire this factory from providers.
    return new GetUnlockedMusicInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedMusicInteractor newGetUnlockedMusicInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    // Direct construction with no providers involved.
    return new GetUnlockedMusicInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
