/*
 * Reads unlocked vibrations. An empty table is seeded with three defaults plus any
 * legacy-preference unlocks, and that seeded list is returned. Single unlocks are inserted, with
 * the row id checked against 0.
 */
package com.solmetix.findphone.data.repository.datastore

import com.solmetix.findphone.data.db.WhistleDatabase
import com.solmetix.findphone.data.db.vibration.VibrationEntity
import com.ixsalor.basemvvmimpl.data.BaseDBSource
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class VibrationDataStore @Inject constructor(db: WhistleDatabase, @Named("old_prefs") private val preferenceManager: PreferenceManager) : BaseDBSource<WhistleDatabase>(db) {
    fun getAllUnlockedVibrations(): Single<List<VibrationEntity>> =
            db.vibrationDao().getAllUnlockedVibrations().map {
                if (it.isEmpty()) {
                    val newList = generateList()
                    db.vibrationDao().insert(newList)
                    newList
                } else {
                    it
                }
            }

    fun insertUnlockedVibration(vibrationEntity: VibrationEntity): Single<Boolean> =
            Single.fromCallable {
                db.vibrationDao().insert(vibrationEntity) != 0L
            }

    private fun generateList(): List<VibrationEntity> {
        val list = mutableListOf<VibrationEntity>()

        for (i in 0..2) {
            list.add(VibrationEntity(i.toLong(), true))
        }
        list.addAll(getUnlockedVibrationsFromPrefs())
        // The defaults cover ids 0 to 2 and the preference scan covers 2 to 3, so id 2 can appear
        // twice. With both keys set the list is 0, 1, 2, 2, 3, and distinct() cuts it to 0, 1, 2,
        // 3 when the two id-2 entities compare equal.
        return list.distinct()
    }

    private fun getUnlockedVibrationsFromPrefs(): List<VibrationEntity> {
        val list = mutableListOf<VibrationEntity>()
        for (i in 2..3) {
            // A key counts only when it holds exactly 1, and absent keys default to 0.
            if (preferenceManager.getIntPreference("VibtoADIndex$i", 0) == 1) {
                list.add(VibrationEntity(i.toLong(), true))
            }
        }
        return list
    }
}
