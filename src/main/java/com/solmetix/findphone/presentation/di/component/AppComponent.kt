/*
 * Application-scoped Dagger component built from the app, navigation and Room modules. It injects
 * the application and two dialogs. Its provision methods export singletons such as executors,
 * preferences, the database, the whistle and sound managers, navigation objects and the
 * repository. Dependent screen components can only reach app-level objects through these methods.
 */
package com.solmetix.findphone.presentation.di.component

import android.app.Application
import android.content.Context
import com.solmetix.findphone.WhistleApplication
import com.solmetix.findphone.data.db.WhistleDatabase
import com.solmetix.findphone.domain.repository.DataRepository
import com.solmetix.findphone.presentation.di.module.AppModule
import com.solmetix.findphone.presentation.di.module.NavigationModule
import com.solmetix.findphone.presentation.di.module.RoomModule
import com.solmetix.findphone.presentation.view.dialog.feedbackDialog.view.FeedbackDialog
import com.solmetix.findphone.presentation.view.dialog.policyDialog.view.PolicyDialog
import com.solmetix.whistlelibrary.WhistleManager
import com.solmetix.whistlelibrary.sound.SoundManager
import com.ixsalor.basemvvmimpl.domain.executor.PostExecutionThread
import com.ixsalor.basemvvmimpl.domain.executor.ThreadExecutor
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.ApplicationContext
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Singleton
@Component(modules = [AppModule::class, NavigationModule::class, RoomModule::class])
interface AppComponent {
    fun inject(application: WhistleApplication)

    fun inject(dialog: PolicyDialog)
    fun inject(dialog: FeedbackDialog)

    fun application(): Application

    @ApplicationContext
    fun context(): Context

    fun threadExecutor(): ThreadExecutor

    fun postExecutionThread(): PostExecutionThread

    fun soundManager(): SoundManager

    @Named("new_prefs")
    fun newPreferenceManager(): PreferenceManager

    @Named("old_prefs")
    fun oldPreferenceManager(): PreferenceManager

    fun whistleDatabase(): WhistleDatabase

    fun whistleManager(): WhistleManager

    /**
     * Router sends Cicerone navigation commands, and NavigatorHolder is where an activity attaches
     * the navigator that carries them out.
     */
    fun router(): Router

    fun navigation(): NavigatorHolder

    fun dataRepository(): DataRepository

}
