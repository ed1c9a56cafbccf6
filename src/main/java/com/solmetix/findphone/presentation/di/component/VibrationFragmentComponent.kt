/*
 * Component for VibrationFragment that pairs VibrationFragmentModule with the AppComponent
 * dependency, and its inject call fills the fragment's @Inject members from that combined graph.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.VibrationFragmentModule
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.view.VibrationFragment
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [VibrationFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface VibrationFragmentComponent {

    fun inject(vibrationFragment: VibrationFragment)
}
