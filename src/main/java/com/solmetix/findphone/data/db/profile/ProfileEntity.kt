/*
 * One row per profile, holding the flashlight, vibration, sound, music and record ids it points
 * to, along with on/off flags and volume settings.
 */
package com.solmetix.findphone.data.db.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The defaultValue entries only set SQL column defaults; building this class in Kotlin still
 * requires every field except id.
 */
@Entity(tableName = "profile")
data class ProfileEntity(

    @PrimaryKey(true)
    val id: Long = 0,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "is_current", defaultValue = "0")
    var isCurrent: Boolean,

    @ColumnInfo(name = "is_flash", defaultValue = "1")
    var isFlash: Boolean,

    @ColumnInfo(name = "flashlight_id", defaultValue = "0")
    var flashlightId: Long,

    @ColumnInfo(name = "is_vibration", defaultValue = "1")
    var isVibration: Boolean,

    @ColumnInfo(name = "vibration_id", defaultValue = "0")
    var vibrationId: Long,

    @ColumnInfo(name = "is_power_save", defaultValue = "0")
    var isPowerSave: Boolean,

    @ColumnInfo(name = "sound_id", defaultValue = "1")
    var soundId: Long,

    @ColumnInfo(name = "music_id", defaultValue = "1")
    var musicId: Long,

    @ColumnInfo(name = "music_start_value")
    var musicStartValue: Long?,

    @ColumnInfo(name = "music_end_value")
    var musicEndValue: Long?,

    @ColumnInfo(name = "record_id", defaultValue = "0")
    var recordId: Long,

    @ColumnInfo(name = "is_auto_change_volume", defaultValue = "1")
    var isAutoChangeVolume: Boolean,

    @ColumnInfo(name = "volume_value", defaultValue = "0")
    var volumeValue: Int,

    )
