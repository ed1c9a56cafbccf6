/*
 * Injects only the view model into a FlashlightFragment. No field of the fragment itself is set
 * here, so all the work goes to the base fragment's injector helper.
 */
package com.solmetix.findphone.presentation.view.fragment.flashlightFragment.view;

import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model.FlashlightFragmentViewModel;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashlightFragment_MembersInjector implements MembersInjector<FlashlightFragment> {
  private final Provider<FlashlightFragmentViewModel> viewModelProvider;

  public FlashlightFragment_MembersInjector(
      Provider<FlashlightFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FlashlightFragment> create(
      Provider<FlashlightFragmentViewModel> viewModelProvider) {
    return new FlashlightFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FlashlightFragment instance) {
    // The provider is read at injection time rather than in the constructor or create, so the view
    // model is obtained only when injectMembers runs.
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
