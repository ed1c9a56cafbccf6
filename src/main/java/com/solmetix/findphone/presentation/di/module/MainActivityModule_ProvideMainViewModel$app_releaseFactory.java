/*
 * Produces the MainViewModel by passing a ViewModelProvider.Factory to MainActivityModule. get()
 * goes through provideInstance, which resolves the factory from factoryProvider, then through the
 * proxy, which calls the module and checks the result for null. A binding for a Provider of that
 * factory type must exist before get() can run.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.activity.model.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModel$app_releaseFactory implements Factory<MainViewModel> {
  private final MainActivityModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainActivityModule_ProvideMainViewModel$app_releaseFactory(MainActivityModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  public static MainViewModel provideInstance(MainActivityModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // factoryProvider.get() runs on each call rather than at construction, so the factory is
    // resolved only when a MainViewModel is actually requested.
    return proxyProvideMainViewModel$app_release(module, factoryProvider.get());
  }

  public static MainActivityModule_ProvideMainViewModel$app_releaseFactory create(
      MainActivityModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainActivityModule_ProvideMainViewModel$app_releaseFactory(module, factoryProvider);
  }

  public static MainViewModel proxyProvideMainViewModel$app_release(MainActivityModule instance,
      ViewModelProvider.Factory factory) {
    // A null from provideMainViewModel$app_release becomes a NullPointerException with this
    // message instead of a null view model reaching the caller.
    return Preconditions.checkNotNull(instance.provideMainViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
