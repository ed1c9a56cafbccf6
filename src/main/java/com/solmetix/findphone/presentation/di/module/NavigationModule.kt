/*
 * Exposes one Cicerone instance as both the Router and the NavigatorHolder; a new Cicerone is
 * created when none is passed. Commands sent through the router reach whichever navigator is set
 * on the holder.
 */
package com.solmetix.findphone.presentation.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class NavigationModule(private val cicerone: Cicerone<Router> = Cicerone.create()) {

    @Provides
    @Singleton
    internal fun provideRouter(): Router {
        return cicerone.router
    }

    @Provides
    @Singleton
    internal fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.navigatorHolder
    }
}
