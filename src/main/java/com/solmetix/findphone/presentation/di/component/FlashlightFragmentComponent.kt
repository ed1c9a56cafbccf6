/*
 * Fragment-scoped Dagger component that injects FlashlightFragment using bindings from its own
 * module plus whatever AppComponent's provision methods expose.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.FlashlightFragmentModule
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.view.FlashlightFragment
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [FlashlightFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface FlashlightFragmentComponent {
    fun inject(flashlightFragment: FlashlightFragment)
}
