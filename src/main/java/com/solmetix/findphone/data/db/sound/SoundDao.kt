/*
 * Room access to the sounds table: it reads only unlocked rows as an RxJava Single, and inserts
 * either one row or a batch.
 */
package com.solmetix.findphone.data.db.sound

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface SoundDao {

    @Query("SELECT * FROM sounds WHERE isUnlocked = 1")
    fun getAllUnlockedSounds(): Single<List<SoundEntity>>

    /**
     * REPLACE overwrites any existing row with the same id rather than failing, and the returned
     * Long is the written row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sound: SoundEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(soundList: List<SoundEntity>): Array<Long>

}
