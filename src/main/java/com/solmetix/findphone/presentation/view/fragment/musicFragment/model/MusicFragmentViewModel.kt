/*
 * Reads and writes the unlocked music entries through two interactors and exposes the loaded list
 * as LiveData. getUnlockedMusic runs the query with an observer that publishes the result to
 * musicLiveData or shows an error message. saveUnlockedMusic inserts an entity for the given id. A
 * plain integer state flag is kept for the view, and dispose releases both interactors.
 */
package com.solmetix.findphone.presentation.view.fragment.musicFragment.model

import androidx.lifecycle.MutableLiveData

import com.solmetix.findphone.data.db.music.MusicEntity
import com.solmetix.findphone.domain.interactor.GetUnlockedMusicInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedMusicInteractor
import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import com.ixsalor.basemvvmimpl.domain.interactor.DefaultSingleObserver

import ru.terrakok.cicerone.Router

class MusicFragmentViewModel(private val router: Router,
                             private val getUnlockedMusicUseCase: GetUnlockedMusicInteractor,
                             private val insertUnlockedMusicUseCase: InsertUnlockedMusicInteractor)
    : BaseWhistleViewModel(router = router) {

    private val TAG = javaClass.simpleName
    /**
     * Meant to hold START_STATE or CHANGE_STATE, but setState accepts any integer without checking
     * it.
     */
    var currentState: Int = START_STATE

    val musicLiveData = MutableLiveData<List<MusicEntity>>()

    override fun dispose() {
        getUnlockedMusicUseCase.dispose()
        insertUnlockedMusicUseCase.dispose()
    }

    fun getUnlockedMusic() {
        getUnlockedMusicUseCase.execute(type = UnlockedMusicObserver(), params = null)
    }

    fun setState(state: Int) {
        currentState = state
    }
    fun saveUnlockedMusic(id: Long){
        val musicEntity = MusicEntity(id, true)
        insertUnlockedMusicUseCase.execute(type = SaveUnlockedMusicObserver(), params = InsertUnlockedMusicInteractor.Params(musicEntity))
    }

    private inner class UnlockedMusicObserver : DefaultSingleObserver<List<MusicEntity>>() {
        override fun onSuccess(obj: List<MusicEntity>) {
            super.onSuccess(obj)
            // Publishes a copy of the list, so later changes to obj do not reach observers.
            // Setting value directly requires the main thread.
            musicLiveData.value = obj.toMutableList()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            showErrorMsg("Error")
        }
    }

    /**
     * Overrides nothing, so the insert result is handled only by DefaultSingleObserver's defaults.
     */
    private inner class SaveUnlockedMusicObserver : DefaultSingleObserver<Boolean>()

    companion object {
        const val START_STATE = 0
        const val CHANGE_STATE = 1
    }

}
