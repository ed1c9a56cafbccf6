/*
 * Holds the state of one pack row: value is what click callbacks receive, and title is passed to
 * setTextById. Only isOpen is mutable.
 */
package com.solmetix.findphone.features.musicScreen.musicPack.entity

import com.solmetix.findphone.entity.MusicPackMode

data class MusicPackModel(
    val value: Int,
    val title: Int,
    val rawId: Int,
    var isOpen: Boolean,
    val musicPackMode: MusicPackMode,
    val isSelectedItem: Boolean,
    val isFavorite: Boolean,
    val isAdsLoaded: Boolean
)
