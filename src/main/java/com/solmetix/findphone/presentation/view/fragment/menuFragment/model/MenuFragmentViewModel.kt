/*
 * Holds the menu screen's state and navigation: a bindable flashlight flag loaded from preferences
 * and written back on each change, plus methods that push each settings screen onto the router.
 * The field gets its stored value before the init block attaches the callback, so the initial load
 * does not cause a write.
 */
package com.solmetix.findphone.presentation.view.fragment.menuFragment.model

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import com.solmetix.findphone.presentation.navigation.Screens
import com.solmetix.findphone.utils.PrefsHelper

import ru.terrakok.cicerone.Router

class MenuFragmentViewModel (private val router: Router, private val prefsHelper: PrefsHelper) : BaseWhistleViewModel() {

    /**
     * Starts from the stored flashlightUnlocked preference and mirrors it.
     */
    val flashlightObservableField = ObservableField<Boolean>(prefsHelper.getFlashlightUnlocked())

    init {
        // Persist every change of the field back to the preferences
        flashlightObservableField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value in the field is stored as false.
                prefsHelper.setFlashlightUnlocked(flashlightObservableField.get()?: false)
            }
        })
    }

    override fun dispose() {

    }
    fun navigateToSounds(){
        router.navigateTo(Screens.SoundsFragmentScreen())
    }
    fun navigateToVibration(){
        router.navigateTo(Screens.VibrationFragmentScreen())
    }
    fun navigateToFlashlight(){
        router.navigateTo(Screens.FlashlightFragmentScreen())
    }
    fun navigateToVolume(){
        router.navigateTo(Screens.VolumeFragmentScreen())
    }

}
