/*
 * Lists the sound categories. Each has a value equal to its ordinal (0 to 9), a title resource, an
 * optional description, an icon and a necessaryCountAdsForOpen count. Packs points to these
 * through musicPackMode, and the hundreds digit of a Packs value matches the category value here.
 */
package com.solmetix.findphone.entity

import com.solmetix.findphone.R

enum class MusicPackMode(
    val value: Int,
    val titleId: Int,
    val descId: Int?,
    val icon: Int,
    val necessaryCountAdsForOpen: Int
) {
    /**
     * FAVORITES is the only category with a non-null descId and a nonzero count, 4. With value 0,
     * it has no Packs entry, since Packs values start at 100.
     */
    FAVORITES(value = 0, titleId = R.string.music_pack_mode_favorites, descId = R.string.music_pack_mode_favorites_desc, icon = R.drawable.favorites_icon, necessaryCountAdsForOpen = 4),
    /**
     * NOTIFICATIONS through TRANSPORT all pass null for descId, so readers must handle a missing
     * description.
     */
    NOTIFICATIONS(value = 1, titleId = R.string.music_pack_mode_notifications, descId = null, icon = R.drawable.notification_icon, necessaryCountAdsForOpen = 0),
    ALARM(value = 2, titleId = R.string.music_pack_mode_alarm, descId = null, icon = R.drawable.alarm_icon, necessaryCountAdsForOpen = 0),
    FOR_PRANKS(value = 3, titleId = R.string.music_pack_mode_for_pranks, descId = null, icon = R.drawable.for_pranks_icon, necessaryCountAdsForOpen = 0),
    FUNNY(value = 4, titleId = R.string.music_pack_mode_funny, descId = null, icon = R.drawable.funny_icon, necessaryCountAdsForOpen = 0),
    WEAPONS(value = 5, titleId = R.string.music_pack_mode_weapons, descId = null, icon = R.drawable.weapon_icon, necessaryCountAdsForOpen = 0),
    ANIMALS(value = 6, titleId = R.string.music_pack_mode_animals, descId = null, icon = R.drawable.animal_icon, necessaryCountAdsForOpen = 0),
    ANIME(value = 7, titleId = R.string.music_pack_mode_anime, descId = null, icon = R.drawable.anime_icon, necessaryCountAdsForOpen = 0),
    HORROR(value = 8, titleId = R.string.music_pack_mode_horror, descId = null, icon = R.drawable.horror_icon, necessaryCountAdsForOpen = 0),
    TRANSPORT(value = 9, titleId = R.string.music_pack_mode_transport, descId = null, icon = R.drawable.transport_icon, necessaryCountAdsForOpen = 0)
}
