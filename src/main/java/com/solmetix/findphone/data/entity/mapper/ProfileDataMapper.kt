/*
 * Converts profiles between the flat Room ProfileEntity row and the domain Profile. Reading groups
 * the row's music, flashlight, vibration and volume columns into nested Profile parts, and writing
 * flattens them back into columns. A missing music start or end value becomes -1 in both
 * directions, and a profile with no music part is stored with Utils.NO_ID as its music id.
 */
package com.solmetix.findphone.data.entity.mapper

import android.util.Log

import com.solmetix.findphone.data.db.profile.ProfileEntity
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.utils.Utils

import javax.inject.Inject

class ProfileDataMapper @Inject constructor() {
    private val TAG = javaClass.simpleName

    /**
     * Builds a new list in the same order as the input, converting each row and logging its
     * isCurrent flag at debug level; an empty input gives an empty list.
     */
    fun transform(profileEntityList: List<ProfileEntity>): List<Profile> {
        val profileList = mutableListOf<Profile>()
        for (profileEntity in profileEntityList) {
            Log.d(TAG, profileEntity.isCurrent.toString())
            profileList.add(transform(profileEntity))
        }
        return profileList
    }

    /**
     * The music start and end columns are nullable, so a null start or end becomes -1 in
     * Profile.Music, for example (null, 5000) gives (-1, 5000).
     */
    fun transform(profileEntity: ProfileEntity): Profile {
        return Profile(
            profileEntity.id, profileEntity.name, profileEntity.isCurrent, profileEntity.soundId,
            profileEntity.recordId,
            Profile.Music(
                profileEntity.musicId,
                profileEntity.musicStartValue ?: -1,
                profileEntity.musicEndValue ?: -1
            ),
            Profile.Flashlight(
                profileEntity.isFlash,
                profileEntity.flashlightId
            ),
            Profile.Vibration(profileEntity.isVibration, profileEntity.vibrationId),
            profileEntity.isPowerSave,
            Profile.Volume(
                profileEntity.isAutoChangeVolume,
                profileEntity.volumeValue
            )
        )
    }

    /**
     * profile.music may be null; in that case the music id, start and end are written as NO_ID, -1
     * and -1. The argument order must match the ProfileEntity constructor column by column.
     */
    fun transform(profile: Profile): ProfileEntity {
        return ProfileEntity(
            profile.id, profile.name, profile.isCurrent, profile.flashlight.isFlashlight,
            profile.flashlight.flashlightId, profile.vibration.isVibration,
            profile.vibration.vibrationId,
            profile.isPowerSave, profile.soundId, profile.music?.musicId ?: Utils.NO_ID,
            profile.music?.startMillis ?: -1,
            profile.music?.endMillis ?: -1, profile.recordId,
            profile.volume.isAutoChangeVolume, profile.volume.volumeValue
        )
    }
}
