/*
 * Holds an on/off state for one music menu mode in a state flow backed by audio preferences.
 * Turning on first writes the mode selection, then a separate coroutine publishes whether this
 * mode is the selected one and stores the flag as enableMusic.
 */
package com.solmetix.findphone.features.musicScreen

import com.solmetix.findphone.coreFeatures.BaseViewModel
import com.solmetix.findphone.entity.MusicMenuMode
import com.solmetix.findphone.preferences.audioPreferences.AudioPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class MusicMenuViewModel(
    private val audioPreferences: AudioPreferences,
    dispatcher: CoroutineDispatcher,
    parentJob: Job,
    private val musicMenuMode: MusicMenuMode,
) : BaseViewModel(
    dispatcher = dispatcher,
    parentJob = parentJob,
) {

    /**
     * Starts from enableMusic until the coroutine launched in init replaces it.
     */
    internal val _turnOnFlow = MutableStateFlow(audioPreferences.enableMusic)
    val turnOnFlow: Flow<Boolean> = _turnOnFlow

    init {
        updateTurnOn(audioPreferences.enableMusic)
    }

    fun turnOn(isTurnOn: Boolean) = launch {
        audioPreferences.setSelectedMusicMenuMode(musicMenuMode, isTurnOn)
        updateTurnOn(isTurnOn)
    }

    /**
     * Emits whether this mode is selected, not the argument, which is only written to enableMusic.
     */
    private fun updateTurnOn(isTurnOn: Boolean) = launch {
        _turnOnFlow.emit(audioPreferences.selectedMusicMenuMode == musicMenuMode)
        audioPreferences.enableMusic = isTurnOn
    }
}
