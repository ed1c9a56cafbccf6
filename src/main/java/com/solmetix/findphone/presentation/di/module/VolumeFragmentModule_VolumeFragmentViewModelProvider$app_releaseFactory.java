/*
 * Produces the ViewModelProvider.Factory that VolumeFragmentModule builds from a cicerone Router,
 * its only dependency. The Router Provider is stored unresolved and asked only when get() runs.
 * get() forwards to provideInstance, and the static proxy calls the module and rejects null.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class VolumeFragmentModule_VolumeFragmentViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private final VolumeFragmentModule module;

  /**
   * Resolved on every get(); whether the same Router comes back each time depends on its binding.
   */
  private final Provider<Router> routerProvider;

  public VolumeFragmentModule_VolumeFragmentViewModelProvider$app_releaseFactory(
      VolumeFragmentModule module, Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, routerProvider);
  }

  public static ViewModelProvider.Factory provideInstance(VolumeFragmentModule module,
      Provider<Router> routerProvider) {
    // The only dependency is resolved here and passed straight to the module method.
    return proxyVolumeFragmentViewModelProvider$app_release(module, routerProvider.get());
  }

  public static VolumeFragmentModule_VolumeFragmentViewModelProvider$app_releaseFactory create(
      VolumeFragmentModule module, Provider<Router> routerProvider) {
    return new VolumeFragmentModule_VolumeFragmentViewModelProvider$app_releaseFactory(module, routerProvider);
  }

  public static ViewModelProvider.Factory proxyVolumeFragmentViewModelProvider$app_release(
      VolumeFragmentModule instance, Router router) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.volumeFragmentViewModelProvider$app_release(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
