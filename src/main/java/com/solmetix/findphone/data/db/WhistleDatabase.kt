/*
 * Room database with six tables, one per listed entity class, and one DAO accessor per table. Room
 * generates the concrete subclass, so an instance comes from Room's builder, and all reads and
 * writes go through these DAOs rather than raw SQL.
 */
package com.solmetix.findphone.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.solmetix.findphone.data.db.flashlight.FlashlightDao
import com.solmetix.findphone.data.db.flashlight.FlashlightEntity
import com.solmetix.findphone.data.db.music.MusicDao
import com.solmetix.findphone.data.db.music.MusicEntity
import com.solmetix.findphone.data.db.profile.ProfileDao
import com.solmetix.findphone.data.db.profile.ProfileEntity
import com.solmetix.findphone.data.db.records.RecordsDao
import com.solmetix.findphone.data.db.records.RecordEntity
import com.solmetix.findphone.data.db.sound.SoundDao
import com.solmetix.findphone.data.db.sound.SoundEntity
import com.solmetix.findphone.data.db.vibration.VibrationDao
import com.solmetix.findphone.data.db.vibration.VibrationEntity

/**
 * On open, Room checks the stored schema against version 1, so any change to these entities needs
 * a higher version and a migration.
 */
@Database(
    entities = [
        ProfileEntity::class,
        FlashlightEntity::class,
        SoundEntity::class,
        RecordEntity::class,
        VibrationEntity::class,
        MusicEntity::class
    ],
    version = 1
)
abstract class WhistleDatabase : RoomDatabase() {
    abstract fun soundDao(): SoundDao
    abstract fun recordsDao(): RecordsDao
    abstract fun vibrationDao(): VibrationDao
    abstract fun flashlightDao(): FlashlightDao
    abstract fun profileDao(): ProfileDao
    abstract fun musicDao(): MusicDao
}
