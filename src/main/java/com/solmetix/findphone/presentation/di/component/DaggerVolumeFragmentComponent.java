/*
 * Builds what is needed to inject a VolumeFragment. The Builder requires a VolumeFragmentModule
 * and an AppComponent. On each inject call the module builds a ViewModelProvider.Factory from the
 * router, which is the only value read from AppComponent. The module then turns that factory into
 * a VolumeFragmentViewModel, which is set on the fragment through
 * BaseMvvmFragment_MembersInjector. The whole chain runs again on every injection, so nothing is
 * reused between calls.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.di.module.VolumeFragmentModule;
import com.solmetix.findphone.presentation.di.module.VolumeFragmentModule_ProvideVolumeFragmentViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.VolumeFragmentModule_VolumeFragmentViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.model.VolumeFragmentViewModel;
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.view.VolumeFragment;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVolumeFragmentComponent implements VolumeFragmentComponent {
  private VolumeFragmentModule volumeFragmentModule;

  private AppComponent appComponent;

  private DaggerVolumeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The router is the only AppComponent binding this screen needs; a null router throws
   * NullPointerException with the given message.
   */
  private ViewModelProvider.Factory getFactory() {
    return VolumeFragmentModule_VolumeFragmentViewModelProvider$app_releaseFactory.proxyVolumeFragmentViewModelProvider$app_release(volumeFragmentModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The factory is rebuilt before the view model on each call, so two inject calls go through two
   * separate factories.
   */
  private VolumeFragmentViewModel getVolumeFragmentViewModel() {
    return VolumeFragmentModule_ProvideVolumeFragmentViewModel$app_releaseFactory.proxyProvideVolumeFragmentViewModel$app_release(volumeFragmentModule, getFactory());
  }

  /**
   * Copies the builder's references; build() has already made sure neither is null.
   */
  private void initialize(final Builder builder) {
    this.volumeFragmentModule = builder.volumeFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(VolumeFragment fragment) {
    injectVolumeFragment(fragment);
  }

  /**
   * Sets only the base fragment's viewModel member and returns the same fragment.
   */
  private VolumeFragment injectVolumeFragment(VolumeFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, getVolumeFragmentViewModel());
    return instance;
  }

  public static final class Builder {
    private VolumeFragmentModule volumeFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VolumeFragmentComponent build() {
      // A module that was never set is caught here with IllegalStateException; a null passed to a
      // setter fails earlier, inside the setter.
      if (volumeFragmentModule == null) {
        throw new IllegalStateException(VolumeFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVolumeFragmentComponent(this);
    }

    public Builder volumeFragmentModule(
        VolumeFragmentModule volumeFragmentModule) {
      // Null throws at once, so this field is null only if the setter was never called.
      this.volumeFragmentModule = Preconditions.checkNotNull(volumeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
