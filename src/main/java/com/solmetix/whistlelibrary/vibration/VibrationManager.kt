/*
 * Holds the four built-in vibration patterns, keyed by ids 0 to 3 with localized titles, and plays
 * one on the system Vibrator. getVibrationList gives the Vibration objects for display;
 * startVibrationById cancels what is running, looks the pattern up and plays it once, through
 * VibrationEffect on API 26 and up and the deprecated pattern call below that.
 */
package com.solmetix.whistlelibrary.vibration

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.solmetix.whistlelibrary.R

class VibrationManager(private val context: Context) {

    /**
     * Each id serves both as the map key and as the id set on its Vibration.
     */
    private val VIBRATION1_ID = 0L
    private val VIBRATION2_ID = 1L
    private val VIBRATION3_ID = 2L
    private val VIBRATION4_ID = 3L

    /**
     * Looked up once, from the context passed to the constructor.
     */
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Patterns are durations in milliseconds that alternate off (even index) and on (odd index),
     * starting with the delay before the first vibration.
     */
    private val vibrationMap: Map<Long, Vibration> = mapOf(
        VIBRATION1_ID to Vibration.Builder()
            .setId(VIBRATION1_ID)
            .setTitle(context.getString(R.string.one_time_short))
            .setPattern(longArrayOf(0, 300))
            .build(),
        VIBRATION2_ID to Vibration.Builder()
            .setId(VIBRATION2_ID)
            .setTitle(context.getString(R.string.double_time_short))
            .setPattern(longArrayOf(0, 300, 200, 300))
            .build(),
        VIBRATION3_ID to Vibration.Builder()
            .setId(VIBRATION3_ID)
            .setTitle(context.getString(R.string.one_time_long))
            .setPattern(longArrayOf(0, 1000))
            .build(),
        VIBRATION4_ID to Vibration.Builder()
            .setId(VIBRATION4_ID)
            .setTitle(context.getString(R.string.double_time_long))
            .setPattern(longArrayOf(0, 1000, 300, 1000))
            .build()
    )

    /**
     * Comes in build order, ids 0 to 3, since mapOf keeps insertion order.
     */
    fun getVibrationList(): List<Vibration> = vibrationMap.values.toList()

    /**
     * Anything running is stopped first. An unknown id throws IllegalArgumentException.
     */
    fun startVibrationById(id: Long) {
        stopVibration()
        val pattern = vibrationMap[id]?.pattern ?: throw IllegalArgumentException("Id $id not found")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeat index -1 plays the pattern once; id 1 waits 0 ms, vibrates 300, pauses 200,
            // then vibrates 300.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, -1)
        }
    }

    fun stopVibration() {
        vibrator.cancel()
    }
}
