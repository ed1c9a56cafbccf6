/*
 * Injects SoundsFragment: scoped bindings in SoundsFragmentModule are shared within one component
 * instance, while AppComponent supplies the application singletons.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.SoundsFragmentModule
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.view.SoundsFragment
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [SoundsFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface SoundsFragmentComponent {

    fun inject(soundsFragment: SoundsFragment)
}
