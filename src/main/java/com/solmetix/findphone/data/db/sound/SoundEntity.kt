/*
 * Room row for the sounds table: a sound id plus its unlocked flag.
 */
package com.solmetix.findphone.data.db.sound

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sounds")
data class SoundEntity(@PrimaryKey val id: Long,
                       val isUnlocked: Boolean)
