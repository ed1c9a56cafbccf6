/*
 * Loads and saves unlocked records for a records screen by handing observers to two interactors.
 * getUnlockedRecords starts the load, and the inner RecordsObserver either pushes the list into
 * recordsLiveData or shows a generic error through the base class. saveUnlockedRecord wraps an id
 * in a RecordEntity and passes it to the insert interactor. dispose releases both interactors.
 */
package com.solmetix.findphone.presentation.view.fragment.recordFragment.model

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.solmetix.findphone.data.db.records.RecordEntity
import com.solmetix.findphone.domain.interactor.GetUnlockedRecordsInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedRecordInteractor
import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import com.ixsalor.basemvvmimpl.domain.interactor.DefaultSingleObserver

import ru.terrakok.cicerone.Router

class RecordsFragmentViewModel(
    private val router: Router,
    private val getUnlockedRecordsUseCase: GetUnlockedRecordsInteractor,
    private val insertUnlockedRecordUseCase: InsertUnlockedRecordInteractor
) : BaseWhistleViewModel() {

    private val TAG = javaClass.simpleName

    val recordsLiveData = MutableLiveData<List<RecordEntity>>()

    override fun dispose() {
        getUnlockedRecordsUseCase.dispose()
        insertUnlockedRecordUseCase.dispose()
    }

    fun getUnlockedRecords() {
        getUnlockedRecordsUseCase.execute(RecordsObserver(), null)
    }

    fun saveUnlockedRecord(id: Long) {
        val recordEntity = RecordEntity(id, true)
        insertUnlockedRecordUseCase.execute(
            SaveRecordObserver(),
            InsertUnlockedRecordInteractor.Params(recordEntity)
        )

    }

    private inner class RecordsObserver : DefaultSingleObserver<List<RecordEntity>>() {

        override fun onSuccess(obj: List<RecordEntity>) {
            super.onSuccess(obj)
            Log.d(TAG, "size = ${obj.size}")
            // The value is set directly, which LiveData permits only on the main thread.
            recordsLiveData.value = obj
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            showErrorMsg("Unknown error")
        }
    }

    /**
     * It overrides nothing, so the insert result gets only DefaultSingleObserver's own handling.
     */
    private inner class SaveRecordObserver : DefaultSingleObserver<Boolean>()
}
