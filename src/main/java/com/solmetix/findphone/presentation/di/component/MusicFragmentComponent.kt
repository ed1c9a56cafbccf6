/*
 * Fragment-scoped component that injects MusicFragment and must be built with an AppComponent
 * instance, which supplies the application-wide bindings that MusicFragmentModule can use.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.MusicFragmentModule
import com.solmetix.findphone.presentation.view.fragment.musicFragment.view.MusicFragment
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [MusicFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface MusicFragmentComponent {
    fun inject(musicFragment: MusicFragment)
}
