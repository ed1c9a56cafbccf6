/*
 * Builds the ViewModelProvider.Factory for the records fragment from a Router, a
 * GetUnlockedRecordsInteractor and an InsertUnlockedRecordInteractor, leaving construction to
 * RecordsFragmentModule. get() hands the stored providers to provideInstance, which pulls one
 * value from each and gives them to the proxy method; the proxy calls the module and rejects a
 * null result. Nothing built is cached, so every get() call resolves all three dependencies and
 * invokes the module again. The static methods can also be used directly by callers holding a
 * module and providers or already-resolved values.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedRecordsInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedRecordInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class RecordsFragmentModule_RecordsFragmentViewModelProvider$app_releaseFactory implements Factory<ViewModelProvider.Factory> {
  private final RecordsFragmentModule module;

  private final Provider<Router> routerProvider;

  private final Provider<GetUnlockedRecordsInteractor> getUnlockedRecordsUseCaseProvider;

  private final Provider<InsertUnlockedRecordInteractor> insertUnlockedRecordUseCaseProvider;

  public RecordsFragmentModule_RecordsFragmentViewModelProvider$app_releaseFactory(
      RecordsFragmentModule module, Provider<Router> routerProvider,
      Provider<GetUnlockedRecordsInteractor> getUnlockedRecordsUseCaseProvider,
      Provider<InsertUnlockedRecordInteractor> insertUnlockedRecordUseCaseProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.getUnlockedRecordsUseCaseProvider = getUnlockedRecordsUseCaseProvider;
    this.insertUnlockedRecordUseCaseProvider = insertUnlockedRecordUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, routerProvider, getUnlockedRecordsUseCaseProvider, insertUnlockedRecordUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideInstance(RecordsFragmentModule module,
      Provider<Router> routerProvider,
      Provider<GetUnlockedRecordsInteractor> getUnlockedRecordsUseCaseProvider,
      Provider<InsertUnlockedRecordInteractor> insertUnlockedRecordUseCaseProvider) {
    // The providers are queried in argument order, Router, then the get-unlocked interactor, then
    // the insert-unlocked interactor; an exception from any one ends the call before the module
    // method is reached.
    return proxyRecordsFragmentViewModelProvider$app_release(module, routerProvider.get(), getUnlockedRecordsUseCaseProvider.get(), insertUnlockedRecordUseCaseProvider.get());
  }

  public static RecordsFragmentModule_RecordsFragmentViewModelProvider$app_releaseFactory create(
      RecordsFragmentModule module, Provider<Router> routerProvider,
      Provider<GetUnlockedRecordsInteractor> getUnlockedRecordsUseCaseProvider,
      Provider<InsertUnlockedRecordInteractor> insertUnlockedRecordUseCaseProvider) {
    // create only stores the module and provider references through the constructor and calls no
    // provider.
    return new RecordsFragmentModule_RecordsFragmentViewModelProvider$app_releaseFactory(module, routerProvider, getUnlockedRecordsUseCaseProvider, insertUnlockedRecordUseCaseProvider);
  }

  public static ViewModelProvider.Factory proxyRecordsFragmentViewModelProvider$app_release(
      RecordsFragmentModule instance, Router router,
      GetUnlockedRecordsInteractor getUnlockedRecordsUseCase,
      InsertUnlockedRecordInteractor insertUnlockedRecordUseCase) {
    // The module method receives the values in the same order as the proxy parameters, router
    // first; a null return makes checkNotNull throw a NullPointerException with this message, so
    // callers never see a null factory.
    return Preconditions.checkNotNull(instance.recordsFragmentViewModelProvider$app_release(router, getUnlockedRecordsUseCase, insertUnlockedRecordUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
