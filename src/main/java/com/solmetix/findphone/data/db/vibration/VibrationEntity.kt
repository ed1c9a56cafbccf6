/*
 * Room row for the vibrations table: a vibration id plus its unlocked flag.
 */
package com.solmetix.findphone.data.db.vibration

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vibrations")
data class VibrationEntity(@PrimaryKey val id: Long,
                           val isUnlocked: Boolean)
