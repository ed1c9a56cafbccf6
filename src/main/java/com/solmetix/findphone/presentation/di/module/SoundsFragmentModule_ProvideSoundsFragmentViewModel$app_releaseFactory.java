/*
 * Builds a SoundsFragmentViewModel by handing a ViewModelProvider.Factory to SoundsFragmentModule.
 * Control runs from get() to provideInstance, which resolves the factory from its Provider, and
 * then to the static proxy, which calls the module and checks the result for null. The static
 * create and provideInstance methods let callers either hold a reusable factory object or build a
 * value directly from a module and a Provider.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundsFragmentModule_ProvideSoundsFragmentViewModel$app_releaseFactory implements Factory<SoundsFragmentViewModel> {
  private final SoundsFragmentModule module;

  /**
   * Kept as a Provider rather than a value, so the ViewModelProvider.Factory is looked up when
   * get() runs, not when this object is built.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SoundsFragmentModule_ProvideSoundsFragmentViewModel$app_releaseFactory(
      SoundsFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SoundsFragmentViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  public static SoundsFragmentViewModel provideInstance(SoundsFragmentModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // factoryProvider.get() runs on every call; whether it yields a shared or a new factory
    // depends on how that Provider is bound.
    return proxyProvideSoundsFragmentViewModel$app_release(module, factoryProvider.get());
  }

  public static SoundsFragmentModule_ProvideSoundsFragmentViewModel$app_releaseFactory create(
      SoundsFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SoundsFragmentModule_ProvideSoundsFragmentViewModel$app_releaseFactory(module,
        factoryProvider);
  }

  public static SoundsFragmentViewModel proxyProvideSoundsFragmentViewModel$app_release(
      SoundsFragmentModule instance, ViewModelProvider.Factory factory) {
    // A null from the module becomes a NullPointerException with this message, so a missing view
    // model fails here and not later in a fragment.
    return Preconditions.checkNotNull(instance.provideSoundsFragmentViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
