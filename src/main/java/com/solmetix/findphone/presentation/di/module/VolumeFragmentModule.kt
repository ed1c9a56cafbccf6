/*
 * Provides the volume screen's view model, whose constructor takes only the router. The factory
 * captures the router, and ViewModelProviders uses it with the held fragment as owner. The factory
 * is called only when that fragment has no stored VolumeFragmentViewModel.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.model.VolumeFragmentViewModel
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseFragment
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router

@Module
class VolumeFragmentModule(private val fragment: BaseFragment) {

    @Provides
    internal fun volumeFragmentViewModelProvider(
            router: Router
    ): ViewModelProvider.Factory =
            VolumeFragmentViewModelProviderFactory(router)

    @Provides
    internal fun provideVolumeFragmentViewModel(factory: ViewModelProvider.Factory): VolumeFragmentViewModel =
            ViewModelProviders.of(fragment, factory).get(VolumeFragmentViewModel::class.java)


    class VolumeFragmentViewModelProviderFactory(private val router: Router) : ViewModelProvider.Factory {

        // Requests for any other ViewModel class throw IllegalArgumentException rather than
        // returning null.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            VolumeFragmentViewModel::class.java -> VolumeFragmentViewModel(router)
            else -> throw java.lang.IllegalArgumentException("Unknown class title")
        } as T
    }
}
