/*
 * Supplies a PolicyDialog with its PrefsHelper: the provider passed to create is kept and read
 * once per injectMembers call.
 */
package com.solmetix.findphone.presentation.view.dialog.policyDialog.view;

import com.solmetix.findphone.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyDialog_MembersInjector implements MembersInjector<PolicyDialog> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  public PolicyDialog_MembersInjector(Provider<PrefsHelper> prefsHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<PolicyDialog> create(Provider<PrefsHelper> prefsHelperProvider) {
    return new PolicyDialog_MembersInjector(prefsHelperProvider);
  }

  @Override
  public void injectMembers(PolicyDialog instance) {
    injectPrefsHelper(instance, prefsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package; null is stored
   * unchanged since nothing checks it.
   */
  public static void injectPrefsHelper(PolicyDialog instance, PrefsHelper prefsHelper) {
    instance.prefsHelper = prefsHelper;
  }
}
