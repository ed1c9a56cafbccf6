package com.solmetix.whistlelibrary

/**
 * Music, vibration, flashlight and volume have no defaults and must be given.
 */
data class Config(
    var isTurnOn: Boolean = true,
    var soundId: Long = NO_ID,
    var music: Music,
    var recordId: Long = NO_ID,
    var vibration: Vibration,
    var isPowerSaver: Boolean = false,
    var flashlight: Flashlight,
    var volume: Volume) {
    data class Music(var musicId : Long = -1L, var startMillis: Long, var endMillis: Long)
    data class Vibration(var isVibration: Boolean = false, var vibrationId: Long = NO_ID)
    data class Flashlight(var isFlashlight: Boolean = false, var flashlightId: Long = NO_ID)
    data class Volume(var isAutoChangeVolume: Boolean = true, var volumeValue: Int = 100)

    companion object {
        /**
         * Marks an unset sound, record, vibration or flashlight id; Music.musicId uses the same
         * -1L.
         */
        const val NO_ID = -1L
    }
}
