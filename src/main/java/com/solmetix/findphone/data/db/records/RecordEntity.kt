/*
 * Room row for the records table: a record id plus its unlocked flag.
 */
package com.solmetix.findphone.data.db.records

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "records")
data class RecordEntity(@PrimaryKey val id: Long,
                         val isUnlocked: Boolean)
