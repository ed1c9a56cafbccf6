/*
 * Pairs a SavedMusicInterface value with a Class object naming a SavedMusicInterface subtype.
 */
package com.solmetix.findphone.serializable

import com.solmetix.findphone.entity.musicEntities.SavedMusicInterface

data class SavedMusicWrapper(
    val type: Class<out SavedMusicInterface>,
    val value: SavedMusicInterface,
)
