/*
 * Reads unlocked record entities and, when none come back, inserts two defaults and returns them.
 * Single unlocks are inserted, with the row id checked against 0 to give a Boolean.
 */
package com.solmetix.findphone.data.repository.datastore

import com.solmetix.findphone.data.db.WhistleDatabase
import com.solmetix.findphone.data.db.records.RecordEntity
import com.ixsalor.basemvvmimpl.data.BaseDBSource
import io.reactivex.Single
import javax.inject.Inject

class RecordsDataStore @Inject constructor(db: WhistleDatabase) : BaseDBSource<WhistleDatabase>(db) {
    fun getAllUnlockedRecords(): Single<List<RecordEntity>> =
            db.recordsDao().getAllUnlockedRecords().map {
                // The seeding happens inside map, so the caller receives the generated defaults
                // rather than a fresh read of the table.
                if (it.isEmpty()) {
                    val newList = generateList()
                    db.recordsDao().insert(newList)
                    newList
                } else {
                    it
                }
            }

    fun insertUnlockedRecord(recordEntity: RecordEntity): Single<Boolean> =
            Single.fromCallable {
                db.recordsDao().insert(recordEntity) != 0L
            }

    private fun generateList(): List<RecordEntity> {
        val list = mutableListOf<RecordEntity>()
        // The default ids are 1 and 2, both flagged true.
        for (i in 1..2) {
            list.add(RecordEntity(i.toLong(), true))
        }
        return list
    }
}
