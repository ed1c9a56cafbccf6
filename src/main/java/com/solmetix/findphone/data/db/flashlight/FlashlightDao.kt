/*
 * Saves flashlight rows, overwriting any row with the same id, and reads back only rows whose
 * unlock flag is 1.
 */
package com.solmetix.findphone.data.db.flashlight

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface FlashlightDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(flashlight: FlashlightEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(flashlightList: List<FlashlightEntity>): Array<Long>

    /**
     * When nothing is unlocked, this emits an empty list rather than an error.
     */
    @Query("SELECT * FROM flashlight WHERE is_unlocked = 1")
    fun getAllUnlockedFlashlights(): Single<List<FlashlightEntity>>

}
