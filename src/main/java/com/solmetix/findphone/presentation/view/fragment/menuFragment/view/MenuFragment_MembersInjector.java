/*
 * Gives a MenuFragment its view model by reading the stored provider and passing the result to the
 * base fragment's injector helper.
 */
package com.solmetix.findphone.presentation.view.fragment.menuFragment.view;

import com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<MenuFragmentViewModel> viewModelProvider;

  /**
   * Keeps the provider without calling it; the view model is requested only later, once per
   * injectMembers call, so a second call sets the field again.
   */
  public MenuFragment_MembersInjector(Provider<MenuFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<MenuFragmentViewModel> viewModelProvider) {
    return new MenuFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
