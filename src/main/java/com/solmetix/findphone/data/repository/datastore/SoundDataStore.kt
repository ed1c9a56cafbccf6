/*
 * Reads unlocked sounds. When the table is empty, it seeds two defaults plus any sounds the legacy
 * preferences mark as unlocked, and returns that combined list. The preference manager is read
 * only during this seeding, so legacy unlocks are picked up only while the table has no rows.
 */
package com.solmetix.findphone.data.repository.datastore

import com.solmetix.findphone.data.db.WhistleDatabase
import com.solmetix.findphone.data.db.sound.SoundEntity
import com.solmetix.findphone.utils.PrefsHelper
import com.ixsalor.basemvvmimpl.data.BaseDBSource
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class SoundDataStore @Inject constructor(db: WhistleDatabase, @Named("old_prefs") private val preferenceManager: PreferenceManager, private val prefsHelper: PrefsHelper) : BaseDBSource<WhistleDatabase>(db) {
    fun getAllUnlockedSounds(): Single<List<SoundEntity>> =
            db.soundDao().getAllUnlockedSounds().map {
                if (it.isEmpty()) {
                    val newList = generateList()
                    db.soundDao().insert(newList)
                    newList
                } else {
                    it
                }
            }

    fun insertUnlockedSound(soundEntity: SoundEntity): Single<Boolean> =
            Single.fromCallable {
                db.soundDao().insert(soundEntity) != 0L
            }

    private fun generateList(): List<SoundEntity> {
        val list = mutableListOf<SoundEntity>()
        // The defaults are ids 1 and 2 and the preference scan covers 3 to 6. The two ranges never
        // overlap, so no duplicate removal is needed.
        for (i in 1..2) {
            list.add(SoundEntity(i.toLong(), true))
        }
        list.addAll(getUnlockedSoundsFromPrefs())
        return list
    }

    // Sounds unlocked through the legacy preferences
    private fun getUnlockedSoundsFromPrefs(): List<SoundEntity> {
        val list = mutableListOf<SoundEntity>()
        for (i in 3..6) {
            // Only a stored value of exactly 1 counts. A missing key reads as 0 and is skipped.
            if (preferenceManager.getIntPreference("SoundADIndex$i", 0) == 1) {
                list.add(SoundEntity(i.toLong(), true))
            }
        }
        return list
    }
}
