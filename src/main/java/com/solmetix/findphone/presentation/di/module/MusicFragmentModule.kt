/*
 * Dagger module that gives a music screen its MusicFragmentViewModel, held in the fragment's
 * ViewModelStore. One provider wraps the Router and the get and insert unlocked-music interactors
 * in a factory. The other passes that factory to ViewModelProviders, so the ViewModel is
 * constructed once per fragment store and later read back from the store.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solmetix.findphone.domain.interactor.GetUnlockedMusicInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedMusicInteractor
import com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicFragmentViewModel
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseFragment

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Router

@Module
class MusicFragmentModule(private val fragment: BaseFragment) {

    /**
     * A new factory is made per injection; only the stored ViewModel persists across configuration
     * changes.
     */
    @Provides
    internal fun musicFragmentViewModelProvider(
        router: Router,
        getUnlockedMusicUseCase: GetUnlockedMusicInteractor,
        insertUnlockedMusicUseCase: InsertUnlockedMusicInteractor
    ): ViewModelProvider.Factory {
        return MusicFragmentViewModelProviderFactory(
            router, getUnlockedMusicUseCase, insertUnlockedMusicUseCase
        )
    }

    @Provides
    internal fun provideMusicFragmentViewModel(factory: ViewModelProvider.Factory): MusicFragmentViewModel {
        // When injection runs again after a rotation, this returns the existing ViewModel and the
        // new factory is never called.
        return ViewModelProviders
            .of(fragment, factory)
            .get(MusicFragmentViewModel::class.java)
    }

    class MusicFragmentViewModelProviderFactory(
        private val router: Router,
        private val getUnlockedMusicUseCase: GetUnlockedMusicInteractor,
        private val insertUnlockedMusicUseCase: InsertUnlockedMusicInteractor
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only the exact MusicFragmentViewModel class is accepted; all others throw.
            if (modelClass == MusicFragmentViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                return MusicFragmentViewModel(
                    router,
                    getUnlockedMusicUseCase,
                    insertUnlockedMusicUseCase
                ) as T
            }

            throw IllegalArgumentException("Unknown class title")
        }
    }
}
