/*
 * Declares playback control methods matching Player's; volume defaults to 100 percent.
 */
package com.solmetix.whistlelibrary

interface SoundPlayer {

    fun setOnPlaybackListener(listener: Player.PlaybackListener)

    fun isPlaying() : Boolean

    fun stop()

    fun setAutoChangeVolume(isAutoChange: Boolean, volume: Int = 100)
}
