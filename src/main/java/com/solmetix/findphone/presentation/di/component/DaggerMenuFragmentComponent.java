/*
 * Wires a MenuFragment with its view model, which is the only member this component injects. A
 * Builder gathers a MenuFragmentModule and an AppComponent. inject then asks the module for the
 * view model, passing a factory that the module builds from the router and a PrefsHelper over the
 * new and old preference managers. Each inject call builds a new PrefsHelper and factory, and a
 * null from any AppComponent method ends it with a NullPointerException.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.presentation.di.module.MenuFragmentModule;
import com.solmetix.findphone.presentation.di.module.MenuFragmentModule_MenuFragmentViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.MenuFragmentModule_ProvideMenuFragmentViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel;
import com.solmetix.findphone.presentation.view.fragment.menuFragment.view.MenuFragment;
import com.solmetix.findphone.utils.PrefsHelper;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMenuFragmentComponent implements MenuFragmentComponent {
  /**
   * Copied from the Builder by initialize; the component keeps these references, so later changes
   * to the Builder do not reach an already built component.
   */
  private MenuFragmentModule menuFragmentModule;

  private AppComponent appComponent;

  private DaggerMenuFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PrefsHelper getPrefsHelper() {
    // A new PrefsHelper per call, with the new preference manager passed before the old one to
    // match the constructor's parameter order.
    return new PrefsHelper(Preconditions.checkNotNull(appComponent.newPreferenceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.oldPreferenceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewModelProvider.Factory getFactory() {
    // Unlike the other fragment factories, this one takes no interactor: only the module, the
    // router and the preferences helper.
    return MenuFragmentModule_MenuFragmentViewModelProvider$app_releaseFactory.proxyMenuFragmentViewModelProvider$app_release(menuFragmentModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"), getPrefsHelper());
  }

  private MenuFragmentViewModel getMenuFragmentViewModel() {
    return MenuFragmentModule_ProvideMenuFragmentViewModel$app_releaseFactory.proxyProvideMenuFragmentViewModel$app_release(menuFragmentModule, getFactory());
  }

  private void initialize(final Builder builder) {
    this.menuFragmentModule = builder.menuFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  /**
   * Sets the view model through the base fragment's injector and returns the same fragment it was
   * given.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, getMenuFragmentViewModel());
    return instance;
  }

  public static final class Builder {
    private MenuFragmentModule menuFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module.
     */
    public MenuFragmentComponent build() {
      if (menuFragmentModule == null) {
        throw new IllegalStateException(MenuFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMenuFragmentComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here rather than waiting for build's
     * IllegalStateException.
     */
    public Builder menuFragmentModule(MenuFragmentModule menuFragmentModule) {
      this.menuFragmentModule = Preconditions.checkNotNull(menuFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
