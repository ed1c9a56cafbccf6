/*
 * Supplies a PreferenceManager from AppModule.provideNewPreferenceManager, using a Context taken
 * from contextProvider. get() goes through provideInstance to the static proxy, which null-checks
 * the module's result. It differs from the old-preference factory only in which module method
 * builds the manager.
 */
package com.solmetix.findphone.presentation.di.module;

import android.content.Context;

import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewPreferenceManagerFactory implements Factory<PreferenceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNewPreferenceManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager get() {
    return provideInstance(module, contextProvider);
  }

  public static PreferenceManager provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched again on every call, before the module method runs.
    return proxyProvideNewPreferenceManager(module, contextProvider.get());
  }

  public static AppModule_ProvideNewPreferenceManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNewPreferenceManagerFactory(module, contextProvider);
  }

  /**
   * A null PreferenceManager from the module throws NullPointerException here instead of reaching
   * the caller.
   */
  public static PreferenceManager proxyProvideNewPreferenceManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideNewPreferenceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
