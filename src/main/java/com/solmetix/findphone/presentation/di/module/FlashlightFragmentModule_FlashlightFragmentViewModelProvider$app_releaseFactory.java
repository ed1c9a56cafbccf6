/*
 * Supplies the flashlight screen's ViewModelProvider.Factory by calling FlashlightFragmentModule's
 * factory method with a Router plus the get and insert unlocked-flashlight interactors. get()
 * calls provideInstance, which resolves the three providers and hands their values to the static
 * proxy. In the proxy, a null result from the module throws NullPointerException. The constructor
 * and create() only store their arguments, so no dependency is resolved until get(). This is the
 * kind of factory that the flashlight view-model factory takes as its input.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedFlashlightInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedFlashlightInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class FlashlightFragmentModule_FlashlightFragmentViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private final FlashlightFragmentModule module;

  /**
   * The router handed to the module's factory method; it is resolved on each get(), not at
   * construction.
   */
  private final Provider<Router> routerProvider;

  /**
   * Source of the reading interactor; get() asks it for a value every time, so a provider that
   * builds new objects yields new interactors per call.
   */
  private final Provider<GetUnlockedFlashlightInteractor> getUnlockedFlashlightUseCaseProvider;

  private final Provider<InsertUnlockedFlashlightInteractor> insertUnlockedFlashlightUseCaseProvider;

  public FlashlightFragmentModule_FlashlightFragmentViewModelProvider$app_releaseFactory(
      FlashlightFragmentModule module, Provider<Router> routerProvider,
      Provider<GetUnlockedFlashlightInteractor> getUnlockedFlashlightUseCaseProvider,
      Provider<InsertUnlockedFlashlightInteractor> insertUnlockedFlashlightUseCaseProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.getUnlockedFlashlightUseCaseProvider = getUnlockedFlashlightUseCaseProvider;
    this.insertUnlockedFlashlightUseCaseProvider = insertUnlockedFlashlightUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Uses the stored module and providers, so every call repeats all three provider lookups and
    // the module call.
    return provideInstance(module, routerProvider, getUnlockedFlashlightUseCaseProvider, insertUnlockedFlashlightUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideInstance(FlashlightFragmentModule module,
      Provider<Router> routerProvider,
      Provider<GetUnlockedFlashlightInteractor> getUnlockedFlashlightUseCaseProvider,
      Provider<InsertUnlockedFlashlightInteractor> insertUnlockedFlashlightUseCaseProvider) {
    // Arguments are evaluated left to right: router, then the get interactor, then the insert
    // interactor, so an exception from one provider stops the later lookups.
    return proxyFlashlightFragmentViewModelProvider$app_release(module, routerProvider.get(), getUnlockedFlashlightUseCaseProvider.get(), insertUnlockedFlashlightUseCaseProvider.get());
  }

  /**
   * Only stores its arguments; none of the providers is touched until get().
   */
  public static FlashlightFragmentModule_FlashlightFragmentViewModelProvider$app_releaseFactory create(
      FlashlightFragmentModule module, Provider<Router> routerProvider,
      Provider<GetUnlockedFlashlightInteractor> getUnlockedFlashlightUseCaseProvider,
      Provider<InsertUnlockedFlashlightInteractor> insertUnlockedFlashlightUseCaseProvider) {
    return new FlashlightFragmentModule_FlashlightFragmentViewModelProvider$app_releaseFactory(module, routerProvider, getUnlockedFlashlightUseCaseProvider, insertUnlockedFlashlightUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold the router and both interactors, as the vibration
   * component does for its own module; a null return throws NullPointerException.
   */
  public static ViewModelProvider.Factory proxyFlashlightFragmentViewModelProvider$app_release(
      FlashlightFragmentModule instance, Router router,
      GetUnlockedFlashlightInteractor getUnlockedFlashlightUseCase,
      InsertUnlockedFlashlightInteractor insertUnlockedFlashlightUseCase) {
    return Preconditions.checkNotNull(instance.flashlightFragmentViewModelProvider$app_release(router, getUnlockedFlashlightUseCase, insertUnlockedFlashlightUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
