/*
 * Dagger module that supplies an activity-scoped MainViewModel. A factory holding the Router and
 * UpdateProfileInteractor is passed to ViewModelProviders. The activity's store then keeps the
 * ViewModel, so it survives configuration changes and is constructed only on the first request.
 */
package com.solmetix.findphone.presentation.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solmetix.findphone.domain.interactor.UpdateProfileInteractor
import com.solmetix.findphone.presentation.view.activity.model.MainViewModel

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Router

@Module
class MainActivityModule(private val activity: AppCompatActivity) {

    @Provides
    internal fun mainViewModelProvider(
        router: Router,
        updateProfileUseCase: UpdateProfileInteractor
    ): ViewModelProvider.Factory {
        return MainViewModelProviderFactory(
            router,
            updateProfileUseCase
        )
    }

    @Provides
    internal fun provideMainViewModel(factory: ViewModelProvider.Factory): MainViewModel {
        // The instance is keyed by class in the activity's store, so a fragment that asks this
        // same activity for MainViewModel receives this instance too.
        return ViewModelProviders.of(activity, factory).get(MainViewModel::class.java)
    }

    class MainViewModelProviderFactory(
        private val router: Router,
        private val updateProfileUseCase: UpdateProfileInteractor
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class other than MainViewModel is rejected with an exception.
            if (modelClass == MainViewModel::class.java) {
                @Suppress("UNCHECKED_CAST")
                return MainViewModel(
                    router,
                    updateProfileUseCase
                ) as T
            }

            throw IllegalArgumentException("Unknown class title")
        }
    }
}
