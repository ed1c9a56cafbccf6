/*
 * Declares the data contract that the domain layer reads and writes through. Profiles can be
 * listed and updated, and five kinds of unlocked items (sounds, vibrations, flashlights, records
 * and music) each get a paired insert and read-all call. Every call returns an RxJava Single, so
 * no work is done until something subscribes.
 */
package com.solmetix.findphone.domain.repository

import com.solmetix.findphone.data.db.flashlight.FlashlightEntity
import com.solmetix.findphone.data.db.music.MusicEntity
import com.solmetix.findphone.data.db.records.RecordEntity
import com.solmetix.findphone.data.db.sound.SoundEntity
import com.solmetix.findphone.data.db.vibration.VibrationEntity
import com.solmetix.findphone.domain.Profile
import io.reactivex.Single

interface DataRepository {
    fun getProfiles(): Single<List<Profile>>
    fun updateProfile(profile: Profile): Single<Boolean>
    /**
     * Insert calls report success as a Boolean, and each matching getter returns the whole stored
     * list for that kind.
     */
    fun insertUnlockedSound(soundEntity: SoundEntity): Single<Boolean>
    fun getUnlockedSounds(): Single<List<SoundEntity>>
    fun insertUnlockedVibration(vibrationEntity: VibrationEntity): Single<Boolean>
    fun getUnlockedVibrations(): Single<List<VibrationEntity>>
    fun insertUnlockedFlashlight(flashlight: FlashlightEntity): Single<Boolean>
    fun getUnlockedFlashlights(): Single<List<FlashlightEntity>>
    fun insertUnlockedRecord(recordEntity: RecordEntity): Single<Boolean>
    fun getAllUnlockedRecords(): Single<List<RecordEntity>>
    fun insertUnlockedMusic(musicEntity: MusicEntity): Single<Boolean>
    fun getAllUnlockedMusic(): Single<List<MusicEntity>>
}
