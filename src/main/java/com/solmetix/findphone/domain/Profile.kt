/*
 * Holds one profile's settings: a name, a current flag, sound and record ids, optional music, and
 * flashlight, vibration, volume and power-save options, all mutable except id. Equality is written
 * by hand, field by field, on Profile and on each nested class, and copy() builds a deep copy so a
 * profile can be edited without changing the original.
 */
package com.solmetix.findphone.domain

data class Profile(
    val id:Long = 0,
    var name:String,
    var isCurrent:Boolean,
    var soundId:Long,
    var recordId:Long,
    var music:Music?,
    var flashlight:Flashlight,
    var vibration:Vibration,
    var isPowerSave:Boolean,
    var volume: Volume
){
    private val TAG = javaClass.simpleName

    // Casts without a type check, so null or another type throws
    override fun equals(other: Any?): Boolean {
        other as Profile
        // Compares all ten constructor properties, so two profiles with the same id but different
        // names are unequal; the generated hashCode uses the same properties.
        return other.id == id && other.name == name && other.isCurrent == isCurrent &&
                other.flashlight == flashlight && other.vibration.equals(vibration) &&
                other.isPowerSave == isPowerSave && other.soundId == soundId &&
                other.music == music && other.recordId == recordId &&
                other.volume == volume
    }

    /**
     * Unlike the generated copy, this calls copy on every nested object, so setting a field on the
     * result's flashlight, vibration, volume or music leaves this profile untouched; a null music
     * stays null.
     */
    fun copy():Profile{
        return Profile(
            id = id,
            name = name,
            isCurrent = isCurrent,
            soundId = soundId,
            recordId = recordId,
            music = music?.copy(),
            flashlight = flashlight.copy(),
            vibration = vibration.copy(),
            isPowerSave = isPowerSave,
            volume = volume.copy()
        )
    }

    data class Music(
        var musicId:Long = -1L,
        var startMillis:Long,
        var endMillis:Long,
    ){
        override fun equals(other: Any?): Boolean {
            // Unlike the other nested equals, a null or non-Music argument returns false instead
            // of throwing.
            if (other !is Music) return false
            return musicId == other.musicId && startMillis == other.startMillis && endMillis == other.endMillis
        }
    }
    data class Vibration(
        var isVibration:Boolean = false,
        var vibrationId:Long = -1L
    ){
        private val TAG = javaClass.simpleName

        override fun equals(other: Any?): Boolean {
            other as Vibration
            return isVibration == other.isVibration && vibrationId == other.vibrationId
        }
    }

    data class Flashlight(
        var isFlashlight: Boolean = false,
        var flashlightId: Long = -1L
    ){
        override fun equals(other: Any?): Boolean {
            other as Flashlight
            return isFlashlight == other.isFlashlight && flashlightId == other.flashlightId
        }
    }

    data class Volume(
        var isAutoChangeVolume:Boolean = true,
        var volumeValue:Int = 100
    ){
        override fun equals(other: Any?): Boolean {
            other as Volume
            return isAutoChangeVolume == other.isAutoChangeVolume && volumeValue == other.volumeValue
        }
    }
}
