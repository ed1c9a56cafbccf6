/*
 * Injects MainFragment from MainFragmentModule and the exported AppComponent bindings, and each
 * component instance keeps one copy of every FragmentScope binding.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.MainFragmentModule
import com.solmetix.findphone.presentation.view.fragment.mainfragment.view.MainFragment
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [MainFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface MainFragmentComponent {
    fun inject(mainFragment: MainFragment)
}
