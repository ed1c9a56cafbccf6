/*
 * Dagger module for app-wide bindings. It exposes the WhistleApplication both as Application and
 * as the @ApplicationContext Context, and binds three interfaces to implementations that Dagger
 * constructs. It also builds a WhistleManager, a SoundManager and two PreferenceManager instances.
 * Every provider except the two context ones is @Singleton, so a component shares one instance of
 * each.
 */
package com.solmetix.findphone.presentation.di.module

import android.app.Application
import android.content.Context

import com.solmetix.findphone.WhistleApplication
import com.solmetix.findphone.data.executor.JobExecutor
import com.solmetix.findphone.data.repository.DataRepositoryImpl
import com.solmetix.findphone.domain.repository.DataRepository
import com.solmetix.findphone.presentation.UIThread
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.solmetix.whistlelibrary.WhistleManager
import com.solmetix.whistlelibrary.sound.SoundManager
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.ApplicationContext
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule(private val application: WhistleApplication) {

    /**
     * The application object outlives every screen, so anything built from this context holds no
     * activity.
     */
    @ApplicationContext
    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    internal fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor {
        // Dagger creates JobExecutor itself and this only rebinds it to the interface; UIThread
        // and DataRepositoryImpl below are handled the same way.
        return jobExecutor
    }

    @Provides
    @Singleton
    internal fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread {
        return uiThread
    }

    @Provides
    @Singleton
    fun provideDataRepository(dataRepository: DataRepositoryImpl): DataRepository {
        return dataRepository
    }

    @Provides
    @Singleton
    fun provideWhistleManager(): WhistleManager {
        // Receives the activity's class, not an instance, so this singleton keeps no screen alive.
        return WhistleManager(
            application,
            MainActivity::class.java
        )
    }

    @Provides
    @Singleton
    @Named("new_prefs")
    fun provideNewPreferenceManager(
        @ApplicationContext context: Context
    ): PreferenceManager {
        return PreferenceManager.Builder()
            .setContext(context)
            .setShared(false)
            .build()
    }

    @Provides
    @Singleton
    @Named("old_prefs")
    fun provideOldPreferenceManager(
        @ApplicationContext context: Context
    ): PreferenceManager {
        // Unlike the new_prefs instance, this one is built with the fixed file name
        // v2.playerprefs.
        return PreferenceManager.Builder()
            .setContext(context)
            .setFilename("v2.playerprefs")
            .setShared(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideSoundManager(
        @ApplicationContext context: Context
    ): SoundManager {
        return SoundManager(context)
    }
}
