/*
 * Backs the sounds screen: it loads unlocked sounds into soundLiveData, saves newly unlocked ones,
 * keeps the music-unlocked flag in sync with preferences, and routes to the music and records
 * screens. Loads and saves run through interactors whose results arrive at the inner observers.
 * dispose releases both interactors.
 */
package com.solmetix.findphone.presentation.view.fragment.soundsFragment.model

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solmetix.findphone.data.db.sound.SoundEntity
import com.solmetix.findphone.domain.interactor.GetUnlockedSoundsInteractor
import com.solmetix.findphone.domain.interactor.InsertUnlockedSoundsInteractor
import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import com.solmetix.findphone.presentation.navigation.Screens
import com.solmetix.findphone.utils.PrefsHelper
import com.ixsalor.basemvvmimpl.domain.interactor.DefaultSingleObserver

import ru.terrakok.cicerone.Router

class SoundsFragmentViewModel(private val router: Router,
                              private val prefsHelper: PrefsHelper,
                              private val getUnlockedSoundUseCase: GetUnlockedSoundsInteractor,
                              private val insertUnlockedSoundUseCase: InsertUnlockedSoundsInteractor
) : BaseWhistleViewModel() {
    private val TAG = javaClass.simpleName
    /**
     * Starts from the stored preference, and the callback in init writes every later change back.
     */
    val musicObservableField = ObservableField(prefsHelper.getMusicUnlocked())
    val soundLiveData = MutableLiveData<List<SoundEntity>>()

    private inner class UnlockedEffectObserver() : DefaultSingleObserver<List<SoundEntity>>() {
        override fun onSuccess(t: List<SoundEntity>) {
            super.onSuccess(t)
            soundLiveData.value = t
        }

        // A failure leaves soundLiveData as it was and shows a fixed message.
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            this@SoundsFragmentViewModel.showErrorMsg("Error")
        }
    }

    /**
     * Adds no handling of its own, so a save does not update soundLiveData by itself.
     */
    private inner class SaveUnlockedSoundObserver() : DefaultSingleObserver<Boolean>()

    init {
        musicObservableField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value is stored as false. propertyId is ignored, so any change
                // notification triggers a write.
                prefsHelper.setMusicUnlocked(musicObservableField.get() ?: false)
            }
        })
    }

    override fun dispose() {
        getUnlockedSoundUseCase.dispose()
        insertUnlockedSoundUseCase.dispose()
    }

    fun navigateToMusic() {
        router.navigateTo(Screens.MusicFragmentScreen())
    }

    fun navigateToRecords() {
        router.navigateTo(Screens.RecordsFragmentScreen())
    }

    fun getUnlockedSounds() {
        // Each call starts a fresh load with a new observer, and the result replaces
        // soundLiveData.
        getUnlockedSoundUseCase.execute(UnlockedEffectObserver(), null)
    }

    fun saveUnlockedSound(id: Long) {
        val effect = SoundEntity(id, true)
        insertUnlockedSoundUseCase.execute(SaveUnlockedSoundObserver(), InsertUnlockedSoundsInteractor.Params(effect))
    }
}
