/*
 * Creates the ViewModelProvider.Factory for the menu fragment by passing a Router and a
 * PrefsHelper to MenuFragmentModule. get() forwards to provideInstance, which resolves both values
 * from their providers, and the proxy method then calls the module and rejects a null. Only the
 * module and the two provider references are stored, so each get() repeats the whole lookup and
 * module call.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.utils.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MenuFragmentModule_MenuFragmentViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private final MenuFragmentModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public MenuFragmentModule_MenuFragmentViewModelProvider$app_releaseFactory(
      MenuFragmentModule module, Provider<Router> routerProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, routerProvider, prefsHelperProvider);
  }

  public static ViewModelProvider.Factory provideInstance(MenuFragmentModule module,
      Provider<Router> routerProvider, Provider<PrefsHelper> prefsHelperProvider) {
    // Router is resolved before PrefsHelper because Java evaluates arguments left to right; a
    // failure in either provider stops the call before the module runs.
    return proxyMenuFragmentViewModelProvider$app_release(module, routerProvider.get(), prefsHelperProvider.get());
  }

  public static MenuFragmentModule_MenuFragmentViewModelProvider$app_releaseFactory create(
      MenuFragmentModule module, Provider<Router> routerProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new MenuFragmentModule_MenuFragmentViewModelProvider$app_releaseFactory(module, routerProvider, prefsHelperProvider);
  }

  public static ViewModelProvider.Factory proxyMenuFragmentViewModelProvider$app_release(
      MenuFragmentModule instance, Router router, PrefsHelper prefsHelper) {
    // The module's result is checked here, so a null factory surfaces as a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.menuFragmentViewModelProvider$app_release(router, prefsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
