/*
 * Music table row keyed by a caller-supplied id, with an unlock flag whose SQL default is 0.
 */
package com.solmetix.findphone.data.db.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "music")
data class MusicEntity(

    @PrimaryKey
    val id: Long,

    @ColumnInfo(name = "is_unlocked", defaultValue = "0")
    val isUnlocked: Boolean,

    )
