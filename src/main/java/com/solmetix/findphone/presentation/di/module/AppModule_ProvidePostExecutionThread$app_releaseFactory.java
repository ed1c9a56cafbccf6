/*
 * get() takes a UIThread from uiThreadProvider and passes it through provideInstance and the
 * static proxy to the module's post-execution-thread method. The proxy turns a null result into a
 * NullPointerException. The PostExecutionThread it returns is the type that interactors, such as
 * those built in the vibration component, take as their second argument.
 */
package com.solmetix.findphone.presentation.di.module;

import com.solmetix.findphone.presentation.UIThread;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a UIThread as the PostExecutionThread binding through the module method.
 */
public final class AppModule_ProvidePostExecutionThread$app_releaseFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  /**
   * Supplies the concrete UIThread; it is looked up again on each get(), so any reuse depends on
   * this provider.
   */
  private final Provider<UIThread> uiThreadProvider;

  public AppModule_ProvidePostExecutionThread$app_releaseFactory(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module, uiThreadProvider);
  }

  public static PostExecutionThread provideInstance(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    return proxyProvidePostExecutionThread$app_release(module, uiThreadProvider.get());
  }

  public static AppModule_ProvidePostExecutionThread$app_releaseFactory create(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    return new AppModule_ProvidePostExecutionThread$app_releaseFactory(module, uiThreadProvider);
  }

  /**
   * Static entry for callers that already hold a UIThread; the module's return value is still
   * null-checked.
   */
  public static PostExecutionThread proxyProvidePostExecutionThread$app_release(AppModule instance,
      UIThread uiThread) {
    return Preconditions.checkNotNull(instance.providePostExecutionThread$app_release(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
