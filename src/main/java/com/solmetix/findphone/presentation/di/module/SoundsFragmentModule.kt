/*
 * Supplies the sounds screen's view model through Dagger in two steps. First a factory is built
 * from the router, PrefsHelper and the two sound interactors. Then that factory is passed to
 * ViewModelProviders with the held fragment as owner. The factory creates the view model only when
 * the fragment's store holds none yet, and later lookups on the same fragment return the stored
 * instance.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solmetix.findphone.domain.interactor.GetUnlockedSoundsInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedSoundsInteractor
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel
import com.solmetix.findphone.utils.PrefsHelper
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseFragment
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router

@Module
class SoundsFragmentModule(private val fragment: BaseFragment) {

    @Provides
    internal fun soundsFragmentViewModelProvider(
            router: Router,
            prefsHelper: PrefsHelper,
            getUnlockedSoundUseCase: GetUnlockedSoundsInteractor,
            insertUnlockedSoundsUseCase: InsertUnlockedSoundsInteractor
    ): ViewModelProvider.Factory =
            SoundsFragmentViewModelProviderFactory(router, prefsHelper, getUnlockedSoundUseCase, insertUnlockedSoundsUseCase)

    @Provides
    internal fun provideSoundsFragmentViewModel(factory: ViewModelProvider.Factory): SoundsFragmentViewModel =
            ViewModelProviders.of(fragment, factory).get(SoundsFragmentViewModel::class.java)

    class SoundsFragmentViewModelProviderFactory(
            private val router: Router,
            private val prefsHelper: PrefsHelper,
            private val getUnlockedSoundUseCase: GetUnlockedSoundsInteractor,
            private val insertUnlockedSoundUseCase: InsertUnlockedSoundsInteractor
    ) : ViewModelProvider.Factory {

        // The when compares Class objects by equality, so a subclass of SoundsFragmentViewModel
        // falls to the else branch and throws. The cast to T is unchecked but matches the only
        // type this factory constructs.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            SoundsFragmentViewModel::class.java -> SoundsFragmentViewModel(router, prefsHelper, getUnlockedSoundUseCase, insertUnlockedSoundUseCase)
            else -> throw java.lang.IllegalArgumentException("Unknown class title")
        } as T
    }
}
