/*
 * Records microphone audio into four fixed slots, one app-private file each, and plays a slot back
 * through a Player. The slot paths live in preferences, so the constructor restores recordings
 * made before a restart. startRecordingById first calls stop, then starts a MediaRecorder; a
 * failed start sends a start broadcast and reschedules the whole method on the main thread after
 * 100 ms, until it succeeds or stopRecording cancels the pending run. isRecording, recorder and
 * retry hold the state shared by starting and stopping, and each finished recording or cancelled
 * retry sends an end broadcast.
 */
package com.solmetix.whistlelibrary.records

import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solmetix.whistlelibrary.Constants
import com.solmetix.whistlelibrary.Player
import com.solmetix.whistlelibrary.SoundPlayer
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager
import java.io.IOException

class RecordManager(private val context: Context) : SoundPlayer {

    private val TAG = javaClass.simpleName
    private val recordMap: MutableMap<Long, Record>

    private val RECORD1_ID = 1L
    private val RECORD2_ID = 2L
    private val RECORD3_ID = 3L
    private val RECORD4_ID = 4L

    private val player = Player(context)
    private var isRecording = false
    private var recorder: MediaRecorder? = null
    private var currentRecordId: Long = Constants.NO_ID
    private val handler = Handler(Looper.getMainLooper())
    // A failed start waiting to be tried again; stopRecording cancels it.
    private var retry: Runnable? = null

    /**
     * Keys record1 to record4 hold one file path per slot; startRecordingById writes them as
     * record plus the slot id.
     */
    private val preferenceManager = PreferenceManager.Builder()
        .setShared(false)
        .setFilename("whistle_prefs")
        .setContext(context)
        .build()

    init {
        // Every slot gets an id above 0 and a non-empty title, so build accepts it even when no
        // path was stored and the path stays empty.
        recordMap = mapOf(

            RECORD1_ID to Record.Builder().run {
                setId(RECORD1_ID)
                setTitle("record one")
                setPath(preferenceManager.getStringPreference("record1", ""))
                build()
            },

            RECORD2_ID to Record.Builder().run {
                setId(RECORD2_ID)
                setTitle("record two")
                setPath(preferenceManager.getStringPreference("record2", ""))
                build()
            },

            RECORD3_ID to Record.Builder().run {
                setId(RECORD3_ID)
                setTitle("record three")
                setPath(preferenceManager.getStringPreference("record3", ""))
                build()
            },

            RECORD4_ID to Record.Builder().run {
                setId(RECORD4_ID)
                setTitle("record four")
                setPath(preferenceManager.getStringPreference("record4", ""))
                build()
            }

        ).toMutableMap()
    }

    fun getRecordList(): List<Record> {
        return recordMap.values.toList()
    }

    /**
     * An unknown id throws IllegalArgumentException only after stop has already ended any playback
     * or recording.
     */
    fun startRecordingById(id: Long) {
        stop()
        if (!recordMap.containsKey(id))
            throw IllegalArgumentException("No id = $id found")
        currentRecordId = id
        val record = recordMap[id]!!
        // For slot 3 this gives record_3 inside the app's files directory, so recording a slot
        // again overwrites its previous file.
        val fileName = "${context.filesDir}/record_${record.id}"

        recorder = MediaRecorder()
        recorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

            setOutputFile(fileName)
            try {
                prepare()
                start()
                // The path and its preference entry change only after prepare and start both
                // succeed.
                record.path = fileName
                recordMap[id] = record
                preferenceManager.savePreference("record$id", fileName)
                isRecording = true
            } catch (e: Exception) {
                release()
                // Retry shortly after a failed start
                sendBroadcast("com.merseyside.whistlelibrary.action.ACTION_START_RECORDING")
                // The retry runs on the main thread and repeats the whole method, including the
                // stop() call and a new MediaRecorder, until a start succeeds or stopRecording
                // cancels it.
                retry = Runnable {
                    retry = null
                    startRecordingById(id)
                }.also { handler.postDelayed(it, 100) }
            }
        }
    }

    /**
     * With no pending retry and no active recording this does nothing.
     */
    fun stopRecording() {
        // A start still being retried had told that recording started, so its end is told too.
        retry?.let {
            handler.removeCallbacks(it)
            retry = null
            sendBroadcast("com.merseyside.whistlelibrary.action.ACTION_END_RECORDING")
        }
        if (isRecording) {
            try {
                recorder?.apply {
                    // MediaRecorder.stop throws RuntimeException when no audio was captured. The
                    // recorder is then still released, and the flag reset and end broadcast below
                    // still run.
                    stop()
                    release()
                }
            } catch (e: RuntimeException) {
                recorder?.release()
            }

            isRecording = false
            sendBroadcast("com.merseyside.whistlelibrary.action.ACTION_END_RECORDING")

        }
    }

    /**
     * An unknown id throws IllegalArgumentException, while an IOException from the player is
     * caught and dropped, so the call just returns.
     */
    fun playById(id: Long) {

        try {
            val record = recordMap[id]
            if (record != null) {
                player.playSoundByUri(record.path)
            } else throw IllegalArgumentException("Id no found")

        } catch (e: IOException) {
        }
    }

    /**
     * stopRecording runs here only while recording, so a retry still pending is cancelled only by
     * calling stopRecording directly.
     */
    override fun stop() {
        player.stop()
        if (isRecording) stopRecording()
    }

    override fun setAutoChangeVolume(isAutoChange: Boolean, volume: Int) {
        player.setAutoChangeVolume(isAutoChange, volume)
    }

    override fun setOnPlaybackListener(listener: Player.PlaybackListener) {
        player.setOnPlaybackListener(listener)
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying()
    }

    /**
     * Local broadcasts reach only receivers registered in this app's process.
     */
    private fun sendBroadcast(action: String) {
        val intent = Intent(action)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * True from a successful start until stopRecording.
     */
    fun isRecording(): Boolean {
        return isRecording
    }
}
