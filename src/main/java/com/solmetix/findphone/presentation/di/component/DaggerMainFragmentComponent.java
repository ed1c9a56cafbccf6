/*
 * Wires a MainFragment: a Builder collects a MainFragmentModule and an AppComponent, and inject
 * then sets the fragment's view model and whistle manager. The view model comes from the module's
 * provide method. That method is given a ViewModelProvider.Factory, which the module builds from
 * the router, a PrefsHelper over the two preference managers, and a GetProfilesInteractor over the
 * thread executor, post-execution thread and data repository. Nothing is cached here, so every
 * inject call queries appComponent again and builds a new PrefsHelper, interactor and factory. If
 * any AppComponent method returns null, injection stops with a NullPointerException carrying the
 * non-@Nullable message.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetProfilesInteractor;
import com.solmetix.findphone.presentation.di.module.MainFragmentModule;
import com.solmetix.findphone.presentation.di.module.MainFragmentModule_MainFragmentViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.MainFragmentModule_ProvideMainFragmentViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel;
import com.solmetix.findphone.presentation.view.fragment.mainfragment.view.MainFragment;
import com.solmetix.findphone.presentation.view.fragment.mainfragment.view.MainFragment_MembersInjector;
import com.solmetix.findphone.utils.PrefsHelper;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMainFragmentComponent implements MainFragmentComponent {
  /**
   * Set once by initialize and read by every getter; both are non-null because Builder.build
   * refuses to construct the component without them.
   */
  private MainFragmentModule mainFragmentModule;

  private AppComponent appComponent;

  private DaggerMainFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new PrefsHelper on each call, with the new preference manager first and the old one
   * second to match the constructor's parameter order.
   */
  private PrefsHelper getPrefsHelper() {
    return new PrefsHelper(Preconditions.checkNotNull(appComponent.newPreferenceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.oldPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetProfilesInteractor getGetProfilesInteractor() {
    return new GetProfilesInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewModelProvider.Factory getFactory() {
    // Java evaluates arguments left to right, so a null router throws before the PrefsHelper or
    // the interactor is built.
    return MainFragmentModule_MainFragmentViewModelProvider$app_releaseFactory.proxyMainFragmentViewModelProvider$app_release(mainFragmentModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"), getPrefsHelper(), getGetProfilesInteractor());
  }

  private MainFragmentViewModel getMainFragmentViewModel() {
    return MainFragmentModule_ProvideMainFragmentViewModel$app_releaseFactory.proxyProvideMainFragmentViewModel$app_release(mainFragmentModule, getFactory());
  }

  private void initialize(final Builder builder) {
    this.mainFragmentModule = builder.mainFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  /**
   * Injects the view model first and the whistle manager second. If whistleManager() returns null,
   * the exception leaves the fragment with its view model already set. Returns the same instance
   * it receives.
   */
  private MainFragment injectMainFragment(MainFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, getMainFragmentViewModel());
    MainFragment_MembersInjector.injectWhistleManager(instance, Preconditions.checkNotNull(appComponent.whistleManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MainFragmentModule mainFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so when both are missing the message names only
     * the module.
     */
    public MainFragmentComponent build() {
      if (mainFragmentModule == null) {
        throw new IllegalStateException(MainFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainFragmentComponent(this);
    }

    public Builder mainFragmentModule(MainFragmentModule mainFragmentModule) {
      // Rejects null at once with a NullPointerException, so build reports a missing module only
      // when this setter was never called.
      this.mainFragmentModule = Preconditions.checkNotNull(mainFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
