/*
 * Dagger module that builds the MainFragmentViewModel for a given fragment. Its factory provider
 * collects the Router, PrefsHelper and GetProfilesInteractor. Its ViewModel provider asks
 * ViewModelProviders for the instance, so the factory's create runs only when the fragment's store
 * has no MainFragmentViewModel yet.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solmetix.findphone.domain.interactor.GetProfilesInteractor
import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel
import com.solmetix.findphone.utils.PrefsHelper
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseFragment

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Router

@Module
class MainFragmentModule(private val fragment: BaseFragment) {

    /**
     * Not scoped: Dagger makes a new factory every time one is injected, while the ViewModel it
     * creates is kept by the fragment.
     */
    @Provides
    internal fun mainFragmentViewModelProvider(
        router: Router,
        prefsHelper: PrefsHelper,
        getProfilesUseCase: GetProfilesInteractor
    ): ViewModelProvider.Factory {
        return MainFragmentViewModelProviderFactory(
            router,
            prefsHelper,
            getProfilesUseCase
        )
    }

    @Provides
    internal fun provideMainFragmentViewModel(factory: ViewModelProvider.Factory): MainFragmentViewModel {
        return ViewModelProviders
            .of(fragment, factory)
            .get(MainFragmentViewModel::class.java)
    }

    class MainFragmentViewModelProviderFactory(
        private val router: Router,
        private val prefsHelper: PrefsHelper,
        private val getProfilesUseCase: GetProfilesInteractor
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Compared with ==, so only this exact class is built; anything else throws
            // IllegalArgumentException.
            if (modelClass == MainFragmentViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                return MainFragmentViewModel(
                    router,
                    prefsHelper,
                    getProfilesUseCase
                ) as T
            }

            throw IllegalArgumentException("Unknown class title")
        }
    }
}
