/*
 * Supplies MainActivity with its view model and with shared services from a parent AppComponent.
 * The builder needs both a MainActivityModule and an AppComponent, and initialize just stores
 * them. On inject, getMainViewModel calls getFactory, which pairs the parent's router with a new
 * UpdateProfileInteractor. The activity then receives the parent's whistle manager and navigator
 * holder plus a new PrefsHelper. Nothing is cached in this component, so each injection builds
 * fresh interactor, factory, view model wrapper and helper objects.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.UpdateProfileInteractor;
import com.solmetix.findphone.presentation.di.module.MainActivityModule;
import com.solmetix.findphone.presentation.di.module.MainActivityModule_MainViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.MainActivityModule_ProvideMainViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.view.activity.model.MainViewModel;
import com.solmetix.findphone.presentation.view.activity.view.MainActivity;
import com.solmetix.findphone.presentation.view.activity.view.MainActivity_MembersInjector;
import com.solmetix.findphone.utils.PrefsHelper;
import com.ixsalor.basemvvmimpl.presentation.activity.BaseMvvmActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private MainActivityModule mainActivityModule;

  private AppComponent appComponent;

  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UpdateProfileInteractor getUpdateProfileInteractor() {
    // checkNotNull converts a null from any parent accessor into a NullPointerException with this
    // message, so no null reaches the interactor.
    return new UpdateProfileInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewModelProvider.Factory getFactory() {
    return MainActivityModule_MainViewModelProvider$app_releaseFactory.proxyMainViewModelProvider$app_release(mainActivityModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"), getUpdateProfileInteractor());
  }

  private MainViewModel getMainViewModel() {
    return MainActivityModule_ProvideMainViewModel$app_releaseFactory.proxyProvideMainViewModel$app_release(mainActivityModule, getFactory());
  }

  /**
   * Creates a new helper on each call from the parent's two preference managers. Whether those
   * managers are shared depends on the parent's own providers.
   */
  private PrefsHelper getPrefsHelper() {
    return new PrefsHelper(Preconditions.checkNotNull(appComponent.newPreferenceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.oldPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.mainActivityModule = builder.mainActivityModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * The view model is set first through the base activity's members injector. The three activity
   * fields follow, and any null from the parent stops injection partway through with a
   * NullPointerException.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvvmActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
    MainActivity_MembersInjector.injectWhistleManager(instance, Preconditions.checkNotNull(appComponent.whistleManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectNavigatorHolder(instance, Preconditions.checkNotNull(appComponent.navigation(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectPrefsHelper(instance, getPrefsHelper());
    return instance;
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private AppComponent appComponent;

    private Builder() {  }

    /**
     * Neither module nor parent component has a default. If either is missing, build throws
     * IllegalStateException naming that class.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    /**
     * Null is rejected immediately by checkNotNull. Calling this again replaces the stored module.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
