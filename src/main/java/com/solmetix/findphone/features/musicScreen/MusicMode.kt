/*
 * Describes one music mode: its identifiers, a description and the ad count it requires.
 */
package com.solmetix.findphone.features.musicScreen

internal data class MusicMode(
    val value: Int,
    val titleId: Int,
    val desc: String,
    val icon: Int,
    val necessaryCountAdsForOpen: Int,
)
