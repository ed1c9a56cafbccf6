/*
 * Dagger module supplying a fragment-scoped MenuFragmentViewModel built from the Router and
 * PrefsHelper. The provided factory goes to ViewModelProviders, which reuses the ViewModel already
 * stored for the fragment and calls the factory only the first time.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel
import com.solmetix.findphone.utils.PrefsHelper
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseFragment

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Router

@Module
class MenuFragmentModule(private val fragment: BaseFragment) {

    @Provides
    internal fun menuFragmentViewModelProvider(router: Router, prefsHelper: PrefsHelper): ViewModelProvider.Factory {
        return MenuFragmentViewModelProviderFactory(router, prefsHelper)
    }

    @Provides
    internal fun provideMenuFragmentViewModel(factory: ViewModelProvider.Factory): MenuFragmentViewModel {
        // The fragment must already be attached to an activity when this runs, because
        // ViewModelProviders.of throws for a detached fragment.
        return ViewModelProviders
            .of(fragment, factory)
            .get(MenuFragmentViewModel::class.java)
    }

    class MenuFragmentViewModelProviderFactory(
        private val router: Router,
        private val prefsHelper: PrefsHelper
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Requests for any other ViewModel class end in IllegalArgumentException.
            if (modelClass == MenuFragmentViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                return MenuFragmentViewModel(router, prefsHelper) as T
            }

            throw IllegalArgumentException("Unknown class title")
        }
    }
}
