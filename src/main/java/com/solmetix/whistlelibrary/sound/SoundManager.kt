/*
 * Plays bundled sound pools and device songs through one Player. Six sound pools are built at
 * construction, each from a string title, a raw file prefix and a raws count, and are played by
 * handing getRandomRaw's result to the Player. Songs come from getSongMap, which queries the
 * shared audio media store once and caches the rows; playSong loads that cache first, while
 * getDuration only reads it. Volume, listener, stop and isPlaying calls go straight to the Player.
 */
package com.solmetix.whistlelibrary.sound

import android.content.Context
import android.provider.MediaStore
import com.solmetix.whistlelibrary.Config
import com.solmetix.whistlelibrary.Player
import com.solmetix.whistlelibrary.R
import com.solmetix.whistlelibrary.SoundPlayer
import java.io.IOException

class SoundManager(private val context: Context) : SoundPlayer {

    private val TAG = javaClass.simpleName
    private val soundPoolMap: Map<Long, SoundPool>
    /**
     * Null until the first getSongMap call and never reset afterwards, so tracks added to the
     * device later are not seen.
     */
    private var musicHashMap: LinkedHashMap<Long, SongInfo>? = null

    private val SOUND1_ID = 1L
    private val SOUND2_ID = 2L
    private val SOUND3_ID = 3L
    private val SOUND4_ID = 4L
    private val SOUND5_ID = 5L
    private val SOUND6_ID = 6L

    private val player = Player(context)

    init {
        soundPoolMap = mapOf(
            SOUND1_ID to SoundPool.Builder().run {
                setId(SOUND1_ID)
                setTitle(context.getString(R.string.sound1))
                setRawFilePrefix("sound1")
                setRawsCount(1)
                build()
            },

            SOUND2_ID to SoundPool.Builder().run {
                setId(SOUND2_ID)
                setTitle(context.getString(R.string.sound2))
                setRawFilePrefix("sound2")
                setRawsCount(1)
                build()
            },

            SOUND3_ID to SoundPool.Builder().run {
                setId(SOUND3_ID)
                setTitle(context.getString(R.string.sound3))
                setRawFilePrefix("sound3")
                setRawsCount(3)
                build()
            },

            SOUND4_ID to SoundPool.Builder().run {
                setId(SOUND4_ID)
                setTitle(context.getString(R.string.sound4))
                setRawFilePrefix("sound4")
                setRawsCount(2)
                build()
            },

            SOUND5_ID to SoundPool.Builder().run {
                setId(SOUND5_ID)
                setTitle(context.getString(R.string.sound5))
                setRawFilePrefix("sound5")
                setRawsCount(2)
                build()
            },

            SOUND6_ID to SoundPool.Builder().run {
                setId(SOUND6_ID)
                setTitle(context.getString(R.string.sound6))
                setRawFilePrefix("sound6")
                setRawsCount(4)
                build()
            }
        )
    }

    fun getSoundPoolList(): List<SoundPool> {
        // Returns a new list on each call, so changing it does not touch the map.
        return soundPoolMap.values.toMutableList()
    }

    /**
     * An id missing from the map ends in IllegalArgumentException.
     */
    fun playRawById(id: Long) {
        soundPoolMap[id]?.getRandomRaw()?.let {
            player.playRawSound(it)
        }?: throw IllegalArgumentException("Id $id not found")
    }

    fun playSoundPool(soundPool: SoundPool) {
        soundPool.getRandomRaw().let {
            player.playRawSound(it)
        }
    }

    /**
     * When no bounds are given, -1 is passed on unchanged in both fields of Config.Music.
     */
    fun playSong(id: Long, startMillis: Long = -1, endMillis: Long = -1) {
        playSong(Config.Music(id, startMillis, endMillis))
    }

    /**
     * An unknown song id throws IllegalArgumentException, which escapes because only IOException
     * from the player is caught and dropped.
     */
    fun playSong(music: Config.Music) {
        getSongMap()

        musicHashMap?.let {
            try {
                it[music.musicId]?.data?.let { data ->
                    player.playSoundByUri(data, music.startMillis, music.endMillis)

                } ?: throw IllegalArgumentException("Sound id not found!")

            } catch (e: IOException) {}
        }
    }

    /**
     * Reads only the cache: before any getSongMap or playSong call it throws
     * IllegalStateException, and an id not in the cache, including a skipped zero-duration track,
     * throws IllegalArgumentException.
     */
    fun getDuration(id: Long): Long {
        musicHashMap?.let {
            it[id]?.let { songInfo ->
                return songInfo.duration
            }?: throw java.lang.IllegalArgumentException("Sound id not found!")

        }?: throw java.lang.IllegalStateException("Music haven't loaded yet")
    }

    fun getSongMap(): Map<Long, SongInfo> {

        // The query runs only on the first call; if it returns no cursor, the empty map is kept
        // and returned from then on.
        if (musicHashMap == null) {
            musicHashMap = LinkedHashMap()

            // No selection, arguments or sort order, so every row of the external audio collection
            // is read.
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.DURATION
                ),
                null,
                null,
                null
            )?.apply {
                // An empty result skips the loop, leaving the map empty, and close still runs.
                if (moveToFirst()) {
                    var songTitle: String
                    var songArtist: String
                    var songData: String
                    var songDuration: Long
                    var displayName: String
                    var id: Long

                    val songTitleColumn = getColumnIndex(MediaStore.Audio.Media.TITLE)
                    val songIdColumn = getColumnIndex(MediaStore.Audio.Media._ID)
                    val songArtistColumn = getColumnIndex(MediaStore.Audio.Media.ARTIST)
                    val songDurationColumn = getColumnIndex(MediaStore.Audio.Media.DURATION)
                    val songDataColumn = getColumnIndex(MediaStore.Audio.Media.DATA)
                    val displayNameColumn = getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)

                    do {
                        songDuration = getLong(songDurationColumn)
                        id = getLong(songIdColumn)
                        // Missing title, artist and display name get placeholder text; the data
                        // path is taken as returned.
                        songTitle = getString(songTitleColumn) ?: "No title"
                        songArtist = getString(songArtistColumn) ?: "No artist"
                        songData = getString(songDataColumn)
                        displayName = getString(displayNameColumn) ?: "No name"

                        // Songs without a duration are skipped
                        if (songDuration != 0L) {
                            musicHashMap?.let { hashMap ->
                                hashMap[id] =
                                    SongInfo(id, songTitle, songArtist, displayName, songDuration, songData)
                            }
                        }

                    } while (moveToNext())
                }

                close()
            }
        }

        // Set at the top of the first call, so it is never null here.
        return musicHashMap!!
    }

    override fun setAutoChangeVolume(isAutoChange: Boolean, volume: Int) {
        player.setAutoChangeVolume(isAutoChange, volume)
    }

    override fun stop() {
        player.stop()
    }

    override fun setOnPlaybackListener(listener: Player.PlaybackListener) {
        player.setOnPlaybackListener(listener)
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying()
    }
}
