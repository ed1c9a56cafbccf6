/*
 * Mutable settings with an on flag, sound and record ids, power saving, and nested music,
 * vibration, flashlight and volume groups. The nested groups have no defaults and must be passed
 * in. Ids default to NO_ID, and volume defaults to 100 with auto change on.
 */
package com.solmetix.whistlelibrary

data class Config(
    var isTurnOn: Boolean = true,
    var soundId: Long = NO_ID,
    var music: Music,
    var recordId: Long = NO_ID,
    var vibration: Vibration,
    var isPowerSaver: Boolean = false,
    var flashlight: Flashlight,
    var volume: Volume) {
    data class Music(var musicId : Long = NO_ID, var startMillis: Long, var endMillis: Long)
    data class Vibration(var isVibration: Boolean = false, var vibrationId: Long = NO_ID)
    data class Flashlight(var isFlashlight: Boolean = false, var flashlightId: Long = NO_ID)
    data class Volume(var isAutoChangeVolume: Boolean = true, var volumeValue: Int = 100)

    companion object {
        /**
         * Marks an unset sound, music, record, vibration or flashlight id.
         */
        const val NO_ID = -1L
    }
}
