/*
 * Injects a view model into a BaseWhistleFragment from a provider of type M, which is bounded by
 * BaseWhistleViewModel to match the fragment's type parameters. create wraps the provider, and
 * injectMembers forwards one value per call to the base MVVM fragment injector.
 */
package com.solmetix.findphone.presentation.base;

import androidx.databinding.ViewDataBinding;

import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWhistleFragment_MembersInjector<B extends ViewDataBinding, M extends BaseWhistleViewModel>
    implements MembersInjector<BaseWhistleFragment<B, M>> {
  private final Provider<M> viewModelProvider;

  public BaseWhistleFragment_MembersInjector(Provider<M> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <B extends ViewDataBinding, M extends BaseWhistleViewModel> MembersInjector<BaseWhistleFragment<B, M>> create(
      Provider<M> viewModelProvider) {
    return new BaseWhistleFragment_MembersInjector<B, M>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseWhistleFragment<B, M> instance) {
    // The provider is asked for a value each time a fragment is injected.
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
