/*
 * Supplies a WhistleManager from AppModule.provideWhistleManager, which takes no arguments. Unlike
 * the other AppModule factories here, it therefore holds only the module and no provider. Every
 * get() calls the module method again and null-checks the result.
 */
package com.solmetix.findphone.presentation.di.module;

import com.solmetix.whistlelibrary.WhistleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWhistleManagerFactory implements Factory<WhistleManager> {
  private final AppModule module;

  public AppModule_ProvideWhistleManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WhistleManager get() {
    return provideInstance(module);
  }

  public static WhistleManager provideInstance(AppModule module) {
    return proxyProvideWhistleManager(module);
  }

  public static AppModule_ProvideWhistleManagerFactory create(AppModule module) {
    return new AppModule_ProvideWhistleManagerFactory(module);
  }

  /**
   * A null return from the module throws NullPointerException with the given message.
   */
  public static WhistleManager proxyProvideWhistleManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideWhistleManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
