package com.solmetix.whistlelibrary.detector

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Records the microphone as 16-bit mono PCM and queues it in frames of FRAME_BYTE_SIZE bytes for
 * the detector. Only the newest frames are kept while nobody takes them.
 */
class RecorderThread : Thread() {

    val sampleRate = 44100
    val channels = 1
    val bitsPerSample = 16

    private val frames = LinkedBlockingQueue<ByteArray>(QUEUE_SIZE)

    @Volatile
    private var isRecording = true

    override fun run() {
        val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT)
        val audioRecord = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minBufferSize, FRAME_BYTE_SIZE * 2))
        } catch (e: RuntimeException) {
            return
        }
        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release()
            return
        }
        audioRecord.startRecording()
        while (isRecording) {
            val frame = ByteArray(FRAME_BYTE_SIZE)
            var read = 0
            while (isRecording && read < frame.size) {
                val count = audioRecord.read(frame, read, frame.size - read)
                if (count < 0) isRecording = false else read += count
            }
            if (read == frame.size) {
                while (!frames.offer(frame)) frames.poll()
            }
        }
        audioRecord.stop()
        audioRecord.release()
    }

    /**
     * The next recorded frame, or null when none comes within a tenth of a second.
     */
    fun getFrameBytes(): ByteArray? = frames.poll(100, TimeUnit.MILLISECONDS)

    fun stopRecording() {
        isRecording = false
    }

    companion object {
        /** 1024 samples: the whistle test needs a power of two. */
        const val FRAME_BYTE_SIZE = 2048
        private const val QUEUE_SIZE = 16
    }
}
