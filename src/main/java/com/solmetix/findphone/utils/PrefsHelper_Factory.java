/*
 * Dagger factory for PrefsHelper: each get pulls one PreferenceManager from each of two providers,
 * the current preferences first and the old ones second, and passes them to the constructor in
 * that order. newPrefsHelper builds one from instances already in hand.
 */
package com.solmetix.findphone.utils;

import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new PrefsHelper over the new and the old preferences on every get.
 */
public final class PrefsHelper_Factory implements Factory<PrefsHelper> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PreferenceManager> oldPrefsProvider;

  public PrefsHelper_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PreferenceManager> oldPrefsProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.oldPrefsProvider = oldPrefsProvider;
  }

  @Override
  public PrefsHelper get() {
    return provideInstance(preferenceManagerProvider, oldPrefsProvider);
  }

  public static PrefsHelper provideInstance(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PreferenceManager> oldPrefsProvider) {
    // Both providers are called on every get, so whether the managers are shared or fresh depends
    // on their own bindings; swapping the arguments would hand the old preferences in as the
    // current ones.
    return new PrefsHelper(preferenceManagerProvider.get(), oldPrefsProvider.get());
  }

  public static PrefsHelper_Factory create(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PreferenceManager> oldPrefsProvider) {
    return new PrefsHelper_Factory(preferenceManagerProvider, oldPrefsProvider);
  }

  public static PrefsHelper newPrefsHelper(PreferenceManager preferenceManager,
      PreferenceManager oldPrefs) {
    return new PrefsHelper(preferenceManager, oldPrefs);
  }
}
