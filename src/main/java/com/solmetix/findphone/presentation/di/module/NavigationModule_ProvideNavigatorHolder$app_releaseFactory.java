/*
 * Supplies the NavigatorHolder by calling MainActivityModule's sibling NavigationModule, which
 * needs no other dependencies. get(), provideInstance and the proxy each pass straight through to
 * the module method, and the proxy adds a null check.
 */
package com.solmetix.findphone.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule_ProvideNavigatorHolder$app_releaseFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolder$app_releaseFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideInstance(module);
  }

  public static NavigatorHolder provideInstance(NavigationModule module) {
    return proxyProvideNavigatorHolder$app_release(module);
  }

  public static NavigationModule_ProvideNavigatorHolder$app_releaseFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolder$app_releaseFactory(module);
  }

  public static NavigatorHolder proxyProvideNavigatorHolder$app_release(NavigationModule instance) {
    // Each call invokes the module method again; a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideNavigatorHolder$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
