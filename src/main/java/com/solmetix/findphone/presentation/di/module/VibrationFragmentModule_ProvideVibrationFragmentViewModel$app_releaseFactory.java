/*
 * Builds a VibrationFragmentViewModel by passing a ViewModelProvider.Factory to
 * VibrationFragmentModule. get() goes through provideInstance, which resolves the factory from its
 * Provider, to the static proxy, which calls the module and rejects null. It has the same shape as
 * the sounds and volume view model factories and differs only in the module and result type.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model.VibrationFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VibrationFragmentModule_ProvideVibrationFragmentViewModel$app_releaseFactory implements Factory<VibrationFragmentViewModel> {
  private final VibrationFragmentModule module;

  /**
   * Resolved only when a view model is requested, not when this object is built, so the
   * ViewModelProvider.Factory binding may be created late.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VibrationFragmentModule_ProvideVibrationFragmentViewModel$app_releaseFactory(
      VibrationFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VibrationFragmentViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  public static VibrationFragmentViewModel provideInstance(VibrationFragmentModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // The factory Provider is asked on every call; the factory stores no view model between calls.
    return proxyProvideVibrationFragmentViewModel$app_release(module, factoryProvider.get());
  }

  public static VibrationFragmentModule_ProvideVibrationFragmentViewModel$app_releaseFactory create(
      VibrationFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VibrationFragmentModule_ProvideVibrationFragmentViewModel$app_releaseFactory(module, factoryProvider);
  }

  public static VibrationFragmentViewModel proxyProvideVibrationFragmentViewModel$app_release(
      VibrationFragmentModule instance, ViewModelProvider.Factory factory) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideVibrationFragmentViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
