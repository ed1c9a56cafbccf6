/*
 * Loads profiles, seeding five defaults when the table reads back empty. Profiles are saved by an
 * insert, and a profile marked current gets a DAO update call first.
 */
package com.solmetix.findphone.data.repository.datastore

import com.solmetix.findphone.data.db.WhistleDatabase
import com.solmetix.findphone.data.db.profile.ProfileEntity
import com.ixsalor.basemvvmimpl.data.BaseDBSource
import io.reactivex.Single
import javax.inject.Inject

class ProfileDataStore @Inject constructor(db: WhistleDatabase) : BaseDBSource<WhistleDatabase>(db) {
    private val TAG = javaClass.simpleName

    fun getAllProfiles(): Single<List<ProfileEntity>> =
            db.profileDao().getAllProfiles().map {
                if (it.isEmpty()) {
                    val newList = generateList()
                    db.profileDao().insert(newList)
                    newList
                } else {
                    it
                }
            }

    fun updateProfile(profileEntity: ProfileEntity): Single<Boolean> =
        Single.fromCallable {
            // The update(false) call and the insert run in that order inside one callable, and
            // only once the Single is subscribed. A profile that is not current skips the update.
            if (profileEntity.isCurrent) {
                db.profileDao().update(false)
            }
            db.profileDao().insert(profileEntity) != 0L
        }

    private fun generateList(): List<ProfileEntity> {
        val newList = mutableListOf<ProfileEntity>()
        for (i in 1..5) {
            // Builds ids 1 to 5 named "profile 1" to "profile 5", and the third argument is true
            // only for id 1.
            val profile = ProfileEntity(i.toLong(), "profile $i", (i == 1), false, 1, false, 1, false, 1,
                    -1, -1, -1, -1, false, 100)
            newList.add(profile)
        }
        return newList
    }
}
