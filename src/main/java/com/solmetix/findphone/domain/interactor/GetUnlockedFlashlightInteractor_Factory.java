/*
 * Supplies GetUnlockedFlashlightInteractor instances to Dagger. The factory stores three providers
 * and, on each get(), resolves a ThreadExecutor, a PostExecutionThread and a DataRepository and
 * hands them to the interactor constructor. create() builds the factory from providers, while
 * newGetUnlockedFlashlightInteractor skips the providers and takes the three dependencies
 * directly.
 */
package com.solmetix.findphone.domain.interactor;

import com.solmetix.findphone.domain.repository.DataRepository;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnlockedFlashlightInteractor_Factory implements Factory<GetUnlockedFlashlightInteractor> {
  /**
   * Held as providers so that each request resolves its own current value.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public GetUnlockedFlashlightInteractor_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetUnlockedFlashlightInteractor get() {
    // No instance is retained, so two calls return two distinct interactors.
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedFlashlightInteractor provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Each provider's get() is called once per interactor, in constructor-parameter order.
    return new GetUnlockedFlashlightInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), dataRepositoryProvider.get());
  }

  public static GetUnlockedFlashlightInteractor_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    // Gives callers a way to obtain the factory from providers without using the constructor.
    return new GetUnlockedFlashlightInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, dataRepositoryProvider);
  }

  public static GetUnlockedFlashlightInteractor newGetUnlockedFlashlightInteractor(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      DataRepository dataRepository) {
    // Used when the three dependencies are already at hand as plain objects.
    return new GetUnlockedFlashlightInteractor(threadExecutor, postExecutionThread, dataRepository);
  }
}
