/*
 * Injects a SoundsFragment with only its view model: create wraps the provider, and injectMembers
 * reads it and passes the value to the base fragment's injector helper.
 */
package com.solmetix.findphone.presentation.view.fragment.soundsFragment.view;

import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundsFragment_MembersInjector implements MembersInjector<SoundsFragment> {
  private final Provider<SoundsFragmentViewModel> viewModelProvider;

  public SoundsFragment_MembersInjector(Provider<SoundsFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to the public constructor, but returns the injector typed as MembersInjector, so
   * callers need not name this class.
   */
  public static MembersInjector<SoundsFragment> create(
      Provider<SoundsFragmentViewModel> viewModelProvider) {
    return new SoundsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SoundsFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
