/*
 * Builds what is needed to inject a VibrationFragment. A Builder collects a
 * VibrationFragmentModule and an AppComponent, and build() rejects either one if it was never set.
 * Each inject call then builds a fresh chain. The thread executor, post-execution thread and data
 * repository come from AppComponent and go into two new interactors. Those interactors and the
 * router go to the module's ViewModelProvider.Factory method, that factory goes to the module's
 * view-model method, and the result is set on the fragment through
 * BaseMvvmFragment_MembersInjector.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedVibrationsInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedVibrationInteractor;
import com.solmetix.findphone.presentation.di.module.VibrationFragmentModule;
import com.solmetix.findphone.presentation.di.module.VibrationFragmentModule_ProvideVibrationFragmentViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.VibrationFragmentModule_VibrationFragmentViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model.VibrationFragmentViewModel;
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.view.VibrationFragment;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVibrationFragmentComponent implements VibrationFragmentComponent {
  /**
   * Set once in initialize from the builder; build() has already made sure it is not null.
   */
  private VibrationFragmentModule vibrationFragmentModule;

  /**
   * Source of the app-wide executors, repository and router; every value read from it is
   * null-checked where it is used.
   */
  private AppComponent appComponent;

  private DaggerVibrationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new interactor on every call; a null from any of the three AppComponent accessors
   * throws NullPointerException here with the given message.
   */
  private GetUnlockedVibrationsInteractor getGetUnlockedVibrationsInteractor() {
    return new GetUnlockedVibrationsInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same three dependencies in the same order as the getter above, but builds a separate
   * instance, so reading and inserting never share an interactor object.
   */
  private InsertUnlockedVibrationInteractor getInsertUnlockedVibrationInteractor() {
    return new InsertUnlockedVibrationInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both interactors are built inside this call, so each factory it returns wraps interactors of
   * its own; a null router throws NullPointerException before the module method runs.
   */
  private ViewModelProvider.Factory getFactory() {
    return VibrationFragmentModule_VibrationFragmentViewModelProvider$app_releaseFactory.proxyVibrationFragmentViewModelProvider$app_release(vibrationFragmentModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"), getGetUnlockedVibrationsInteractor(), getInsertUnlockedVibrationInteractor());
  }

  /**
   * getFactory runs first and its result is passed to the module, so the factory always exists
   * before the view model is requested.
   */
  private VibrationFragmentViewModel getVibrationFragmentViewModel() {
    return VibrationFragmentModule_ProvideVibrationFragmentViewModel$app_releaseFactory.proxyProvideVibrationFragmentViewModel$app_release(vibrationFragmentModule, getFactory());
  }

  private void initialize(final Builder builder) {
    this.vibrationFragmentModule = builder.vibrationFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(VibrationFragment fragment) {
    injectVibrationFragment(fragment);
  }

  /**
   * Only the base fragment's viewModel member is set; the fragment is returned for chaining,
   * though inject ignores the return value.
   */
  private VibrationFragment injectVibrationFragment(VibrationFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, getVibrationFragmentViewModel());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); its private constructor means instances come only
   * from builder().
   */
  public static final class Builder {
    private VibrationFragmentModule vibrationFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VibrationFragmentComponent build() {
      // Both checks run at build time, so a setter that was never called fails here with
      // IllegalStateException rather than later during injection.
      if (vibrationFragmentModule == null) {
        throw new IllegalStateException(VibrationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVibrationFragmentComponent(this);
    }

    public Builder vibrationFragmentModule(
        VibrationFragmentModule vibrationFragmentModule) {
      // A null argument throws at once, so the checks in build() only catch setters that were
      // never called.
      this.vibrationFragmentModule = Preconditions.checkNotNull(vibrationFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
