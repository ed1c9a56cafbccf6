/*
 * Lists the music menu sections. Each has an integer value, title and description string
 * resources, an icon drawable and a necessaryCountAdsForOpen count. Here value equals the ordinal,
 * from 0 to 5, so reordering entries would break that match.
 */
package com.solmetix.findphone.entity

import com.solmetix.findphone.R

enum class MusicMenuMode(
    val value: Int,
    val titleId: Int,
    val descId: Int,
    val icon: Int,
    val necessaryCountAdsForOpen: Int
) {
    /**
     * UNKNOWN and PACKS use -1 instead of resource ids, so their title, description and icon must
     * not be passed to resource lookups.
     */
    UNKNOWN(value = 0, titleId = -1, descId = -1, icon = -1, necessaryCountAdsForOpen = 0),
    PACKS(value = 1, titleId = -1, descId = -1, icon = -1, necessaryCountAdsForOpen = 0),
    /**
     * SYSTEMS has the largest count, 2, and MUSIC has 1. The remaining entries have 0.
     */
    SYSTEMS(value = 2, titleId = R.string.music_menu_mode_systems_title, descId = R.string.music_menu_mode_systems_desc, icon = R.drawable.music_systems_icon, necessaryCountAdsForOpen = 2),
    MUSIC(value = 3, titleId = R.string.music_menu_mode_music_title, descId = R.string.music_menu_mode_music_desc, icon = R.drawable.music_local_icon, necessaryCountAdsForOpen = 1),
    CUSTOM_VOICE(value = 4, titleId = R.string.music_menu_mode_custom_voice_title, descId = R.string.music_menu_mode_custom_voice_desc, icon = R.drawable.robot_speech_icon, necessaryCountAdsForOpen = 0),
    MIC_SOUND(value = 5, titleId = R.string.music_menu_mode_mic_sound_title, descId = R.string.music_menu_mode_mic_sound_desc, icon = R.drawable.record_icon, necessaryCountAdsForOpen = 0)
}
