/*
 * Produces the MusicFragmentViewModel by giving MusicFragmentModule a ViewModelProvider.Factory
 * resolved from factoryProvider. get() passes through provideInstance, which fetches the factory,
 * and through the proxy, which calls the module and rejects null. No view model is cached, so each
 * get() call asks the module again.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicFragmentModule_ProvideMusicFragmentViewModel$app_releaseFactory implements Factory<MusicFragmentViewModel> {
  private final MusicFragmentModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MusicFragmentModule_ProvideMusicFragmentViewModel$app_releaseFactory(
      MusicFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MusicFragmentViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  public static MusicFragmentViewModel provideInstance(MusicFragmentModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // The factory is resolved from its provider on each call, so the module always gets whatever
    // that provider returns at request time.
    return proxyProvideMusicFragmentViewModel$app_release(module, factoryProvider.get());
  }

  public static MusicFragmentModule_ProvideMusicFragmentViewModel$app_releaseFactory create(
      MusicFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MusicFragmentModule_ProvideMusicFragmentViewModel$app_releaseFactory(module, factoryProvider);
  }

  public static MusicFragmentViewModel proxyProvideMusicFragmentViewModel$app_release(
      MusicFragmentModule instance, ViewModelProvider.Factory factory) {
    // A null view model from the module raises a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.provideMusicFragmentViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
