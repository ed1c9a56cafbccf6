/*
 * Produces the MainFragmentViewModel by giving MainFragmentModule a ViewModelProvider.Factory
 * taken from factoryProvider. get() delegates to provideInstance, which resolves the factory, and
 * then to the proxy, which calls the module and refuses a null result. No view model is kept
 * between calls.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideMainFragmentViewModel$app_releaseFactory implements Factory<MainFragmentViewModel> {
  private final MainFragmentModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainFragmentModule_ProvideMainFragmentViewModel$app_releaseFactory(
      MainFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  public static MainFragmentViewModel provideInstance(MainFragmentModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // The factory is fetched from its provider on every call, so each get() asks the module for a
    // view model with whatever factory that provider returns at that moment.
    return proxyProvideMainFragmentViewModel$app_release(module, factoryProvider.get());
  }

  public static MainFragmentModule_ProvideMainFragmentViewModel$app_releaseFactory create(
      MainFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainFragmentModule_ProvideMainFragmentViewModel$app_releaseFactory(module, factoryProvider);
  }

  public static MainFragmentViewModel proxyProvideMainFragmentViewModel$app_release(
      MainFragmentModule instance, ViewModelProvider.Factory factory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideMainFragmentViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
