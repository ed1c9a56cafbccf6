/*
 * Builds a VolumeFragmentViewModel by giving a ViewModelProvider.Factory to VolumeFragmentModule.
 * get() passes through provideInstance, which resolves that factory from its Provider, to the
 * static proxy, which calls the module and refuses a null result. The static create and
 * provideInstance methods offer the same result without holding a long-lived instance.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.fragment.volumeFragment.model.VolumeFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VolumeFragmentModule_ProvideVolumeFragmentViewModel$app_releaseFactory implements Factory<VolumeFragmentViewModel> {
  private final VolumeFragmentModule module;

  /**
   * Held unresolved so the ViewModelProvider.Factory is obtained only when a view model is
   * requested.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VolumeFragmentModule_ProvideVolumeFragmentViewModel$app_releaseFactory(
      VolumeFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VolumeFragmentViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  public static VolumeFragmentViewModel provideInstance(VolumeFragmentModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // Resolves the factory Provider on each call; nothing is kept between calls.
    return proxyProvideVolumeFragmentViewModel$app_release(module, factoryProvider.get());
  }

  public static VolumeFragmentModule_ProvideVolumeFragmentViewModel$app_releaseFactory create(
      VolumeFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VolumeFragmentModule_ProvideVolumeFragmentViewModel$app_releaseFactory(module, factoryProvider);
  }

  public static VolumeFragmentViewModel proxyProvideVolumeFragmentViewModel$app_release(
      VolumeFragmentModule instance, ViewModelProvider.Factory factory) {
    // A null view model from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideVolumeFragmentViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
