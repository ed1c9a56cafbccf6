/*
 * Builds the application-wide object graph and holds it for the life of this component. A Builder
 * collects the app, navigation and room modules, and the constructor wires every provider once in
 * initialize. Most providers are wrapped in DoubleCheck, so the first get() creates the object and
 * later calls return that same instance. The data store factories, the PrefsHelper factory and the
 * repository implementation factory are left unwrapped. The accessor methods hand these shared
 * objects to dependent components, which take their executor, repository, router and similar from
 * here. The two dialog inject methods each receive a PrefsHelper built from the shared preference
 * managers.
 */
package com.solmetix.findphone.presentation.di.component;

import android.app.Application;
import android.content.Context;

import com.solmetix.findphone.WhistleApplication;
import com.solmetix.findphone.data.db.WhistleDatabase;
import com.solmetix.findphone.data.entity.mapper.ProfileDataMapper_Factory;
import com.solmetix.findphone.data.executor.JobExecutor_Factory;
import com.solmetix.findphone.data.repository.DataRepositoryImpl_Factory;
import com.solmetix.findphone.data.repository.datastore.FlashlightDataStore_Factory;
import com.solmetix.findphone.data.repository.datastore.MusicDataStore_Factory;
import com.solmetix.findphone.data.repository.datastore.ProfileDataStore_Factory;
import com.solmetix.findphone.data.repository.datastore.RecordsDataStore_Factory;
import com.solmetix.findphone.data.repository.datastore.SoundDataStore_Factory;
import com.solmetix.findphone.data.repository.datastore.VibrationDataStore_Factory;
import com.solmetix.findphone.domain.repository.DataRepository;
import com.solmetix.findphone.presentation.UIThread;
import com.solmetix.findphone.presentation.UIThread_Factory;
import com.solmetix.findphone.presentation.di.module.AppModule;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvideApplicationFactory;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvideContextFactory;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvideDataRepositoryFactory;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvideNewPreferenceManagerFactory;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvideOldPreferenceManagerFactory;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvidePostExecutionThread$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvideSoundManagerFactory;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvideThreadExecutor$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.AppModule_ProvideWhistleManagerFactory;
import com.solmetix.findphone.presentation.di.module.NavigationModule;
import com.solmetix.findphone.presentation.di.module.NavigationModule_ProvideNavigatorHolder$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.NavigationModule_ProvideRouter$app_releaseFactory;
import com.solmetix.findphone.presentation.di.module.RoomModule;
import com.solmetix.findphone.presentation.di.module.RoomModule_ProvideWhistleDatabase$app_releaseFactory;
import com.solmetix.findphone.presentation.view.dialog.feedbackDialog.view.FeedbackDialog;
import com.solmetix.findphone.presentation.view.dialog.feedbackDialog.view.FeedbackDialog_MembersInjector;
import com.solmetix.findphone.presentation.view.dialog.policyDialog.view.PolicyDialog;
import com.solmetix.findphone.presentation.view.dialog.policyDialog.view.PolicyDialog_MembersInjector;
import com.solmetix.findphone.utils.PrefsHelper;
import com.solmetix.findphone.utils.PrefsHelper_Factory;
import com.solmetix.whistlelibrary.WhistleManager;
import com.solmetix.whistlelibrary.sound.SoundManager;
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread;
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor;
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by context() and application(), which call the module's provide methods through the
   * proxy helpers instead of going through a provider field.
   */
  private AppModule appModule;

  
  private Provider<ThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<PreferenceManager> provideNewPreferenceManagerProvider;

  private Provider<PreferenceManager> provideOldPreferenceManagerProvider;

  private Provider<DataRepository> provideDataRepositoryProvider;

  private Provider<WhistleManager> provideWhistleManagerProvider;

  private Provider<SoundManager> provideSoundManagerProvider;
  /**
   * An unwrapped factory, so each get() on it creates a new profile data store.
   */
  private ProfileDataStore_Factory profileDataStoreProvider;

  private SoundDataStore_Factory soundDataStoreProvider;

  private AppModule_ProvideContextFactory provideContextProvider;

  private Provider<WhistleDatabase> provideWhistleDatabase$app_releaseProvider;

  private PrefsHelper_Factory prefsHelperProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_releaseProvider;
  private Provider<NavigatorHolder> provideNavigatorHolder$app_releaseProvider;

  private Provider<Router> provideRouter$app_releaseProvider;
  private VibrationDataStore_Factory vibrationDataStoreProvider;
  private FlashlightDataStore_Factory flashlightDataStoreProvider;

  private MusicDataStore_Factory musicDataStoreProvider;

  private RecordsDataStore_Factory recordsDataStoreProvider;

  private DataRepositoryImpl_Factory dataRepositoryImplProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PrefsHelper on every call. Both preference managers come from DoubleCheck
   * providers, so all helpers share the same two manager instances.
   */
  private PrefsHelper getPrefsHelper() {
    return new PrefsHelper(provideNewPreferenceManagerProvider.get(), provideOldPreferenceManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create call captures the providers passed to it at that moment, so the order of these
    // assignments matters. The context provider must exist before the preference managers and the
    // sound manager, the UI thread before the post execution thread, the database before the data
    // stores, and prefsHelperProvider before soundDataStoreProvider. Moving an assignment below
    // its first use would hand a null field to the factory.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
    // DoubleCheck memoizes the result: the first get() creates the preference manager, and every
    // later call from any dependent component returns that same object.
    this.provideNewPreferenceManagerProvider = DoubleCheck.provider(AppModule_ProvideNewPreferenceManagerFactory.create(builder.appModule, provideContextProvider));
    this.provideOldPreferenceManagerProvider = DoubleCheck.provider(AppModule_ProvideOldPreferenceManagerFactory.create(builder.appModule, provideContextProvider));
    this.appModule = builder.appModule;
    // The JobExecutor factory is unwrapped, but the outer provider is cached, so only one thread
    // executor is made.
    this.provideThreadExecutor$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideThreadExecutor$app_releaseFactory.create(builder.appModule, JobExecutor_Factory.create()));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThread$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePostExecutionThread$app_releaseFactory.create(builder.appModule, uIThreadProvider));
    this.provideNavigatorHolder$app_releaseProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolder$app_releaseFactory.create(builder.navigationModule));
    this.provideRouter$app_releaseProvider = DoubleCheck.provider(NavigationModule_ProvideRouter$app_releaseFactory.create(builder.navigationModule));
    // The database provider is cached, so all six data stores below receive the same database
    // instance.
    this.provideWhistleDatabase$app_releaseProvider = DoubleCheck.provider(RoomModule_ProvideWhistleDatabase$app_releaseFactory.create(builder.roomModule));
    this.profileDataStoreProvider = ProfileDataStore_Factory.create(provideWhistleDatabase$app_releaseProvider);
    // This PrefsHelper factory feeds only the sound data store. The dialogs use getPrefsHelper
    // instead.
    this.prefsHelperProvider = PrefsHelper_Factory.create(provideNewPreferenceManagerProvider, provideOldPreferenceManagerProvider);
    this.soundDataStoreProvider = SoundDataStore_Factory.create(provideWhistleDatabase$app_releaseProvider, provideOldPreferenceManagerProvider, prefsHelperProvider);
    this.vibrationDataStoreProvider = VibrationDataStore_Factory.create(provideWhistleDatabase$app_releaseProvider, provideOldPreferenceManagerProvider);
    this.flashlightDataStoreProvider = FlashlightDataStore_Factory.create(provideWhistleDatabase$app_releaseProvider);
    this.musicDataStoreProvider = MusicDataStore_Factory.create(provideWhistleDatabase$app_releaseProvider);
    this.recordsDataStoreProvider = RecordsDataStore_Factory.create(provideWhistleDatabase$app_releaseProvider);
    // The profile mapper factory is created inline and referenced nowhere else in this class.
    this.dataRepositoryImplProvider = DataRepositoryImpl_Factory.create(profileDataStoreProvider, soundDataStoreProvider, vibrationDataStoreProvider, flashlightDataStoreProvider, musicDataStoreProvider, recordsDataStoreProvider, ProfileDataMapper_Factory.create());
    // Only this outer provider is cached. The repository implementation is therefore built once,
    // on the first get(), even though its own factory is unwrapped.
    this.provideDataRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDataRepositoryFactory.create(builder.appModule, dataRepositoryImplProvider));
    this.provideWhistleManagerProvider = DoubleCheck.provider(AppModule_ProvideWhistleManagerFactory.create(builder.appModule));
    this.provideSoundManagerProvider = DoubleCheck.provider(AppModule_ProvideSoundManagerFactory.create(builder.appModule, provideContextProvider));
  }

  @Override
  public void inject(PolicyDialog policyDialog) {
    injectPolicyDialog(policyDialog);
  }

  @Override
  public void inject(FeedbackDialog feedbackDialog) {
    injectFeedbackDialog(feedbackDialog);
  }

  /**
   * The body is empty, so calling this leaves the application unchanged.
   */
  @Override
  public void inject(WhistleApplication whistleApplication) {
    
  }

  /**
   * Goes through the stored module on each call rather than through provideContextProvider.
   */
  @Override
  public Context context() {
    return AppModule_ProvideContextFactory.proxyProvideContext(appModule);
  }

  @Override
  public Application application() {
    return AppModule_ProvideApplicationFactory.proxyProvideApplication(appModule);
  }

  @Override
  public PreferenceManager newPreferenceManager() {
    return provideNewPreferenceManagerProvider.get();
  }

  @Override
  public PreferenceManager oldPreferenceManager() {
    return provideOldPreferenceManagerProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutor$app_releaseProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThread$app_releaseProvider.get();
  }

  @Override
  public NavigatorHolder navigation() {
    return provideNavigatorHolder$app_releaseProvider.get();
  }

  @Override
  public Router router() {
    return provideRouter$app_releaseProvider.get();
  }

  @Override
  public DataRepository dataRepository() {
    return provideDataRepositoryProvider.get();
  }

  @Override
  public WhistleDatabase whistleDatabase() {
    return provideWhistleDatabase$app_releaseProvider.get();
  }

  @Override
  public WhistleManager whistleManager() {
    return provideWhistleManagerProvider.get();
  }

  @Override
  public SoundManager soundManager() {
    return provideSoundManagerProvider.get();
  }

  /**
   * Gives the dialog a new PrefsHelper on each injection, and returns the same instance it was
   * passed.
   */
  private PolicyDialog injectPolicyDialog(PolicyDialog instance) {
    PolicyDialog_MembersInjector.injectPrefsHelper(instance, getPrefsHelper());
    return instance;
  }

  private FeedbackDialog injectFeedbackDialog(FeedbackDialog instance) {
    FeedbackDialog_MembersInjector.injectPrefs(instance, getPrefsHelper());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private NavigationModule navigationModule;

    private RoomModule roomModule;

    private Builder() {  }

    /**
     * appModule and roomModule are mandatory; if either is missing, build throws
     * IllegalStateException naming that module's class. navigationModule is optional and defaults
     * to a new NavigationModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (roomModule == null) {
        throw new IllegalStateException(RoomModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null with a NullPointerException from checkNotNull. It returns the builder for
     * chaining, and calling it again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }
  }
}
