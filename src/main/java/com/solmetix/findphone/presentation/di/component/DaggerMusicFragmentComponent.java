/*
 * Wires a MusicFragment with a view model and a sound manager. A Builder collects a
 * MusicFragmentModule and an AppComponent, and inject asks the module for the view model. The
 * factory passed to the module is built from the router plus two interactors, one to get unlocked
 * music and one to insert it. Each interactor is built from the thread executor, post-execution
 * thread and data repository that appComponent returns. Every inject call builds new interactors
 * and a new factory, and a null from any AppComponent method stops it with a NullPointerException.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedMusicInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedMusicInteractor;
import com.solmetix.findphone.presentation.di.module.MusicFragmentModule;
import com.solmetix.findphone.presentation.di.module.MusicFragmentModule_MusicFragmentViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.MusicFragmentModule_ProvideMusicFragmentViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicFragmentViewModel;
import com.solmetix.findphone.presentation.view.fragment.musicFragment.view.MusicFragment;
import com.solmetix.findphone.presentation.view.fragment.musicFragment.view.MusicFragment_MembersInjector;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMusicFragmentComponent implements MusicFragmentComponent {
  /**
   * Filled by initialize from the Builder. Every getter depends on both fields, and build
   * guarantees neither is null.
   */
  private MusicFragmentModule musicFragmentModule;

  private AppComponent appComponent;

  private DaggerMusicFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new interactor. Its three dependencies are requested from appComponent
   * again and passed in executor, post-execution thread, repository order.
   */
  private GetUnlockedMusicInteractor getGetUnlockedMusicInteractor() {
    return new GetUnlockedMusicInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built the same way as the get interactor but as a separate object, so the two never share an
   * instance created here.
   */
  private InsertUnlockedMusicInteractor getInsertUnlockedMusicInteractor() {
    return new InsertUnlockedMusicInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewModelProvider.Factory getFactory() {
    // The get interactor is passed before the insert interactor, matching the module method's
    // parameter order. Arguments are evaluated left to right, so a null router fails before either
    // interactor exists.
    return MusicFragmentModule_MusicFragmentViewModelProvider$app_releaseFactory.proxyMusicFragmentViewModelProvider$app_release(musicFragmentModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"), getGetUnlockedMusicInteractor(), getInsertUnlockedMusicInteractor());
  }

  private MusicFragmentViewModel getMusicFragmentViewModel() {
    return MusicFragmentModule_ProvideMusicFragmentViewModel$app_releaseFactory.proxyProvideMusicFragmentViewModel$app_release(musicFragmentModule, getFactory());
  }

  private void initialize(final Builder builder) {
    this.musicFragmentModule = builder.musicFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MusicFragment musicFragment) {
    injectMusicFragment(musicFragment);
  }

  private MusicFragment injectMusicFragment(MusicFragment instance) {
    // The view model is set before the sound manager. A null from soundManager() throws after the
    // view model is already in place.
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, getMusicFragmentViewModel());
    MusicFragment_MembersInjector.injectSoundManager(instance, Preconditions.checkNotNull(appComponent.soundManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MusicFragmentModule musicFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the first missing piece, the module before the
     * AppComponent.
     */
    public MusicFragmentComponent build() {
      if (musicFragmentModule == null) {
        throw new IllegalStateException(MusicFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicFragmentComponent(this);
    }

    public Builder musicFragmentModule(MusicFragmentModule musicFragmentModule) {
      // Null is rejected immediately with a NullPointerException, keeping build's null check for
      // the case where this setter was never called.
      this.musicFragmentModule = Preconditions.checkNotNull(musicFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
