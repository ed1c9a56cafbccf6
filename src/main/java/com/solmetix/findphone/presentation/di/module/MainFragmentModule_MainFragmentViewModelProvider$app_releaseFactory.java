/*
 * Builds the ViewModelProvider.Factory for the main fragment by handing a Router, a PrefsHelper
 * and a GetProfilesInteractor to MainFragmentModule. Control runs from get() to provideInstance,
 * which pulls one value from each of the three providers, then to the proxy method, which calls
 * the module and checks the result for null. The class holds only the module and provider
 * references and caches nothing, so each get() call resolves all three dependencies and invokes
 * the module again.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetProfilesInteractor;
import com.solmetix.findphone.utils.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MainFragmentModule_MainFragmentViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private final MainFragmentModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<GetProfilesInteractor> getProfilesUseCaseProvider;

  public MainFragmentModule_MainFragmentViewModelProvider$app_releaseFactory(
      MainFragmentModule module, Provider<Router> routerProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<GetProfilesInteractor> getProfilesUseCaseProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.getProfilesUseCaseProvider = getProfilesUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, routerProvider, prefsHelperProvider, getProfilesUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideInstance(MainFragmentModule module,
      Provider<Router> routerProvider, Provider<PrefsHelper> prefsHelperProvider,
      Provider<GetProfilesInteractor> getProfilesUseCaseProvider) {
    // The providers are queried in argument order, Router then PrefsHelper then interactor; an
    // exception from any of them ends the call before the module is reached.
    return proxyMainFragmentViewModelProvider$app_release(module, routerProvider.get(), prefsHelperProvider.get(), getProfilesUseCaseProvider.get());
  }

  public static MainFragmentModule_MainFragmentViewModelProvider$app_releaseFactory create(
      MainFragmentModule module, Provider<Router> routerProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<GetProfilesInteractor> getProfilesUseCaseProvider) {
    // create only assigns the references through the constructor and calls no provider.
    return new MainFragmentModule_MainFragmentViewModelProvider$app_releaseFactory(module, routerProvider, prefsHelperProvider, getProfilesUseCaseProvider);
  }

  public static ViewModelProvider.Factory proxyMainFragmentViewModelProvider$app_release(
      MainFragmentModule instance, Router router, PrefsHelper prefsHelper,
      GetProfilesInteractor getProfilesUseCase) {
    // The static proxy lets callers that already hold resolved values reach the module method
    // directly; a null result throws a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.mainFragmentViewModelProvider$app_release(router, prefsHelper, getProfilesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
