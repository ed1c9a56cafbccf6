/*
 * Holds the IntentFilter objects that receivers register for: service start and stop,
 * stop-playing, recording start and end, imitation playback, and screen state. The four properties
 * are built once, when the object is first used, and are shared. getFilterScreenState builds a new
 * filter on each call.
 */
package com.solmetix.findphone.receiverUtils

import android.content.Intent
import android.content.IntentFilter
import com.solmetix.findphone.preferences.settingsPreferences.SettingsPreferences

object IntentFilters {
    val filterNotificationServiceState = IntentFilter().apply {
        addAction("android.intent.action.SERVICE_STARTED")
        addAction("android.intent.action.SERVICE_DESTROYED")
    }

    val filterStopPlayingIntent = IntentFilter().apply {
        addAction("action.stop.playing")
    }

    val recordingIntentFilter = IntentFilter().apply {
        addAction("com.merseyside.whistlelibrary.action.ACTION_START_RECORDING")
        addAction("com.merseyside.whistlelibrary.action.ACTION_END_RECORDING")
    }

    val imitationFilter = IntentFilter().apply {
        addAction("action_imitation_playing")
    }

    fun getFilterScreenState(settingsPreferences: SettingsPreferences): IntentFilter {
        return IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            // USER_PRESENT arrives after the keyguard is dismissed, separately from SCREEN_ON.
            addAction(Intent.ACTION_USER_PRESENT)
        }
    }
}
