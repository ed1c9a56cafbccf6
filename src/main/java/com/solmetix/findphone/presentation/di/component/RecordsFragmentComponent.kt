/*
 * Builds the graph for RecordsFragment from RecordsFragmentModule and AppComponent, and any type
 * needed here that neither provides fails at compile time.
 */
package com.solmetix.findphone.presentation.di.component

import com.solmetix.findphone.presentation.di.module.RecordsFragmentModule
import com.solmetix.findphone.presentation.view.fragment.recordFragment.view.RecordsFragment
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [RecordsFragmentModule::class],
    dependencies = [AppComponent::class]
)
interface RecordsFragmentComponent {
    fun inject(recordsFragment: RecordsFragment)
}
