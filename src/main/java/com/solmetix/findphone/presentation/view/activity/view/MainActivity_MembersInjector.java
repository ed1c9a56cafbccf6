/*
 * Fills a MainActivity's dependency fields from four javax.inject providers under Dagger's
 * MembersInjector contract. The providers are stored at construction and are only asked for values
 * when injectMembers runs. That call first hands the view model to the base activity's injector
 * helper, then sets the whistle manager, navigator holder and prefs helper directly on the
 * activity.
 */
package com.solmetix.findphone.presentation.view.activity.view;

import com.solmetix.findphone.presentation.view.activity.model.MainViewModel;
import com.solmetix.findphone.utils.PrefsHelper;
import com.solmetix.whistlelibrary.WhistleManager;
import com.ixsalor.basemvvmimpl.presentation.activity.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<WhistleManager> whistleManagerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does not obtain any
   * dependency.
   */
  public MainActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<WhistleManager> whistleManagerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.whistleManagerProvider = whistleManagerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainViewModel> viewModelProvider,
      Provider<WhistleManager> whistleManagerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new MainActivity_MembersInjector(viewModelProvider, whistleManagerProvider, navigatorHolderProvider, prefsHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The view model is set through the base activity's injector helper, while the other three
    // values are written to fields of MainActivity itself.
    BaseMvvmActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectWhistleManager(instance, whistleManagerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPrefsHelper(instance, prefsHelperProvider.get());
  }

  /**
   * Each static setter writes straight to an activity field, so that field must be visible from
   * this package; a null argument is stored unchanged because nothing checks it.
   */
  public static void injectWhistleManager(MainActivity instance,
      WhistleManager whistleManager) {
    instance.whistleManager = whistleManager;
  }

  public static void injectNavigatorHolder(MainActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPrefsHelper(MainActivity instance, PrefsHelper prefsHelper) {
    instance.prefsHelper = prefsHelper;
  }
}
