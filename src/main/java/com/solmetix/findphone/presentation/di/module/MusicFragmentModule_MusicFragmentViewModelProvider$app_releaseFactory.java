/*
 * Builds the ViewModelProvider.Factory for the music fragment from a Router, a
 * GetUnlockedMusicInteractor and an InsertUnlockedMusicInteractor, delegating construction to
 * MusicFragmentModule. get() hands the stored providers to provideInstance, which pulls one value
 * from each and passes them to the proxy method; the proxy calls the module and refuses a null
 * result. The class keeps no built factory, so each get() call resolves all three dependencies and
 * reaches the module again. The static provideInstance and proxy methods can also be called
 * directly with a module and providers or resolved values.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedMusicInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedMusicInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MusicFragmentModule_MusicFragmentViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private final MusicFragmentModule module;

  private final Provider<Router> routerProvider;

  private final Provider<GetUnlockedMusicInteractor> getUnlockedMusicUseCaseProvider;

  private final Provider<InsertUnlockedMusicInteractor> insertUnlockedMusicUseCaseProvider;

  public MusicFragmentModule_MusicFragmentViewModelProvider$app_releaseFactory(
      MusicFragmentModule module, Provider<Router> routerProvider,
      Provider<GetUnlockedMusicInteractor> getUnlockedMusicUseCaseProvider,
      Provider<InsertUnlockedMusicInteractor> insertUnlockedMusicUseCaseProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.getUnlockedMusicUseCaseProvider = getUnlockedMusicUseCaseProvider;
    this.insertUnlockedMusicUseCaseProvider = insertUnlockedMusicUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, routerProvider, getUnlockedMusicUseCaseProvider, insertUnlockedMusicUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideInstance(MusicFragmentModule module,
      Provider<Router> routerProvider,
      Provider<GetUnlockedMusicInteractor> getUnlockedMusicUseCaseProvider,
      Provider<InsertUnlockedMusicInteractor> insertUnlockedMusicUseCaseProvider) {
    // The three providers are queried in argument order, Router, then the get-unlocked interactor,
    // then the insert-unlocked interactor; an exception from any one of them ends the call before
    // the module is reached.
    return proxyMusicFragmentViewModelProvider$app_release(module, routerProvider.get(), getUnlockedMusicUseCaseProvider.get(), insertUnlockedMusicUseCaseProvider.get());
  }

  public static MusicFragmentModule_MusicFragmentViewModelProvider$app_releaseFactory create(
      MusicFragmentModule module, Provider<Router> routerProvider,
      Provider<GetUnlockedMusicInteractor> getUnlockedMusicUseCaseProvider,
      Provider<InsertUnlockedMusicInteractor> insertUnlockedMusicUseCaseProvider) {
    // create just wraps the module and providers, so no dependency is looked up until get() runs.
    return new MusicFragmentModule_MusicFragmentViewModelProvider$app_releaseFactory(module, routerProvider, getUnlockedMusicUseCaseProvider, insertUnlockedMusicUseCaseProvider);
  }

  public static ViewModelProvider.Factory proxyMusicFragmentViewModelProvider$app_release(
      MusicFragmentModule instance, Router router,
      GetUnlockedMusicInteractor getUnlockedMusicUseCase,
      InsertUnlockedMusicInteractor insertUnlockedMusicUseCase) {
    // The module method receives the values in the same order as the proxy parameters, router
    // first; if it returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.musicFragmentViewModelProvider$app_release(router, getUnlockedMusicUseCase, insertUnlockedMusicUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
