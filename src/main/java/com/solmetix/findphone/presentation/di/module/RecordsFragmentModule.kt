/*
 * Supplies the records screen's view model through Dagger. The first provider builds a factory
 * from the router and the two record interactors. The second hands that factory to
 * ViewModelProviders with the held fragment as owner. The view-model provider therefore depends on
 * the factory provider's result. Repeated lookups on the same fragment return the stored
 * RecordsFragmentViewModel, and the factory creates it only on the first lookup.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solmetix.findphone.domain.interactor.GetUnlockedRecordsInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedRecordInteractor
import com.solmetix.findphone.presentation.view.fragment.recordFragment.model.RecordsFragmentViewModel
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseFragment
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router

@Module
class RecordsFragmentModule(private val fragment: BaseFragment) {

    @Provides
    internal fun recordsFragmentViewModelProvider(
            router: Router,
            getUnlockedRecordsUseCase: GetUnlockedRecordsInteractor,
            insertUnlockedRecordUseCase: InsertUnlockedRecordInteractor
    ): ViewModelProvider.Factory =
            RecordsFragmentViewModelProviderFactory(router, getUnlockedRecordsUseCase, insertUnlockedRecordUseCase)

    @Provides
    internal fun provideRecordsFragmentViewModel(factory: ViewModelProvider.Factory): RecordsFragmentViewModel =
            ViewModelProviders.of(fragment, factory).get(RecordsFragmentViewModel::class.java)

    class RecordsFragmentViewModelProviderFactory(
            private val router: Router,
            private val getUnlockedRecordsUseCase: GetUnlockedRecordsInteractor,
            private val insertUnlockedRecordUseCase: InsertUnlockedRecordInteractor
    ) : ViewModelProvider.Factory {

        // Only RecordsFragmentViewModel is recognised, and any other class throws
        // IllegalArgumentException. The unchecked cast to T holds because the sole branch builds
        // exactly the requested class.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            RecordsFragmentViewModel::class.java -> RecordsFragmentViewModel(router, getUnlockedRecordsUseCase, insertUnlockedRecordUseCase)
            else -> throw java.lang.IllegalArgumentException("Unknown class title")
        } as T
    }
}
