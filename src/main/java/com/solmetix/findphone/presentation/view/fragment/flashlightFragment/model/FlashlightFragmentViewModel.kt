/*
 * Loads the stored unlock records for flashlight modes into flashlightLiveData and saves new
 * unlocks, each through its own interactor. getUnlockedFlashlights runs the read interactor, and
 * its FlashlightObserver either publishes the list or shows an error message.
 * saveUnlockedFlashlight writes one record marked unlocked, and dispose releases both interactors.
 */
package com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model

import androidx.lifecycle.MutableLiveData

import com.solmetix.findphone.data.db.flashlight.FlashlightEntity
import com.solmetix.findphone.domain.interactor.GetUnlockedFlashlightInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedFlashlightInteractor
import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import com.ixsalor.basemvvmimpl.domain.interactor.DefaultSingleObserver

import ru.terrakok.cicerone.Router

class FlashlightFragmentViewModel(
    private val router: Router,
    private val getUnlockedFlashlightUseCase: GetUnlockedFlashlightInteractor,
    private val insertUnlockedFlashlightUseCase: InsertUnlockedFlashlightInteractor
) : BaseWhistleViewModel() {
    /**
     * Holds the last list of unlock records from the read interactor and stays unset until
     * getUnlockedFlashlights succeeds.
     */
    val flashlightLiveData = MutableLiveData<List<FlashlightEntity>>()

    override fun dispose() {
        getUnlockedFlashlightUseCase.dispose()
        insertUnlockedFlashlightUseCase.dispose()
    }

    fun getUnlockedFlashlights() {
        getUnlockedFlashlightUseCase.execute(FlashlightObserver(), null)
    }

    fun saveUnlockedFlashlight(id: Long) {
        // The record is always stored with its second field set to true, and saving does not
        // reload flashlightLiveData.
        insertUnlockedFlashlightUseCase.execute(InsertFlashlightObserver(), InsertUnlockedFlashlightInteractor.Params(
            FlashlightEntity(id, true)
        ))
    }

    private inner class FlashlightObserver : DefaultSingleObserver<List<FlashlightEntity>>() {
        override fun onSuccess(t: List<FlashlightEntity>) {
            super.onSuccess(t)
            flashlightLiveData.value = t
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            showErrorMsg("Error")
        }
    }

    /**
     * Adds nothing to DefaultSingleObserver, so the insert result gets only the base class's
     * handling.
     */
    private inner class InsertFlashlightObserver : DefaultSingleObserver<Boolean>()

}
