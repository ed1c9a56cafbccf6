/*
 * Produces the ViewModelProvider.Factory that VibrationFragmentModule builds from a cicerone
 * Router and the interactors that read and insert unlocked vibrations. Unlike the sounds variant
 * it takes no PrefsHelper, so it has three Providers. They are held unresolved until get(), which
 * forwards to provideInstance. That method resolves each one and hands the values to the static
 * proxy, which calls the module and rejects a null result.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedVibrationsInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedVibrationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class VibrationFragmentModule_VibrationFragmentViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module whose vibrationFragmentViewModelProvider$app_release method performs the construction;
   * this class only supplies its three arguments.
   */
  private final VibrationFragmentModule module;

  private final Provider<Router> routerProvider;

  private final Provider<GetUnlockedVibrationsInteractor> getUnlockedVibrationsUseCaseProvider;

  private final Provider<InsertUnlockedVibrationInteractor> insertUnlockedVibrationInteractorProvider;

  /**
   * Saves the Providers without calling them; create() builds an instance through this
   * constructor.
   */
  public VibrationFragmentModule_VibrationFragmentViewModelProvider$app_releaseFactory(
      VibrationFragmentModule module, Provider<Router> routerProvider,
      Provider<GetUnlockedVibrationsInteractor> getUnlockedVibrationsUseCaseProvider,
      Provider<InsertUnlockedVibrationInteractor> insertUnlockedVibrationInteractorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.getUnlockedVibrationsUseCaseProvider = getUnlockedVibrationsUseCaseProvider;
    this.insertUnlockedVibrationInteractorProvider = insertUnlockedVibrationInteractorProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Forwards to the static path, so instance and static callers share one code path.
    return provideInstance(module, routerProvider, getUnlockedVibrationsUseCaseProvider, insertUnlockedVibrationInteractorProvider);
  }

  public static ViewModelProvider.Factory provideInstance(VibrationFragmentModule module,
      Provider<Router> routerProvider,
      Provider<GetUnlockedVibrationsInteractor> getUnlockedVibrationsUseCaseProvider,
      Provider<InsertUnlockedVibrationInteractor> insertUnlockedVibrationInteractorProvider) {
    // Arguments evaluate left to right: router, then the get interactor, then the insert
    // interactor. An exception from one Provider skips the rest. All three are resolved again on
    // every call.
    return proxyVibrationFragmentViewModelProvider$app_release(module, routerProvider.get(), getUnlockedVibrationsUseCaseProvider.get(), insertUnlockedVibrationInteractorProvider.get());
  }

  public static VibrationFragmentModule_VibrationFragmentViewModelProvider$app_releaseFactory create(
      VibrationFragmentModule module, Provider<Router> routerProvider,
      Provider<GetUnlockedVibrationsInteractor> getUnlockedVibrationsUseCaseProvider,
      Provider<InsertUnlockedVibrationInteractor> insertUnlockedVibrationInteractorProvider) {
    return new VibrationFragmentModule_VibrationFragmentViewModelProvider$app_releaseFactory(module, routerProvider, getUnlockedVibrationsUseCaseProvider, insertUnlockedVibrationInteractorProvider);
  }

  public static ViewModelProvider.Factory proxyVibrationFragmentViewModelProvider$app_release(
      VibrationFragmentModule instance, Router router,
      GetUnlockedVibrationsInteractor getUnlockedVibrationsUseCase,
      InsertUnlockedVibrationInteractor insertUnlockedVibrationUseCase) {
    // The argument order must match the module signature: router, get use case, insert use case. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.vibrationFragmentViewModelProvider$app_release(router, getUnlockedVibrationsUseCase, insertUnlockedVibrationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
