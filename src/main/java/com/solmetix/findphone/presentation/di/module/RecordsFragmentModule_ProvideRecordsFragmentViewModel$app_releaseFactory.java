/*
 * Produces the RecordsFragmentViewModel by passing a ViewModelProvider.Factory from
 * factoryProvider to RecordsFragmentModule. get() goes through provideInstance, which resolves the
 * factory, and the proxy, which calls the module and checks the result for null. Only the module
 * and the provider are stored, so each get() call asks the module again.
 */
package com.solmetix.findphone.presentation.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.view.fragment.recordFragment.model.RecordsFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordsFragmentModule_ProvideRecordsFragmentViewModel$app_releaseFactory implements Factory<RecordsFragmentViewModel> {
  private final RecordsFragmentModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RecordsFragmentModule_ProvideRecordsFragmentViewModel$app_releaseFactory(
      RecordsFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecordsFragmentViewModel get() {
    return provideInstance(module, factoryProvider);
  }

  public static RecordsFragmentViewModel provideInstance(RecordsFragmentModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    // The factory is fetched at call time rather than at construction, so creating this object via
    // create does not touch factoryProvider.
    return proxyProvideRecordsFragmentViewModel$app_release(module, factoryProvider.get());
  }

  public static RecordsFragmentModule_ProvideRecordsFragmentViewModel$app_releaseFactory create(
      RecordsFragmentModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RecordsFragmentModule_ProvideRecordsFragmentViewModel$app_releaseFactory(module, factoryProvider);
  }

  public static RecordsFragmentViewModel proxyProvideRecordsFragmentViewModel$app_release(
      RecordsFragmentModule instance, ViewModelProvider.Factory factory) {
    // checkNotNull converts a null from provideRecordsFragmentViewModel$app_release into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRecordsFragmentViewModel$app_release(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
