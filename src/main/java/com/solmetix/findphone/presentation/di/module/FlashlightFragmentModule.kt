/*
 * Dagger module that gives a flashlight screen its FlashlightFragmentViewModel, scoped to the
 * fragment passed in. The factory provider gathers the Router and the two unlocked-flashlight
 * interactors. The ViewModel provider hands that factory to ViewModelProviders, which calls create
 * only when the fragment holds no ViewModel of that class yet.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solmetix.findphone.domain.interactor.GetUnlockedFlashlightInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedFlashlightInteractor
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model.FlashlightFragmentViewModel
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseFragment

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Router

@Module
class FlashlightFragmentModule(private val fragment: BaseFragment) {

    /**
     * Unscoped, so Dagger builds a fresh factory on each injection; this is harmless because the
     * store, not the factory, keeps the ViewModel.
     */
    @Provides
    internal fun flashlightFragmentViewModelProvider(
        router: Router,
        getUnlockedFlashlightUseCase: GetUnlockedFlashlightInteractor,
        insertUnlockedFlashlightUseCase: InsertUnlockedFlashlightInteractor
    ): ViewModelProvider.Factory {
        return FlashlightFragmentViewModelProviderFactory(
            router, getUnlockedFlashlightUseCase, insertUnlockedFlashlightUseCase
        )
    }

    @Provides
    internal fun provideFlashlightFragmentViewModel(factory: ViewModelProvider.Factory): FlashlightFragmentViewModel {
        // On a configuration change the fragment's store still holds the old ViewModel, so that
        // instance is returned and the new factory with its interactors goes unused.
        return ViewModelProviders
            .of(fragment, factory)
            .get(FlashlightFragmentViewModel::class.java)
    }

    class FlashlightFragmentViewModelProviderFactory(
        private val router: Router,
        private val getUnlockedFlashlightUseCase: GetUnlockedFlashlightInteractor,
        private val insertUnlockedFlashlightUseCase: InsertUnlockedFlashlightInteractor
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Exact class match: subclasses and every other type reach the exception.
            if (modelClass == FlashlightFragmentViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                return FlashlightFragmentViewModel(
                    router, getUnlockedFlashlightUseCase, insertUnlockedFlashlightUseCase
                ) as T
            }

            throw IllegalArgumentException("Unknown class title")
        }
    }
}
