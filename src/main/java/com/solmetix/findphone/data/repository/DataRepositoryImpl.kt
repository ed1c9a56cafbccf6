/*
 * Implements the domain DataRepository by forwarding each call to the data store for its content
 * kind: records, music, vibrations, sounds, flashlights or profiles. Profiles are the only kind
 * that changes type. ProfileDataMapper turns a Profile into a ProfileEntity before writing, and
 * turns stored entities back into Profiles after reading. The other kinds pass through as Room
 * entities unchanged.
 */
package com.solmetix.findphone.data.repository

import com.solmetix.findphone.data.db.flashlight.FlashlightEntity
import com.solmetix.findphone.data.db.music.MusicEntity
import com.solmetix.findphone.data.db.records.RecordEntity
import com.solmetix.findphone.data.db.sound.SoundEntity
import com.solmetix.findphone.data.db.vibration.VibrationEntity
import com.solmetix.findphone.data.entity.mapper.ProfileDataMapper
import com.solmetix.findphone.data.repository.datastore.FlashlightDataStore
import com.solmetix.findphone.data.repository.datastore.MusicDataStore
import com.solmetix.findphone.data.repository.datastore.ProfileDataStore
import com.solmetix.findphone.data.repository.datastore.RecordsDataStore
import com.solmetix.findphone.data.repository.datastore.SoundDataStore
import com.solmetix.findphone.data.repository.datastore.VibrationDataStore
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.domain.repository.DataRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Each injected data store serves one content kind, and only the two profile methods use the
 * mapper.
 */
class DataRepositoryImpl @Inject constructor(
        private val profileDataStore: ProfileDataStore,
        private val soundDataStore: SoundDataStore,
        private val vibrationDataStore: VibrationDataStore,
        private val flashlightDataStore: FlashlightDataStore,
        private val musicDataStore: MusicDataStore,
        private val recordsDataStore: RecordsDataStore,
        private val profileDataMapper: ProfileDataMapper) : DataRepository {

    /**
     * The store's Single is returned as is, so threading and error behaviour are whatever
     * RecordsDataStore provides.
     */
    override fun getAllUnlockedRecords(): Single<List<RecordEntity>> {
        return recordsDataStore.getAllUnlockedRecords()
    }

    /**
     * The Boolean result comes from RecordsDataStore; this layer does no checks on the entity.
     */
    override fun insertUnlockedRecord(recordEntity: RecordEntity): Single<Boolean> {
        return recordsDataStore.insertUnlockedRecord(recordEntity)
    }

    override fun getAllUnlockedMusic(): Single<List<MusicEntity>> {
        return musicDataStore.getAllUnlockedMusic()
    }

    override fun insertUnlockedMusic(musicEntity: MusicEntity): Single<Boolean> {
        return musicDataStore.insertUnlockedMusic(musicEntity)
    }

    override fun getUnlockedVibrations(): Single<List<VibrationEntity>> {
        return vibrationDataStore.getAllUnlockedVibrations()
    }

    override fun insertUnlockedVibration(vibrationEntity: VibrationEntity): Single<Boolean> {
        return vibrationDataStore.insertUnlockedVibration(vibrationEntity)
    }

    override fun getUnlockedSounds(): Single<List<SoundEntity>> {
        return soundDataStore.getAllUnlockedSounds()
    }

    override fun insertUnlockedSound(soundEntity: SoundEntity): Single<Boolean> {
        return soundDataStore.insertUnlockedSound(soundEntity)
    }

    /**
     * The Profile is converted when this method is called, before any subscription to the returned
     * Single. A profile with no music is stored with NO_ID and bounds of -1.
     */
    override fun updateProfile(profile: Profile): Single<Boolean> {
        val profileEntity = profileDataMapper.transform(profile)
        return profileDataStore.updateProfile(profileEntity)
    }

    /**
     * map applies the list overload of transform to the emitted list, so each ProfileEntity
     * becomes a Profile in order and each isCurrent flag is logged.
     */
    override fun getProfiles(): Single<List<Profile>> {
        return profileDataStore.getAllProfiles()
                .map { profileDataMapper.transform(it) }
    }

    override fun getUnlockedFlashlights(): Single<List<FlashlightEntity>> {
        return flashlightDataStore.getAllUnlockedFlashlights()
    }

    override fun insertUnlockedFlashlight(flashlight: FlashlightEntity): Single<Boolean> {
        return flashlightDataStore.insertUnlockedFlashlight(flashlight)
    }

}
