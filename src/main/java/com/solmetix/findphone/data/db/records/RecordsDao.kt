/*
 * Room access to the records table: it reads only unlocked rows as an RxJava Single, and inserts
 * either one row or a batch.
 */
package com.solmetix.findphone.data.db.records

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface RecordsDao {

    @Query("SELECT * FROM records WHERE isUnlocked = 1")
    fun getAllUnlockedRecords(): Single<List<RecordEntity>>

    /**
     * REPLACE overwrites any existing row with the same id rather than failing, and the returned
     * Long is the written row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: RecordEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recordList: List<RecordEntity>): Array<Long>

}
