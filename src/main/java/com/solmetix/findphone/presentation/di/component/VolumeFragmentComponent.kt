/*
 * Dagger component for VolumeFragment, scoped to FragmentScope and relying on AppComponent for
 * shared app-level objects such as the repository and schedulers.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.VolumeFragmentModule
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.view.VolumeFragment
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [VolumeFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface VolumeFragmentComponent {

    fun inject(volumeFragment: VolumeFragment)
}
