/*
 * Produces the MenuFragmentViewModel by passing a ViewModelProvider.Factory from factoryProvider
 * to MenuFragmentModule. get() runs through provideInstance, which resolves the factory, and the
 * proxy, which calls the module and checks for null. Nothing is stored besides the module and the
 * provider, so every get() call asks the module again.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuFragmentModule_ProvideMenuFragmentViewModel$app_releaseFactory implements Factory<MenuFragmentViewModel> {
  private final MenuFragmentModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MenuFragmentModule_ProvideMenuFragmentViewModel$app_releaseFactory(
      MenuFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuFragmentViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  public static MenuFragmentViewModel provideInstance(MenuFragmentModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // The factory is looked up at call time, not when this object is created, so constructing it
    // via create triggers no resolution.
    return proxyProvideMenuFragmentViewModel$app_release(module, factoryProvider.get());
  }

  public static MenuFragmentModule_ProvideMenuFragmentViewModel$app_releaseFactory create(
      MenuFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MenuFragmentModule_ProvideMenuFragmentViewModel$app_releaseFactory(module, factoryProvider);
  }

  public static MenuFragmentViewModel proxyProvideMenuFragmentViewModel$app_release(
      MenuFragmentModule instance, ViewModelProvider.Factory factory) {
    // checkNotNull turns a null from provideMenuFragmentViewModel$app_release into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMenuFragmentViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
