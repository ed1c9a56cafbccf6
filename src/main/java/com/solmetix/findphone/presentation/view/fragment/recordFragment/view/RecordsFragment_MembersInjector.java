/*
 * Supplies a RecordsFragment with its view model, which is read from the stored provider each time
 * injectMembers runs and handed to the base fragment's helper.
 */
package com.solmetix.findphone.presentation.view.fragment.recordFragment.view;

import com.solmetix.findphone.presentation.view.fragment.recordFragment.model.RecordsFragmentViewModel;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordsFragment_MembersInjector implements MembersInjector<RecordsFragment> {
  private final Provider<RecordsFragmentViewModel> viewModelProvider;

  public RecordsFragment_MembersInjector(Provider<RecordsFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecordsFragment> create(
      Provider<RecordsFragmentViewModel> viewModelProvider) {
    return new RecordsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecordsFragment instance) {
    // No other fields are injected for this fragment, so the view model is the only value its
    // injector ever reads from a provider.
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
