/*
 * Supplies a FlashlightFragmentViewModel by taking a ViewModelProvider.Factory from
 * factoryProvider and passing it to FlashlightFragmentModule's view-model method. get() forwards
 * to the static provideInstance, which calls the static proxy. The proxy rejects a null module
 * result with NullPointerException. The order matches getVibrationFragmentViewModel in the
 * vibration component: the factory first, then the view model.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model.FlashlightFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlashlightFragmentModule_ProvideFlashlightFragmentViewModel$app_releaseFactory implements Factory<FlashlightFragmentViewModel> {
  private final FlashlightFragmentModule module;

  /**
   * Holds the factory dependency; it is read only inside provideInstance, never at construction.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FlashlightFragmentModule_ProvideFlashlightFragmentViewModel$app_releaseFactory(
      FlashlightFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FlashlightFragmentViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  /**
   * The factory provider is resolved on every call. If that provider is
   * FlashlightFragmentModule_FlashlightFragmentViewModelProvider$app_releaseFactory, each get()
   * also builds new interactors.
   */
  public static FlashlightFragmentViewModel provideInstance(FlashlightFragmentModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return proxyProvideFlashlightFragmentViewModel$app_release(module, factoryProvider.get());
  }

  /**
   * Stores the module and provider without resolving anything.
   */
  public static FlashlightFragmentModule_ProvideFlashlightFragmentViewModel$app_releaseFactory create(
      FlashlightFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FlashlightFragmentModule_ProvideFlashlightFragmentViewModel$app_releaseFactory(module, factoryProvider);
  }

  /**
   * Static entry that skips the provider when a factory is already built; a null result from the
   * module throws NullPointerException.
   */
  public static FlashlightFragmentViewModel proxyProvideFlashlightFragmentViewModel$app_release(
      FlashlightFragmentModule instance, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNull(instance.provideFlashlightFragmentViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
