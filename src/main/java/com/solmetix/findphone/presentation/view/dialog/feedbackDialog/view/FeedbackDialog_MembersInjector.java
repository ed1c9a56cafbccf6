/*
 * Sets the prefs field of a FeedbackDialog from a PrefsHelper provider whenever injectMembers is
 * called.
 */
package com.solmetix.findphone.presentation.view.dialog.feedbackDialog.view;

import com.solmetix.findphone.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDialog_MembersInjector implements MembersInjector<FeedbackDialog> {
  private final Provider<PrefsHelper> prefsProvider;

  public FeedbackDialog_MembersInjector(Provider<PrefsHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FeedbackDialog> create(Provider<PrefsHelper> prefsProvider) {
    return new FeedbackDialog_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FeedbackDialog instance) {
    // The provider is queried on every injectMembers call, so injecting twice fetches a value
    // twice and the later one replaces the earlier.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(FeedbackDialog instance, PrefsHelper prefs) {
    instance.prefs = prefs;
  }
}
