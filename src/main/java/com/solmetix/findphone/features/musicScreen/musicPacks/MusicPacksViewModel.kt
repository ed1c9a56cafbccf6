/*
 * Builds the list of pack mode cards and tracks whether packs are the selected music menu mode.
 * get() maps every MusicPackMode entry to a card, reading its counts and selection from
 * preferences. musicPackModes then re-derives those fields whenever the list state or the ad
 * manager's rewarded-video flow emits. show() is the write path for ad views: it raises a stored
 * counter and changes the list state so collectors recompute.
 */
package com.solmetix.findphone.features.musicScreen.musicPacks

import com.solmetix.findphone.ad.AdManager
import com.solmetix.findphone.entity.MusicMenuMode
import com.solmetix.findphone.entity.MusicPackMode
import com.solmetix.findphone.entity.toMusicPackMode
import com.solmetix.findphone.features.musicScreen.MusicMenuViewModel
import com.solmetix.findphone.features.musicScreen.musicPacks.entity.MusicPacksModeModel
import com.solmetix.findphone.preferences.audioPreferences.AudioPreferences
import com.solmetix.findphone.preferences.refactorPreferences.Preferences
import com.solmetix.findphone.preferences.settingsPreferences.SettingsPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class MusicPacksViewModel(
    private val preferences: Preferences,
    private val audioPreferences: AudioPreferences,
    private val settingsPreferences: SettingsPreferences,
    dispatcher: CoroutineDispatcher,
    parentJob: Job,
    private val adManager: AdManager
) : MusicMenuViewModel(audioPreferences, dispatcher, parentJob, MusicMenuMode.PACKS) {

    /**
     * Read from preferences once at construction. Later preference changes reach this flag only
     * through updateIsEnabled.
     */
    private val _isEnabledPacks = MutableStateFlow<Boolean>(
        audioPreferences.getSelectedMusicMenuMode() == MusicMenuMode.PACKS
    )
    private val isEnabledPacks: Flow<Boolean> = _isEnabledPacks
    /**
     * Seeded with the ad manager's current loaded state. The combined flow below replaces
     * adsIsLoaded with the flow's own value on every emission.
     */
    private val _musicPackModes = MutableStateFlow<List<MusicPacksModeModel>>(
        get(adManager.getIsRewardedVideoLoaded())
    )
    /**
     * A new emission from either source re-reads counts, viewed ads and selection from
     * preferences. Preference writes therefore appear on the next emission, even when _musicPackModes is not
     * updated.
     */
    private val musicPackModes: Flow<List<MusicPacksModeModel>> =
        _musicPackModes.combine(adManager.isRewardedVideoLoadedFlow()) { packs, adsIsLoaded ->
            packs.map { item ->
                item.copy(
                    musicPackCount = getMusicPackCount(item.value),
                    viewedCountAdsForOpenMusicPackMode = getViewedCountAdsForOpenMusicPackMode(
                        musicPackModeId = item.value
                    ),
                    adsIsLoaded = adsIsLoaded,
                    isSelectedItem = getSelectedMusicPackMode()?.value == item.value
                )
            }.toMutableList()
        }

    /**
     * Call this after the selected menu mode may have changed, for example after setIsEnabled. A
     * StateFlow drops equal values, so an unchanged mode emits nothing.
     */
    fun updateIsEnabled() {
        _isEnabledPacks.update {
            audioPreferences.getSelectedMusicMenuMode() == MusicMenuMode.PACKS
        }
    }

    /**
     * Writes only the preference, so isEnabledPacks stays stale until updateIsEnabled runs.
     */
    fun setIsEnabled(isSelected: Boolean) {
        audioPreferences.setSelectedMusicMenuMode(MusicMenuMode.PACKS, isSelected)
    }

    /**
     * Builds one card per MusicPackMode entry, in the enum's declaration order. Each entry
     * triggers its own preference reads for pack count, viewed ads and selection.
     */
    fun get(adsIsLoaded: Boolean) : MutableList<MusicPacksModeModel> {
        return MusicPackMode.entries.map { it ->
            MusicPacksModeModel(
                value = it.value,
                descId = it.descId,
                titleId = it.titleId,
                musicPackCount = getMusicPackCount(it.value),
                icon = it.icon,
                necessaryCountAdsForOpen = it.necessaryCountAdsForOpen,
                viewedCountAdsForOpenMusicPackMode =
                getViewedCountAdsForOpenMusicPackMode(musicPackModeId = it.value),
                adsIsLoaded = adsIsLoaded,
                isSelectedItem = getSelectedMusicPackMode()?.value == it.value
            )
        }.toMutableList()
    }

    /**
     * Increments the stored viewed-ad count for this mode, e.g. 2 becomes 3. Only the matching
     * item is refreshed in _musicPackModes.
     */
    fun show(id: Int) {
        // The id is a mode's value field, and the same value is used below to find the list item.
        val key = toMusicPackMode(id)
        val oldValue = preferences.getViewedCountAdsForOpen(key)
        preferences.setViewedCountAdsForOpen(key, oldValue + 1)
        // The copy carries the newly read count, so the list differs from the current one and the
        // StateFlow emits. The combined flow then re-reads all fields for every item.
        _musicPackModes.update { musicPacks ->
            musicPacks.map { item ->
                if (item.value == id) {
                    item.copy(
                        viewedCountAdsForOpenMusicPackMode =
                        getViewedCountAdsForOpenMusicPackMode(musicPackModeId = item.value)
                    )
                } else {
                    item
                }
            }.toMutableList()
        }
    }

    fun isWithoutAd() = settingsPreferences.isDayWithoutAd

    private fun getViewedCountAdsForOpenMusicPackMode(musicPackModeId: Int): Int {
        return preferences.getViewedCountAdsForOpen(musicPackMode = toMusicPackMode(musicPackModeId))
    }

    /**
     * Returns null when no pack data is saved or when reading the saved mode throws. In either
     * case every card shows as unselected.
     */
    private fun getSelectedMusicPackMode(): MusicPackMode? {
        return try {
            if (audioPreferences.getSavedMusicPackData() != null) {
                audioPreferences.getSavedMusicPackMode()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * FAVORITES counts the saved favorites. Every other mode counts the stored packs whose
     * musicPackMode matches, so a mode with three matching packs yields 3.
     */
    private fun getMusicPackCount(id: Int): Int {
        val musicPack = toMusicPackMode(id)
        return when {
            musicPack == MusicPackMode.FAVORITES -> {
                preferences.getFavorites().size
            }
            else -> {
                preferences.getPacks().filter {
                    it.musicPackMode == musicPack
                }.size
            }
        }
    }

    /**
     * Collectors receive the combined list, not the raw state, so the fields re-read from
     * preferences are always fresh.
     */
    fun getMusicPackModes() = musicPackModes

    fun isEnabledPacks() = isEnabledPacks
}
