/*
 * Supplies a SoundManager by passing a Context from contextProvider to
 * AppModule.provideSoundManager. get() forwards to provideInstance, which resolves the Context and
 * calls the static proxy. The proxy null-checks the module's result.
 */
package com.solmetix.findphone.presentation.di.module;

import android.content.Context;

import com.solmetix.whistlelibrary.sound.SoundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSoundManagerFactory implements Factory<SoundManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSoundManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundManager get() {
    return provideInstance(module, contextProvider);
  }

  public static SoundManager provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved on each call, so every get() reaches the module method again.
    return proxyProvideSoundManager(module, contextProvider.get());
  }

  public static AppModule_ProvideSoundManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSoundManagerFactory(module, contextProvider);
  }

  /**
   * A null SoundManager from the module throws NullPointerException with the given message.
   */
  public static SoundManager proxyProvideSoundManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSoundManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
