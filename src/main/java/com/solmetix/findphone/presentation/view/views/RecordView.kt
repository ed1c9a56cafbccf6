/*
 * Record toggle built from a mic image and a circular progress bar that runs for a set recording
 * time. Tapping the image while the view is enabled flips isRecording and calls setState, which
 * starts or stops recording. Starting notifies the listener and schedules progressRunnable every
 * 500 ms on a Handler. Each tick adds 500 to the bar until recordingTime is reached, and then
 * recording stops on its own. Stopping notifies the listener, cancels the pending tick, resets the
 * bar and retints the image.
 */
package com.solmetix.findphone.presentation.view.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solmetix.findphone.R
import com.solmetix.findphone.presentation.view.views.circleProgressBar.CircleProgressBar

class RecordView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private val TAG = this.javaClass.simpleName
    private lateinit var recordImage: ImageView
    private lateinit var progressBar: CircleProgressBar
    private var isRecording = false
    private var recordingTime: Long = 0
    private var passedRecordingTime: Long = 0
    /**
     * Serves both as the tick delay in milliseconds and as the step added to the progress on each
     * tick.
     */
    private val progressInterval: Long = 500
    private var listener: RecordStateListener? = null
    private val progressHandler = Handler()
    /**
     * One drawable is reused; applyState only swaps its colour filter.
     */
    private val originImage = ContextCompat.getDrawable(context, R.drawable.mic)


    init {
        initializeViews()
        doLayout()
    }

    private fun initializeViews() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_record, this)

        recordImage = findViewById(R.id.record_image)

        recordImage.setOnClickListener {
            if (isEnabled) {
                changeState()
            }
        }
        progressBar = findViewById(R.id.progressBar)

        progressBar.setProgressColor(ContextCompat.getColor( context, R.color.record_tint_color))
    }

    private fun doLayout() {
        applyState()
    }

    private fun applyState() {

        if (isRecording) {
            originImage?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.record_tint_color),
                PorterDuff.Mode.MULTIPLY
            )
        } else if (!isRecording) {
            originImage?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.grey_50_dark),
                PorterDuff.Mode.MULTIPLY
            )
        }
        recordImage.setImageDrawable(originImage)
    }

    private fun changeState() {
        // Flipping first lets setState's default argument pick up the new state, so false becomes
        // true and recording starts.
        isRecording = !isRecording
        setState()
    }

    fun setRecordStateListener(listener: RecordStateListener) {
        this.listener = listener
    }

    fun setState(state: Boolean = isRecording) {
        if (state) startRecording()
        else if (!state) stopRecording()
    }

    fun setRecordingTime(time: Long) {
        // Ignored while recording, so the bar's maximum cannot change mid-run.
        if (!isRecording) {
            recordingTime = time
            progressBar.setMax(time.toInt())

        }
    }

    fun isRecording(): Boolean {
        return isRecording
    }

    private fun startRecording() {
        isRecording = true
        listener?.onStartRecording()

        // Starts one interval in so the bar shows progress at once.
        passedRecordingTime = progressInterval
        progressBar.setProgress(passedRecordingTime)
        updateProgressBar()
        applyState()
    }

    // Advances the progress every interval until the recording time is used up
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (isRecording) {
                // With recordingTime 2000, the ticks at 500, 1000 and 1500 ms raise progress to
                // 1000, 1500 and 2000, and the tick at 2000 ms stops recording.
                if (recordingTime > passedRecordingTime) {
                    passedRecordingTime += progressInterval
                    progressBar.setProgress(passedRecordingTime)
                    updateProgressBar()
                } else {
                    stopRecording()
                }
            }

        }
    }

    fun stopRecording() {
        isRecording = false
        listener?.onStopRecording()

        // Cancels the pending tick so no progress runs after stopping.
        progressHandler.removeCallbacks(progressRunnable)
        progressBar.reset()

        applyState()
    }

    private fun updateProgressBar() {
        progressHandler.postDelayed(progressRunnable, progressInterval)
    }


    interface RecordStateListener {

        fun onStartRecording()
        fun onStopRecording()
    }
}
