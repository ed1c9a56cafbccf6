/*
 * Works out which tasks in the task menu are done by reading flags and counters from two
 * preference stores, and writes entry dates and watched ads back to them. Construction launches a
 * coroutine that updates the entry dates. tasksCompleting recomputes every task on each read, so
 * it reflects preference writes made since the last read. showAd counts watched ads and, once the
 * count reaches necessaryCountAds, stores the current time as the start of the ad-free period.
 */
package com.solmetix.findphone.features.taskMenuScreen

import com.solmetix.findphone.coreFeatures.BaseViewModel
import com.solmetix.findphone.entity.MusicMenuMode
import com.solmetix.findphone.entity.TaskMode
import com.solmetix.findphone.preferences.refactorPreferences.Preferences
import com.solmetix.findphone.preferences.settingsPreferences.SettingsPreferences
import com.solmetix.findphone.utils.DateUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date

class TaskMenuViewModel(
    private val preferences: Preferences,
    private val settingsPreferences: SettingsPreferences,
    dispatcher: CoroutineDispatcher,
    parentJob: Job,
) : BaseViewModel(dispatcher, parentJob) {

    init {
        updateLastContinuousEntryDate()
    }

    val tasksCompleting: List<Pair<TaskMode, Boolean>>
        get() = TaskMode.entries.map { it to isTaskCompletedAction(it) }

    private fun isTaskCompletedAction(taskMode: TaskMode): Boolean {
        return when (taskMode) {
            TaskMode.UNLOCK_MUSIC -> isMusicUnlock()
            TaskMode.UNLOCK_FLASHLIGHT -> preferences.isFlashlightAvailable
            TaskMode.UNLOCK_VIBRATION -> preferences.isVibrationAvailable
            TaskMode.LOG_IN_3_DAYS_IN_A_ROW -> isLogIn3DaysInARow()
            TaskMode.SHARE_APP -> preferences.isSharedApp
            TaskMode.FIND_PHONE -> preferences.isFindPhone
            // Counts as done once showAd has stored any timestamp above zero.
            TaskMode.GIVE_DAY_WITHOUT_ADS -> settingsPreferences.lastStartWithoutAdMilliseconds > 0
        }
    }

    private fun isMusicUnlock(): Boolean {
        // Music is unlocked once the ads viewed for MUSIC reach that mode's required count.
        return preferences.getViewedCountAdsForOpen(MusicMenuMode.MUSIC) >= MusicMenuMode.MUSIC.necessaryCountAdsForOpen
    }

    private fun isLogIn3DaysInARow(): Boolean =
        (DateUtils.getDiffByNowMillis(preferences.lastContinuousEntryDate) > 3 * 24 * 60 * 60 * 1000)

    /**
     * The streak start moves only when more than 86,400,000 ms (one day) separate this entry from
     * the previous one. lastEntryDate is written last so that the comparison uses the previous
     * entry.
     */
    private fun updateLastContinuousEntryDate() = launch {
        val date = Date()
        if (DateUtils.getDiffByNowMillis(preferences.lastEntryDate, date) > 24 * 60 * 60 * 1000) {
            preferences.lastContinuousEntryDate = date
        }
        preferences.lastEntryDate = date
    }

    val viewedCountAds: Int
        get() = preferences.viewedCountAds

    /**
     * Two watched ads unlock the ad-free period.
     */
    val necessaryCountAds: Int = 2

    fun showAd() = launch {
        preferences.viewedCountAds += 1
        // The counter is not reset here, so every ad from the second onward stores a fresh
        // timestamp.
        if (preferences.viewedCountAds >= necessaryCountAds) {
            settingsPreferences.lastStartWithoutAdMilliseconds = Date().time
        }
    }
}
