/*
 * Activity-scoped component for MainActivity: its graph combines MainActivityModule with
 * AppComponent's exported bindings, and each ActivityScope binding gets one instance per
 * component.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.MainActivityModule
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MainActivityModule::class])
interface MainActivityComponent {
    fun inject(mainActivity: MainActivity)
}
