/*
 * Produces the ViewModelProvider.Factory that SoundsFragmentModule builds from a cicerone Router,
 * a PrefsHelper and the two unlocked-sounds interactors. The four dependencies are stored as
 * Providers and resolved only when get() runs, so constructing this object calls none of them.
 * get() forwards to provideInstance, which resolves each Provider and passes the values to the
 * static proxy. The proxy calls the module method and turns a null result into an exception.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedSoundsInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedSoundsInteractor;
import com.solmetix.findphone.utils.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class SoundsFragmentModule_SoundsFragmentViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module whose soundsFragmentViewModelProvider$app_release method does the actual construction;
   * this class only gathers and passes along its arguments.
   */
  private final SoundsFragmentModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<GetUnlockedSoundsInteractor> getUnlockedSoundUseCaseProvider;

  private final Provider<InsertUnlockedSoundsInteractor> insertUnlockedSoundsUseCaseProvider;

  /**
   * Stores the four Providers without calling them; create() is the static route to this same
   * constructor and adds nothing.
   */
  public SoundsFragmentModule_SoundsFragmentViewModelProvider$app_releaseFactory(
      SoundsFragmentModule module, Provider<Router> routerProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<GetUnlockedSoundsInteractor> getUnlockedSoundUseCaseProvider,
      Provider<InsertUnlockedSoundsInteractor> insertUnlockedSoundsUseCaseProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.getUnlockedSoundUseCaseProvider = getUnlockedSoundUseCaseProvider;
    this.insertUnlockedSoundsUseCaseProvider = insertUnlockedSoundsUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Delegates to the static path, so an instance and a direct provideInstance call behave the
    // same.
    return provideInstance(module, routerProvider, prefsHelperProvider, getUnlockedSoundUseCaseProvider, insertUnlockedSoundsUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideInstance(SoundsFragmentModule module,
      Provider<Router> routerProvider, Provider<PrefsHelper> prefsHelperProvider,
      Provider<GetUnlockedSoundsInteractor> getUnlockedSoundUseCaseProvider,
      Provider<InsertUnlockedSoundsInteractor> insertUnlockedSoundsUseCaseProvider) {
    // Java evaluates arguments left to right, so the Providers resolve in the order router,
    // prefsHelper, get interactor, insert interactor. If one throws, the later ones are not
    // resolved. Each call resolves all four again.
    return proxySoundsFragmentViewModelProvider$app_release(module, routerProvider.get(), prefsHelperProvider.get(), getUnlockedSoundUseCaseProvider.get(), insertUnlockedSoundsUseCaseProvider.get());
  }

  public static SoundsFragmentModule_SoundsFragmentViewModelProvider$app_releaseFactory create(
      SoundsFragmentModule module, Provider<Router> routerProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<GetUnlockedSoundsInteractor> getUnlockedSoundUseCaseProvider,
      Provider<InsertUnlockedSoundsInteractor> insertUnlockedSoundsUseCaseProvider) {
    return new SoundsFragmentModule_SoundsFragmentViewModelProvider$app_releaseFactory(module, routerProvider, prefsHelperProvider, getUnlockedSoundUseCaseProvider, insertUnlockedSoundsUseCaseProvider);
  }

  public static ViewModelProvider.Factory proxySoundsFragmentViewModelProvider$app_release(
      SoundsFragmentModule instance, Router router, PrefsHelper prefsHelper,
      GetUnlockedSoundsInteractor getUnlockedSoundsUseCase,
      InsertUnlockedSoundsInteractor insertUnlockedSoundsUseCase) {
    // The argument order must match the module method: router, prefsHelper, then the get and
    // insert use cases. A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.soundsFragmentViewModelProvider$app_release(router, prefsHelper, getUnlockedSoundsUseCase, insertUnlockedSoundsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
