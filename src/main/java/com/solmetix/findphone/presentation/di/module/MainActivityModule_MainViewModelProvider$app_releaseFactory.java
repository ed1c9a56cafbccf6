/*
 * Supplies the ViewModelProvider.Factory for the main activity by asking MainActivityModule to
 * build it from a Router and an UpdateProfileInteractor. get() forwards to provideInstance, which
 * pulls both dependencies from their providers and hands them to the proxy method, and the proxy
 * calls the module and rejects a null result. Nothing is cached here, so every get() call reaches
 * the module again.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.UpdateProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MainActivityModule_MainViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private final MainActivityModule module;

  private final Provider<Router> routerProvider;

  private final Provider<UpdateProfileInteractor> updateProfileUseCaseProvider;

  public MainActivityModule_MainViewModelProvider$app_releaseFactory(MainActivityModule module,
      Provider<Router> routerProvider,
      Provider<UpdateProfileInteractor> updateProfileUseCaseProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, routerProvider, updateProfileUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideInstance(MainActivityModule module,
      Provider<Router> routerProvider,
      Provider<UpdateProfileInteractor> updateProfileUseCaseProvider) {
    // Java evaluates arguments left to right, so the Router provider is queried before the
    // interactor provider; whether either returns a fresh object depends on those providers.
    return proxyMainViewModelProvider$app_release(module, routerProvider.get(), updateProfileUseCaseProvider.get());
  }

  /**
   * create only stores the module and provider references, so no dependency is looked up until
   * get() is called.
   */
  public static MainActivityModule_MainViewModelProvider$app_releaseFactory create(
      MainActivityModule module, Provider<Router> routerProvider,
      Provider<UpdateProfileInteractor> updateProfileUseCaseProvider) {
    return new MainActivityModule_MainViewModelProvider$app_releaseFactory(module, routerProvider, updateProfileUseCaseProvider);
  }

  public static ViewModelProvider.Factory proxyMainViewModelProvider$app_release(
      MainActivityModule instance, Router router,
      UpdateProfileInteractor updateProfileUseCase) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive a null factory.
    return Preconditions.checkNotNull(instance.mainViewModelProvider$app_release(router, updateProfileUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
