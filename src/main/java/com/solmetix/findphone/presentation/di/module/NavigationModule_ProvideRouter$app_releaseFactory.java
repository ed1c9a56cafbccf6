/*
 * Supplies the Router by calling NavigationModule, which takes no dependencies here. get() passes
 * through provideInstance to the proxy, which invokes the module and rejects a null Router.
 */
package com.solmetix.findphone.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideRouter$app_releaseFactory implements Factory<Router> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouter$app_releaseFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideInstance(module);
  }

  public static Router provideInstance(NavigationModule module) {
    return proxyProvideRouter$app_release(module);
  }

  public static NavigationModule_ProvideRouter$app_releaseFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideRouter$app_releaseFactory(module);
  }

  public static Router proxyProvideRouter$app_release(NavigationModule instance) {
    // The module method runs on every call; if it returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
