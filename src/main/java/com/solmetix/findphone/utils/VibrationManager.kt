/*
 * Plays the vibration pattern chosen in the preferences, picking the platform call by SDK level.
 * API 31 and up use VibratorManager with a combined vibration, API 26 to 30 use a VibrationEffect
 * waveform, and older versions use the deprecated pattern call. start moves the work onto the IO
 * dispatcher. The repeat flag is read once, when the instance is built, so later changes to that
 * preference only reach a new instance.
 */
package com.solmetix.findphone.utils

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.annotation.RequiresApi

import com.solmetix.findphone.preferences.refactorPreferences.Preferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VibrationManager(private val context: Context, private val preferences: Preferences) {

    /**
     * Calling .value right away runs the lazy block during construction. So, unlike vibratorApi31,
     * this service is fetched on every API level.
     */
    private val vibrator: Vibrator = lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }.value

    // Only resolved on API 31+, where the vibrator manager service exists
    private val vibratorApi31 by lazy {
        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
    }

    /**
     * A repeat index of 0 loops the waveform from its first element until it is cancelled. An
     * index of -1 plays the pattern once.
     */
    private val repeat = if (preferences.isVibrationRepeat) 0 else -1

    suspend fun start() = withContext(Dispatchers.IO) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> startVibrationApi31()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> startVibrationApi26()
            else -> startVibration()
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun startVibrationApi31() {
        // createParallel plays the same waveform on every vibrator the device has.
        val combinedVibration = CombinedVibration.createParallel(
            VibrationEffect.createWaveform(
                preferences.selectedVibrationMode.pattern,
                repeat
            )
        )

        vibratorApi31.vibrate(combinedVibration)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun startVibrationApi26() {
        vibrator.vibrate(
            VibrationEffect.createWaveform(
                preferences.selectedVibrationMode.pattern,
                repeat
            )
        )
    }

    @Suppress("DEPRECATION")
    private fun startVibration() {
        vibrator.vibrate(
            preferences.selectedVibrationMode.pattern,
            repeat
        )
    }
}
