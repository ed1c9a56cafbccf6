/*
 * Holds the app's root dependency component and an analytics handle, both made in onCreate. The
 * running instance is exposed through a static field.
 */
package com.solmetix.findphone

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.solmetix.findphone.presentation.di.component.AppComponent
import com.solmetix.findphone.presentation.di.component.DaggerAppComponent
import com.solmetix.findphone.presentation.di.module.AppModule
import com.solmetix.findphone.presentation.di.module.NavigationModule
import com.solmetix.findphone.presentation.di.module.RoomModule

/**
 * Builds the app-wide object graph once, on start.
 */
class WhistleApplication : Application() {

    lateinit var appComponent: AppComponent

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate() {
        super.onCreate()
        // instance is assigned first in onCreate. Because it is lateinit, reading it before then
        // throws.
        instance = this
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .navigationModule(NavigationModule())
            .roomModule(RoomModule(this))
            .build()
        // Fills this application's own injected members, which needs appComponent to be built
        // already.
        appComponent.inject(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    companion object {
        lateinit var instance: WhistleApplication
    }
}
