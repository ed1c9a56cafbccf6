/*
 * Supplies a PreferenceManager through AppModule.provideOldPreferenceManager, using a Context
 * drawn from contextProvider on each get(). Both get() and the static provideInstance end in the
 * same null-checked module call made by the proxy. It mirrors the new-preference factory except
 * for the module method it calls.
 */
package com.solmetix.findphone.presentation.di.module;

import android.content.Context;

import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOldPreferenceManagerFactory implements Factory<PreferenceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOldPreferenceManagerFactory(AppModule module,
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
    // contextProvider.get() runs on every call; this factory keeps no manager instance of its own.
    return proxyProvideOldPreferenceManager(module, contextProvider.get());
  }

  public static AppModule_ProvideOldPreferenceManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOldPreferenceManagerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static PreferenceManager proxyProvideOldPreferenceManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideOldPreferenceManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
