/*
 * Wires a RecordsFragment with its view model. A Builder takes a RecordsFragmentModule and an
 * AppComponent. inject then asks the module for the view model, giving it a factory the module
 * builds from the router plus two interactors, one to get unlocked records and one to insert an
 * unlocked record. Both interactors receive the thread executor, post-execution thread and data
 * repository from appComponent. Every inject call creates new interactors and a new factory, and a
 * null from any AppComponent method ends injection with a NullPointerException.
 */
package com.solmetix.findphone.presentation.di.component;

import androidx.lifecycle.ViewModelProvider;

import com.solmetix.findphone.domain.interactor.GetUnlockedRecordsInteractor;
import com.solmetix.findphone.domain.interactor.InsertUnlockedRecordInteractor;
import com.solmetix.findphone.presentation.di.module.RecordsFragmentModule;
import com.solmetix.findphone.presentation.di.module.RecordsFragmentModule_ProvideRecordsFragmentViewModel$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.RecordsFragmentModule_RecordsFragmentViewModelProvider$app_releaseFactory;
import com.solmetix.findphone.presentation.view.fragment.recordFragment.model.RecordsFragmentViewModel;
import com.solmetix.findphone.presentation.view.fragment.recordFragment.view.RecordsFragment;
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRecordsFragmentComponent implements RecordsFragmentComponent {
  /**
   * Assigned once by initialize and used by every getter; build ensures both are non-null before
   * the constructor runs.
   */
  private RecordsFragmentModule recordsFragmentModule;

  private AppComponent appComponent;

  private DaggerRecordsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new interactor on each call, requesting executor, post-execution thread and
   * repository from appComponent in that order.
   */
  private GetUnlockedRecordsInteractor getGetUnlockedRecordsInteractor() {
    return new GetUnlockedRecordsInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private InsertUnlockedRecordInteractor getInsertUnlockedRecordInteractor() {
    // A separate interactor from the get interactor, built from the same three appComponent
    // methods.
    return new InsertUnlockedRecordInteractor(Preconditions.checkNotNull(appComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ViewModelProvider.Factory getFactory() {
    // The router is resolved first, then the get interactor, then the insert interactor. A null
    // router therefore throws before any interactor is created, and the two interactors must stay
    // in the module method's parameter order.
    return RecordsFragmentModule_RecordsFragmentViewModelProvider$app_releaseFactory.proxyRecordsFragmentViewModelProvider$app_release(recordsFragmentModule, Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method"), getGetUnlockedRecordsInteractor(), getInsertUnlockedRecordInteractor());
  }

  private RecordsFragmentViewModel getRecordsFragmentViewModel() {
    // The module turns the factory into the view model. This call builds a new factory each time,
    // so two inject calls do not share one factory.
    return RecordsFragmentModule_ProvideRecordsFragmentViewModel$app_releaseFactory.proxyProvideRecordsFragmentViewModel$app_release(recordsFragmentModule, getFactory());
  }

  private void initialize(final Builder builder) {
    this.recordsFragmentModule = builder.recordsFragmentModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RecordsFragment recordsFragment) {
    injectRecordsFragment(recordsFragment);
  }

  /**
   * Only the view model is injected here; the fragment is returned unchanged otherwise.
   */
  private RecordsFragment injectRecordsFragment(RecordsFragment instance) {
    BaseMvvmFragment_MembersInjector.injectViewModel(instance, getRecordsFragmentViewModel());
    return instance;
  }

  public static final class Builder {
    private RecordsFragmentModule recordsFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first missing piece, checking the module before the
     * AppComponent.
     */
    public RecordsFragmentComponent build() {
      if (recordsFragmentModule == null) {
        throw new IllegalStateException(RecordsFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordsFragmentComponent(this);
    }

    public Builder recordsFragmentModule(RecordsFragmentModule recordsFragmentModule) {
      // Passing null throws a NullPointerException at once, so build sees a null field only when
      // this setter was skipped.
      this.recordsFragmentModule = Preconditions.checkNotNull(recordsFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
