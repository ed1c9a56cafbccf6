/*
 * Inserts music rows, replacing any row with the same id, and loads those whose unlock flag is 1;
 * no matches yields an empty list.
 */
package com.solmetix.findphone.data.db.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface MusicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(musicEntity: MusicEntity): Long

    @Query("SELECT * FROM music WHERE is_unlocked = 1")
    fun getAllUnlockedMusic(): Single<List<MusicEntity>>
}
