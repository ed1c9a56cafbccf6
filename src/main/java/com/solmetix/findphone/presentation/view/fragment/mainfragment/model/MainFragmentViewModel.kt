/*
 * Holds the main screen state. At construction it seeds the flashlight flag from PrefsHelper and
 * starts one profile load through GetProfilesInteractor. The load's result reaches profileLiveData
 * through ProfilesObserver, and a failure becomes an error message instead. Every change to the
 * flashlight field is written back to PrefsHelper. dispose releases the interactor's work.
 */
package com.solmetix.findphone.presentation.view.fragment.mainfragment.model

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.domain.interactor.GetProfilesInteractor
import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import com.solmetix.findphone.presentation.navigation.Screens
import com.solmetix.findphone.utils.PrefsHelper
import com.ixsalor.basemvvmimpl.domain.interactor.DefaultSingleObserver

import ru.terrakok.cicerone.Router

class MainFragmentViewModel(
    private val router: Router,
    private val prefsHelper: PrefsHelper,
    private val getProfilesUseCase: GetProfilesInteractor
) : BaseWhistleViewModel() {

    private val TAG = this::class.java.simpleName

    val profileLiveData = MutableLiveData<List<Profile>>()

    val flashlightObservableField: ObservableField<Boolean>

    init {
        // The field is seeded from prefs before the callback is attached, so this first value is
        // not written back.
        flashlightObservableField = ObservableField(prefsHelper.getFlashlightUnlocked())
        flashlightObservableField.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null field value is stored as false.
                prefsHelper.setFlashlightUnlocked(flashlightObservableField.get() ?: false)
            }
        })
        getProfiles()
    }

    override fun dispose() {
        getProfilesUseCase.dispose()
    }

    private inner class ProfilesObserver : DefaultSingleObserver<List<Profile>>() {

        override fun onSuccess(obj: List<Profile>) {
            super.onSuccess(obj)
            // Posts a fresh copy of the list. It uses setValue, so this callback has to run on the
            // main thread.
            profileLiveData.value = obj.toMutableList()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // Falls back to fixed text when the throwable carries no message.
            showErrorMsg(throwable.message ?: "Unknown error")
        }
    }

    fun navigateToMenu() {
        router.navigateTo(Screens.MenuFragmentScreen())
    }

    private fun getProfiles() {
        getProfilesUseCase.execute(ProfilesObserver(), null)
    }

    fun checkFlashlight() {
        // ObservableField notifies only when the value differs. For example, if prefs hold true
        // and the field holds false, set(true) fires the callback, which writes true back to
        // prefs. If both already match, nothing fires.
        flashlightObservableField.set(prefsHelper.getFlashlightUnlocked())
    }
}
