/*
 * Reads unlocked flashlight entities from the database. On a read that finds none, it builds a
 * default set, stores it and returns it in place of the empty result. Unlocks are written one
 * entity at a time.
 */
package com.solmetix.findphone.data.repository.datastore

import com.solmetix.findphone.data.db.WhistleDatabase
import com.solmetix.findphone.data.db.flashlight.FlashlightEntity
import com.ixsalor.basemvvmimpl.data.BaseDBSource
import io.reactivex.Single
import javax.inject.Inject

class FlashlightDataStore @Inject constructor(db: WhistleDatabase) : BaseDBSource<WhistleDatabase>(db) {
    fun getAllUnlockedFlashlights(): Single<List<FlashlightEntity>> =
            db.flashlightDao().getAllUnlockedFlashlights().map {
                if (it.isEmpty()) {
                    val newList = generateList()
                    db.flashlightDao().insert(newList)
                    newList
                } else {
                    it
                }
            }

    fun insertUnlockedFlashlight(flashlightEntity: FlashlightEntity): Single<Boolean> =
            Single.fromCallable {
                // The insert's returned row id becomes a Boolean, and any value other than 0
                // counts as success.
                db.flashlightDao().insert(flashlightEntity) != 0L
            }

    private fun generateList(): List<FlashlightEntity> {
        val list = mutableListOf<FlashlightEntity>()
        // The default ids are 0, 1 and 2, each with the flag true.
        for (i in 0..2) {
            list.add(FlashlightEntity(i.toLong(), true))
        }
        return list
    }
}
