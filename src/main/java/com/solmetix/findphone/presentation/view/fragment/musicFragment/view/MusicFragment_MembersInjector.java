/*
 * Injects a MusicFragment with its view model and a SoundManager from two providers, both queried
 * only when injectMembers runs. The view model goes through the base fragment's helper, while the
 * sound manager is assigned to the fragment's own field.
 */
package com.solmetix.findphone.presentation.view.fragment.musicFragment.view;

import com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicFragmentViewModel;
import com.solmetix.whistlelibrary.sound.SoundManager;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicFragment_MembersInjector implements MembersInjector<MusicFragment> {
  private final Provider<MusicFragmentViewModel> viewModelProvider;

  private final Provider<SoundManager> soundManagerProvider;

  public MusicFragment_MembersInjector(Provider<MusicFragmentViewModel> viewModelProvider,
      Provider<SoundManager> soundManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.soundManagerProvider = soundManagerProvider;
  }

  public static MembersInjector<MusicFragment> create(
      Provider<MusicFragmentViewModel> viewModelProvider,
      Provider<SoundManager> soundManagerProvider) {
    return new MusicFragment_MembersInjector(viewModelProvider, soundManagerProvider);
  }

  @Override
  public void injectMembers(MusicFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Runs after the view model is set, but the two values come from separate providers, so
    // neither depends on the other.
    injectSoundManager(instance, soundManagerProvider.get());
  }

  /**
   * Static, so a caller can set the sound manager alone; the value, null included, is stored as
   * is.
   */
  public static void injectSoundManager(MusicFragment instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }
}
