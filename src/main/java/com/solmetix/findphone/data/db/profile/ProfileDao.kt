/*
 * Stores and reads profiles, and uses the is_current flag to pick one; update(false) clears that
 * flag on every row, leaving getCurrentProfile with no match until a row is set current again.
 */
package com.solmetix.findphone.data.db.profile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: ProfileEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profileList: List<ProfileEntity>): List<Long>

    /**
     * With no current row, Room's Single fails with EmptyResultSetException; with several, it
     * emits the first.
     */
    @Query("SELECT * FROM profile WHERE is_current = 1")
    fun getCurrentProfile(): Single<ProfileEntity>

    @Query("SELECT * FROM profile")
    fun getAllProfiles(): Single<List<ProfileEntity>>

    @Query("UPDATE profile SET is_current = :isCurrent WHERE is_current != :isCurrent")
    fun update(isCurrent: Boolean)
}
