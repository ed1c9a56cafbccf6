/*
 * Plays one sound at a time, from a raw resource or from a path or URI, and reports progress and
 * the end of playback to a PlaybackListener. Each play call first calls stop(), which releases the
 * current MediaPlayer and clears playbackThread. The background thread then prepares the new
 * player and, under the Player's lock, compares playbackThread with itself, so only the newest
 * request keeps its player. While a sound plays, a runnable posted on the main looper every 200 ms
 * reports the percent played and stops at an optional end time. When auto change is on, the music
 * stream volume can be set to a percent of its maximum as each sound starts.
 */
package com.solmetix.whistlelibrary

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.IOException

class Player(private val context: Context) {

    /**
     * Set to true once a player has started and to false by stop(); isPlaying() requires this as
     * well as MediaPlayer.isPlaying.
     */
    private var isPrepare = false
    private var isAutoChangeVolume = false

    private val TAG = "PlayerClass"

    /**
     * Music stream volume read in setVolume() just before that method changes it.
     */
    private var initVolume: Int = 100
    /**
     * Percent of the music stream's maximum volume that setVolume() applies when auto change is
     * on.
     */
    private var volume: Int = 100

    private var mediaPlayer: MediaPlayer? = null

    // The thread preparing the newest sound. stop() clears it, so a sound that finishes preparing
    // after a stop or a newer play is released instead of played.
    private var playbackThread: Thread? = null

    /**
     * Clip bounds in milliseconds; NO_VALUE means no bound, and stop() resets both.
     */
    private var startMillis: Long = NO_VALUE
    private var endMillis: Long = NO_VALUE

    /**
     * Bound to the main looper, so playbackRunnable and the listener calls it makes run on the
     * main thread.
     */
    private var playbackHandler: Handler? = Handler(Looper.getMainLooper())

    private var listener: PlaybackListener? = null

    fun setOnPlaybackListener(listener: PlaybackListener) {
        this.listener = listener
    }

    fun playRawSound(fileName: String) {
        stop()
        // getIdentifier returns 0 when no raw resource in the app package has this name.
        val soundId = context.resources.getIdentifier(fileName, "raw", context.packageName)

        playbackThread = Thread(object : Runnable {

            override fun run() {
                // The player is created and prepared outside the lock, so a slow prepare does not
                // block stop() or a newer play call.
                val newPlayer = MediaPlayer.create(context, soundId)

                synchronized(this@Player) {
                    // A stop() or a newer play call made since this thread started has cleared or
                    // replaced playbackThread, so the prepared player has no owner and is
                    // released.
                    if (playbackThread != Thread.currentThread()) {
                        newPlayer?.release()
                        return
                    }
                    mediaPlayer = newPlayer

                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer!!.start()

                        } catch (e: IllegalStateException) {
                            mediaPlayer!!.release()
                        }

                        isPrepare = true
                        setVolume()

                        mediaPlayer?.setOnCompletionListener {
                            listener?.onPlaybackEnded()
                        }

                        // Starts the 200 ms progress loop.
                        handleCurrentPosition()
                    }
                }
            }
        })
        playbackThread?.start()
    }

    /**
     * The clip is applied only when startMillis >= 0 and endMillis != 0. For example, 2000 and
     * 5000 seek to 2 s, and the progress loop stops playback at or after 5 s. With 1000 and the
     * default end, the player seeks to 1 s and plays to the end, because -1 passes the check and
     * NO_VALUE disables the end stop.
     */
    fun playSoundByUri(uri: String, startMillis: Long = NO_VALUE, endMillis: Long = NO_VALUE) {
        stop()

        playbackThread = Thread(object : Runnable {
            override fun run() {
                val newPlayer = MediaPlayer()
                try {

                    newPlayer.setDataSource(uri)

                    // prepare() blocks until the source is ready, which is why it runs on this
                    // thread rather than the caller's.
                    newPlayer.prepare()

                    synchronized(this@Player) {
                        if (playbackThread != Thread.currentThread()) {
                            newPlayer.release()
                            return
                        }
                        isPrepare = true
                        newPlayer.start()

                        setVolume()

                        newPlayer.setOnCompletionListener {
                            listener?.onPlaybackEnded()
                        }

                        if (startMillis >= 0 && endMillis != 0L) {
                            this@Player.startMillis = startMillis
                            this@Player.endMillis = endMillis

                            // Seek to the start position on a separate thread after a short delay
                            Thread(object : Runnable {
                                override fun run() {

                                    // The seek reads the mediaPlayer field rather than newPlayer,
                                    // so it acts on whichever player is current when the 45 ms
                                    // delay ends.
                                    Thread.sleep(45)

                                    mediaPlayer?.seekTo(startMillis.toInt())
                                }

                            }).start()
                        }

                        // Assigned while still holding the lock, so stop() sees either no player
                        // or this new one.
                        mediaPlayer = newPlayer

                        handleCurrentPosition()
                    }
                } catch (e: IOException) {
                    // A source that cannot be opened ends at once, so a listener waiting for the
                    // end goes on.
                    newPlayer.release()
                    playbackHandler?.post { listener?.onPlaybackEnded() }
                }
            }
        })
        playbackThread?.start()
    }

    /**
     * Percent is currentPosition * 100 / duration in integer math; for example, 1500 ms of 4000
     * gives 37. The runnable reposts itself every 200 ms while playing and stops posting once
     * playback pauses or ends. When endMillis is reached, it calls stop(), which reports 0, and
     * then onPlaybackEnded.
     */
    private val playbackRunnable: Runnable = object : Runnable {

        override fun run() {
            if (mediaPlayer != null) {

                // The duration check prevents a division by zero.
                if (isPlaying() && mediaPlayer?.duration != 0) {
                    val pos = mediaPlayer!!.currentPosition * 100

                    val percent: Int = (pos / (mediaPlayer!!.duration))

                    listener?.playbackPercent(percent)

                    if (endMillis != NO_VALUE) {

                        if (mediaPlayer!!.currentPosition >= endMillis) {

                            stop()
                            listener?.onPlaybackEnded()
                        } else {
                            handleCurrentPosition()
                        }

                    } else {
                        handleCurrentPosition()
                    }

                }
            }

        }
    }

    /**
     * Uses the same lock the prepare threads take, so clearing playbackThread here cancels any
     * prepare still in flight. A reset error is swallowed, and the player is still dropped. The
     * listener receives 0 percent on every call, even when nothing was playing.
     */
    @Synchronized
    fun stop() {


        if (mediaPlayer != null) {
            try {
                mediaPlayer!!.apply {
                    reset()
                    release()
                    isPrepare = false
                }
            } catch (e: IllegalStateException) {

            }
            mediaPlayer = null
        }
        playbackThread = null

        startMillis = NO_VALUE
        endMillis = NO_VALUE


        // Removes any pending progress callback, so an old loop cannot report on the next player.
        playbackHandler?.removeCallbacks(playbackRunnable)

        listener?.playbackPercent(0)
    }

    private fun handleCurrentPosition() {

        playbackHandler?.postDelayed(playbackRunnable, 200)
    }

    /**
     * Takes effect at the next start, because setVolume() is called only when a sound starts.
     */
    fun setAutoChangeVolume(isAutoChange: Boolean, volume: Int) {
        this.isAutoChangeVolume = isAutoChange
        this.volume = volume

    }

    private fun setVolume() {
        if (isAutoChangeVolume) {

            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            initVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // For example, a maximum of 15 at 60 percent gives 900 / 100 = 9, and integer division
            // turns 50 percent into 7.
            val targetVolume = (maxVolume * volume) / 100
            // Flags 0 request no volume panel or sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
        }

    }

    fun isPlaying(): Boolean {
        return isPrepare && mediaPlayer?.isPlaying == true

    }

    /**
     * Returns 0 when there is no player; otherwise returns MediaPlayer.duration in milliseconds.
     */
    fun getDuration(): Int {
        if (mediaPlayer != null) {
            return mediaPlayer!!.duration
        } else return 0

    }

    companion object {
        const val NO_VALUE = -1L
    }

    interface PlaybackListener {

        /**
         * Receives the progress loop's integer percent, and 0 from each stop().
         */
        fun playbackPercent(percent: Int)

        fun onPlaybackEnded()
    }


}
