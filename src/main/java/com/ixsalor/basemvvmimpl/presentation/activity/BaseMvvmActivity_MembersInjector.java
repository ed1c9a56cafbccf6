/*
 * Sets an activity's injected view model from a provider. create wraps the provider, and
 * injectMembers asks it for one model per call and passes it to injectViewModel.
 */
package com.ixsalor.basemvvmimpl.presentation.activity;

import androidx.databinding.ViewDataBinding;

import com.ixsalor.basemvvmimpl.presentation.model.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvvmActivity_MembersInjector<B extends ViewDataBinding, M extends BaseViewModel>
    implements MembersInjector<BaseMvvmActivity<B, M>> {
  private final Provider<M> viewModelProvider;

  public BaseMvvmActivity_MembersInjector(Provider<M> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <B extends ViewDataBinding, M extends BaseViewModel> MembersInjector<BaseMvvmActivity<B, M>> create(
      Provider<M> viewModelProvider) {
    return new BaseMvvmActivity_MembersInjector<B, M>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseMvvmActivity<B, M> instance) {
    // This has to run before BaseMvvmActivity.onCreate reads viewModel, which is why
    // performInjection comes first there. Each call asks the provider again.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, which the activity's protected viewModel allows from this package.
   */
  public static <B extends ViewDataBinding, M extends BaseViewModel> void injectViewModel(
      BaseMvvmActivity<B, M> instance, M viewModel) {
    instance.viewModel = viewModel;
  }
}
