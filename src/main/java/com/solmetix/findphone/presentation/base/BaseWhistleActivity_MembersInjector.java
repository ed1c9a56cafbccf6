/*
 * Injects a view model into a BaseWhistleActivity from a provider whose type M is bounded by
 * BaseWhistleViewModel, matching the activity's own type parameters. create builds the injector
 * around the provider, and injectMembers passes one provided value per call to the base MVVM
 * activity injector.
 */
package com.solmetix.findphone.presentation.base;

import androidx.databinding.ViewDataBinding;

import com.ixsalor.basemvvmimpl.presentation.activity.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWhistleActivity_MembersInjector<B extends ViewDataBinding, M extends BaseWhistleViewModel>
    implements MembersInjector<BaseWhistleActivity<B, M>> {
  private final Provider<M> viewModelProvider;

  public BaseWhistleActivity_MembersInjector(Provider<M> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <B extends ViewDataBinding, M extends BaseWhistleViewModel> MembersInjector<BaseWhistleActivity<B, M>> create(
      Provider<M> viewModelProvider) {
    return new BaseWhistleActivity_MembersInjector<B, M>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseWhistleActivity<B, M> instance) {
    // A new value is requested from the provider on every injection.
    BaseMvvmActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
