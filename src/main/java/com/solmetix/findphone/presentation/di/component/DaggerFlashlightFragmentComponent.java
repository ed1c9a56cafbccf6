/*
 * Supplies FlashlightFragment with its view model, drawing shared services from a parent
 * AppComponent. Building requires both a FlashlightFragmentModule and an AppComponent, and
 * initialize only stores them. Each inject call runs getFlashlightFragmentViewModel, which calls
 * getFactory. getFactory asks the parent for the router and builds fresh get and insert
 * interactors, and the module then turns that factory into the view model. Nothing is cached here,
 * so every injection creates new interactors and a new factory.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedFlashlightInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedFlashlightInteractor;
import com.solmetix.findphone.presentation.di.module.FlashlightFragmentModule;
import com.solmetix.findphone.presentation.di.module.FlashlightFragmentModule_FlashlightFragmentViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.FlashlightFragmentModule_ProvideFlashlightFragmentViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model.FlashlightFragmentViewModel;
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.view.FlashlightFragment;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFlashlightFragmentComponent implements FlashlightFragmentComponent {
  private FlashlightFragmentModule flashlightFragmentModule;

  private AppComponent appComponent;

  private DaggerFlashlightFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private GetUnlockedFlashlightInteractor getGetUnlockedFlashlightInteractor() {
    // Each parent value passes through checkNotNull. If a parent accessor returns null, this fails
    // at once with that message instead of passing null into the interactor.
    return new GetUnlockedFlashlightInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private InsertUnlockedFlashlightInteractor getInsertUnlockedFlashlightInteractor() {
    return new InsertUnlockedFlashlightInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewModelProvider.Factory getFactory() {
    // Runs once per injection and builds two new interactors each time. Only the router and the
    // objects inside the interactors come from the parent.
    return FlashlightFragmentModule_FlashlightFragmentViewModelProvider$app_releaseFactory.proxyFlashlightFragmentViewModelProvider$app_release(flashlightFragmentModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"), getGetUnlockedFlashlightInteractor(), getInsertUnlockedFlashlightInteractor());
  }

  private FlashlightFragmentViewModel getFlashlightFragmentViewModel() {
    return FlashlightFragmentModule_ProvideFlashlightFragmentViewModel$app_releaseFactory.proxyProvideFlashlightFragmentViewModel$app_release(flashlightFragmentModule, getFactory());
  }

  /**
   * Only copies references from the builder. All objects are created later, during inject.
   */
  private void initialize(final Builder builder) {
    this.flashlightFragmentModule = builder.flashlightFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FlashlightFragment fragment) {
    injectFlashlightFragment(fragment);
  }

  private FlashlightFragment injectFlashlightFragment(FlashlightFragment instance) {
    // The view model goes into the field declared by the base fragment class, through its members
    // injector.
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, getFlashlightFragmentViewModel());
    return instance;
  }

  public static final class Builder {
    private FlashlightFragmentModule flashlightFragmentModule;

    private AppComponent appComponent;

    private Builder() {  }

    /**
     * Both the module and the parent component are mandatory, and there is no default for either.
     * A missing one makes build throw IllegalStateException naming its class.
     */
    public FlashlightFragmentComponent build() {
      if (flashlightFragmentModule == null) {
        throw new IllegalStateException(FlashlightFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlashlightFragmentComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, before build is reached.
     */
    public Builder flashlightFragmentModule(FlashlightFragmentModule flashlightFragmentModule) {
      this.flashlightFragmentModule = Preconditions.checkNotNull(flashlightFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
