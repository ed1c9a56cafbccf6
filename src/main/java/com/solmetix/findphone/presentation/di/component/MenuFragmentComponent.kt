/*
 * Dagger component for MenuFragment whose graph is MenuFragmentModule plus AppComponent's
 * provision methods, so anything the fragment injects must come from one of those two.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.MenuFragmentModule
import com.solmetix.findphone.presentation.view.fragment.menuFragment.view.MenuFragment
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [MenuFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface MenuFragmentComponent {
    fun inject(fragment: MenuFragment)
}
