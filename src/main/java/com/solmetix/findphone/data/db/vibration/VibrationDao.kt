/*
 * Room access to the vibrations table: it reads only unlocked rows as an RxJava Single, and
 * inserts either one row or a batch.
 */
package com.solmetix.findphone.data.db.vibration

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface VibrationDao {

    @Query("SELECT * FROM vibrations WHERE isUnlocked = 1")
    fun getAllUnlockedVibrations(): Single<List<VibrationEntity>>

    /**
     * REPLACE overwrites any existing row with the same id rather than failing, and the returned
     * Long is the written row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vibration: VibrationEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vibrationList: List<VibrationEntity>): Array<Long>

}
