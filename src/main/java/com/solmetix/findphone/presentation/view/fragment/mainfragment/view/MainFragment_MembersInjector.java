/*
 * Injects a MainFragment with a view model and a WhistleManager, each taken from its own provider
 * when injectMembers runs. The view model is set first through the base fragment's helper, and
 * then the whistle manager is written to the fragment's own field. Neither value is read while the
 * other is set, so the order only fixes when each provider is queried.
 */
package com.solmetix.findphone.presentation.view.fragment.mainfragment.view;

import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel;
import com.solmetix.whistlelibrary.WhistleManager;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragmentViewModel> viewModelProvider;

  private final Provider<WhistleManager> whistleManagerProvider;

  public MainFragment_MembersInjector(Provider<MainFragmentViewModel> viewModelProvider,
      Provider<WhistleManager> whistleManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.whistleManagerProvider = whistleManagerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainFragmentViewModel> viewModelProvider,
      Provider<WhistleManager> whistleManagerProvider) {
    return new MainFragment_MembersInjector(viewModelProvider, whistleManagerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectWhistleManager(instance, whistleManagerProvider.get());
  }

  /**
   * A plain field write with no null check, usable on its own to set just the whistle manager.
   */
  public static void injectWhistleManager(MainFragment instance,
      WhistleManager whistleManager) {
    instance.whistleManager = whistleManager;
  }
}
