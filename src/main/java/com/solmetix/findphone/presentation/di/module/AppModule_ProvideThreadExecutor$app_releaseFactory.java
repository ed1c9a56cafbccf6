/*
 * get() obtains a JobExecutor from jobExecutorProvider and passes it through provideInstance and
 * the static proxy to the module's thread-executor method. The proxy throws NullPointerException
 * if the module returns null. ThreadExecutor is the first argument of the interactor constructors
 * in the vibration component.
 */
package com.solmetix.findphone.presentation.di.module;

import com.solmetix.findphone.data.executor.JobExecutor;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a JobExecutor as the ThreadExecutor binding through the module method.
 */
public final class AppModule_ProvideThreadExecutor$app_releaseFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  /**
   * Looked up on every get(); whether the same JobExecutor comes back each time depends on this
   * provider.
   */
  private final Provider<JobExecutor> jobExecutorProvider;

  public AppModule_ProvideThreadExecutor$app_releaseFactory(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return proxyProvideThreadExecutor$app_release(module, jobExecutorProvider.get());
  }

  public static AppModule_ProvideThreadExecutor$app_releaseFactory create(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new AppModule_ProvideThreadExecutor$app_releaseFactory(module, jobExecutorProvider);
  }

  /**
   * Callers that already hold a JobExecutor can call this without a provider; the null check still
   * applies.
   */
  public static ThreadExecutor proxyProvideThreadExecutor$app_release(AppModule instance,
      JobExecutor jobExecutor) {
    return Preconditions.checkNotNull(instance.provideThreadExecutor$app_release(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
