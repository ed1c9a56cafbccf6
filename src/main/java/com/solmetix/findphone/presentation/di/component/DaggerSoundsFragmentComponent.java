/*
 * Wires a SoundsFragment with its view model. A Builder collects a SoundsFragmentModule and an
 * AppComponent. inject asks the module for the view model, handing it a factory the module builds
 * from four things: the router, a PrefsHelper over the new and old preference managers, and two
 * interactors that get and insert unlocked sounds. Each interactor is built from the thread
 * executor, post-execution thread and data repository. Every inject call rebuilds the helper, both
 * interactors and the factory, and a null from any AppComponent method stops it with a
 * NullPointerException.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedSoundsInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedSoundsInteractor;
import com.solmetix.findphone.presentation.di.module.SoundsFragmentModule;
import com.solmetix.findphone.presentation.di.module.SoundsFragmentModule_ProvideSoundsFragmentViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.SoundsFragmentModule_SoundsFragmentViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel;
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.view.SoundsFragment;
import com.solmetix.findphone.utils.PrefsHelper;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSoundsFragmentComponent implements SoundsFragmentComponent {
  /**
   * Copied from the Builder by initialize and read by every getter; build refuses to create the
   * component while either is null.
   */
  private SoundsFragmentModule soundsFragmentModule;

  private AppComponent appComponent;

  private DaggerSoundsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PrefsHelper getPrefsHelper() {
    // A new PrefsHelper per call; the new preference manager goes first and the old one second,
    // matching the constructor's parameter order.
    return new PrefsHelper(Preconditions.checkNotNull(appComponent.newPreferenceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.oldPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUnlockedSoundsInteractor getGetUnlockedSoundsInteractor() {
    // Each call builds a new interactor and requests executor, post-execution thread and
    // repository from appComponent again.
    return new GetUnlockedSoundsInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private InsertUnlockedSoundsInteractor getInsertUnlockedSoundsInteractor() {
    // Built from the same three dependencies as the get interactor but as its own object.
    return new InsertUnlockedSoundsInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewModelProvider.Factory getFactory() {
    // Arguments are evaluated left to right: router, PrefsHelper, get interactor, insert
    // interactor. A null from an earlier AppComponent method throws before the later objects are
    // built, and this order must match the module method's parameters.
    return SoundsFragmentModule_SoundsFragmentViewModelProvider$app_releaseFactory.proxySoundsFragmentViewModelProvider$app_release(soundsFragmentModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"), getPrefsHelper(), getGetUnlockedSoundsInteractor(), getInsertUnlockedSoundsInteractor());
  }

  private SoundsFragmentViewModel getSoundsFragmentViewModel() {
    // Passes a newly built factory to the module on each call, so nothing from a previous inject
    // is reused here.
    return SoundsFragmentModule_ProvideSoundsFragmentViewModel$app_releaseFactory.proxyProvideSoundsFragmentViewModel$app_release(soundsFragmentModule, getFactory());
  }

  private void initialize(final Builder builder) {
    this.soundsFragmentModule = builder.soundsFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SoundsFragment soundsFragment) {
    injectSoundsFragment(soundsFragment);
  }

  /**
   * Sets only the view model and returns the same fragment instance.
   */
  private SoundsFragment injectSoundsFragment(SoundsFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, getSoundsFragmentViewModel());
    return instance;
  }

  public static final class Builder {
    private SoundsFragmentModule soundsFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Reports the module as missing before the AppComponent when both are absent.
     */
    public SoundsFragmentComponent build() {
      if (soundsFragmentModule == null) {
        throw new IllegalStateException(SoundsFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSoundsFragmentComponent(this);
    }

    public Builder soundsFragmentModule(SoundsFragmentModule soundsFragmentModule) {
      // A null module throws a NullPointerException here instead of surfacing later as build's
      // IllegalStateException.
      this.soundsFragmentModule = Preconditions.checkNotNull(soundsFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection for the AppComponent; returns this so calls can be chained
      // before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
