/*
 * Loads the unlocked vibration records through one interactor and publishes them in
 * vibrationLiveData. It records a newly unlocked vibration through a second interactor. Each
 * request gets a fresh inner observer. On success the load observer sets the LiveData, and on
 * failure it shows a generic error message. The save observer keeps only the default observer
 * behaviour. dispose releases both interactors.
 */
package com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model

import androidx.lifecycle.MutableLiveData

import com.solmetix.findphone.data.db.vibration.VibrationEntity
import com.solmetix.findphone.domain.interactor.GetUnlockedVibrationsInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedVibrationInteractor
import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import com.ixsalor.basemvvmimpl.domain.interactor.DefaultSingleObserver

import ru.terrakok.cicerone.Router

class VibrationFragmentViewModel(private val router: Router,
                                 private val getUnlockedVibrationsUseCase: GetUnlockedVibrationsInteractor,
                                 private val insertUnlockedVibrationInteractor: InsertUnlockedVibrationInteractor) : BaseWhistleViewModel() {

    val vibrationLiveData = MutableLiveData<List<VibrationEntity>>()

    override fun dispose() {
        getUnlockedVibrationsUseCase.dispose()
        insertUnlockedVibrationInteractor.dispose()
    }

    fun getUnlockedVibrations() {
        getUnlockedVibrationsUseCase.execute(UnlockedVibrationsObserver(), null)
    }

    fun saveUnlockedVibration(id: Long) {
        // Stores an entity built from the id with true as its second argument; the Boolean result
        // is not published anywhere.
        insertUnlockedVibrationInteractor.execute(SaveUnlockedVibrationObserver(),
                InsertUnlockedVibrationInteractor.Params(VibrationEntity(id, true)))
    }

    private inner class UnlockedVibrationsObserver : DefaultSingleObserver<List<VibrationEntity>>() {

        override fun onSuccess(obj: List<VibrationEntity>) {
            super.onSuccess(obj)
            vibrationLiveData.value = obj
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)

            showErrorMsg("Error")
        }
    }

    private inner class SaveUnlockedVibrationObserver : DefaultSingleObserver<Boolean>()
}
