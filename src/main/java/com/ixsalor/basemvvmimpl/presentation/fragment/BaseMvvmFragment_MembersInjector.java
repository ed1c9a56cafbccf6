/*
 * Sets a fragment's injected view model from a provider. create wraps the provider, and
 * injectMembers asks it for one model per call and passes it to injectViewModel.
 */
package com.ixsalor.basemvvmimpl.presentation.fragment;

import androidx.databinding.ViewDataBinding;

import com.ixsalor.basemvvmimpl.presentation.model.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvvmFragment_MembersInjector<B extends ViewDataBinding, M extends BaseViewModel>
    implements MembersInjector<BaseMvvmFragment<B, M>> {
  private final Provider<M> viewModelProvider;

  public BaseMvvmFragment_MembersInjector(Provider<M> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <B extends ViewDataBinding, M extends BaseViewModel> MembersInjector<BaseMvvmFragment<B, M>> create(
      Provider<M> viewModelProvider) {
    return new BaseMvvmFragment_MembersInjector<B, M>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseMvvmFragment<B, M> instance) {
    // This has to run before BaseMvvmFragment.onCreate observes viewModel's LiveData, which is why
    // performInjection comes first there. Each call asks the provider again.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, which the fragment's protected viewModel allows from this package.
   */
  public static <B extends ViewDataBinding, M extends BaseViewModel> void injectViewModel(
      BaseMvvmFragment<B, M> instance, M viewModel) {
    instance.viewModel = viewModel;
  }
}
