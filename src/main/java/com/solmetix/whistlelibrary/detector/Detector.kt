/*
 * Background thread that pulls frames from a RecorderThread, has the subclass judge each one and
 * counts consecutive matches; the listener fires when the count reaches WHISTLE_FRAMES, then the
 * count restarts. stopDetection ends the loop after the current frame.
 */
package com.solmetix.whistlelibrary.detector

import com.musicg.wave.WaveHeader

/**
 * Reads the recorder's frames and tells the listener when WHISTLE_FRAMES frames in a row are the
 * specified sound.
 */
abstract class Detector(private val recorder: RecorderThread) : Thread() {

    @Volatile
    private var isDetecting = true

    @Volatile
    private var listener: OnSignalsDetectedListener? = null

    abstract fun isSpecifiedSound(byteArray: ByteArray): Boolean

    fun setOnSignalsDetectedListener(listener: OnSignalsDetectedListener?) {
        this.listener = listener
    }

    /**
     * Copies the recorder's channel count, sample size and rate into a musicg WaveHeader.
     */
    fun createWaveHeader() = WaveHeader().apply {
        channels = recorder.channels
        bitsPerSample = recorder.bitsPerSample
        sampleRate = recorder.sampleRate
    }

    override fun run() {
        var whistleFrames = 0
        while (isDetecting) {
            // A null frame means the poll timed out; continue goes back to the isDetecting check.
            val frame = recorder.getFrameBytes() ?: continue
            whistleFrames = if (isSpecifiedSound(frame)) whistleFrames + 1 else 0
            // isDetecting is read again so a stop during isSpecifiedSound fires nothing. Match,
            // match, miss, match, match, match fires once, on the sixth frame.
            if (whistleFrames == WHISTLE_FRAMES && isDetecting) {
                whistleFrames = 0
                listener?.onDetected()
            }
        }
    }

    fun stopDetection() {
        isDetecting = false
    }

    companion object {
        const val WHISTLE_FRAMES = 3
    }
}
