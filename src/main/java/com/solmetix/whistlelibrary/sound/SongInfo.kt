/*
 * One audio track read from the device media store by SoundManager.
 */
package com.solmetix.whistlelibrary.sound

data class SongInfo(val id: Long, val title: String, val artist: String,
                    val displayName: String, val duration: Long, val data: String)
