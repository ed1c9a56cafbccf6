/*
 * Gives the vibration screen a VibrationFragmentViewModel through Dagger. One provider wraps the
 * router and the interactors for reading and inserting unlocked vibrations in a factory. The next
 * resolves the view model through ViewModelProviders with that factory and the held fragment as
 * owner. Because the fragment is the owner, the model lives in that fragment's ViewModelStore and
 * is reused for later requests until the store is cleared.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solmetix.findphone.domain.interactor.GetUnlockedVibrationsInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedVibrationInteractor
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model.VibrationFragmentViewModel
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseFragment
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router

@Module
class VibrationFragmentModule(private val fragment: BaseFragment) {

    @Provides
    internal fun vibrationFragmentViewModelProvider(
            router: Router,
            getUnlockedVibrationsUseCase: GetUnlockedVibrationsInteractor,
            insertUnlockedVibrationInteractor: InsertUnlockedVibrationInteractor
    ): ViewModelProvider.Factory =
            VibrationFragmentViewModelProviderFactory(router, getUnlockedVibrationsUseCase, insertUnlockedVibrationInteractor)

    @Provides
    internal fun provideVibrationFragmentViewModel(factory: ViewModelProvider.Factory): VibrationFragmentViewModel =
            ViewModelProviders.of(fragment, factory).get(VibrationFragmentViewModel::class.java)

    class VibrationFragmentViewModelProviderFactory(
            private val router: Router,
            private val getUnlockedVibrationsUseCase: GetUnlockedVibrationsInteractor,
            private val insertUnlockedVibrationInteractor: InsertUnlockedVibrationInteractor
    ) : ViewModelProvider.Factory {

        // Any requested class other than VibrationFragmentViewModel raises
        // IllegalArgumentException. Otherwise the new model receives the three constructor values
        // captured when the factory was created.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            VibrationFragmentViewModel::class.java -> VibrationFragmentViewModel(router, getUnlockedVibrationsUseCase, insertUnlockedVibrationInteractor)
            else -> throw java.lang.IllegalArgumentException("Unknown class title")
        } as T
    }
}
