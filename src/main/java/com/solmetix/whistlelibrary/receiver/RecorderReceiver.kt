/*
 * Forwards two recording broadcasts to a single optional listener. The start action calls
 * onStartRecording and the end action calls onEndRecording. Nothing happens for a null intent, any
 * other action, or before setRecordingListener has supplied a listener.
 */
package com.solmetix.whistlelibrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RecorderReceiver : BroadcastReceiver() {

    private val TAG = javaClass.simpleName

    private var listener: RecorderListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        val action = intent.action

        when(action) {
            "com.merseyside.whistlelibrary.action.ACTION_START_RECORDING" -> {
                listener?.onStartRecording()
            }
            "com.merseyside.whistlelibrary.action.ACTION_END_RECORDING" -> {
                listener?.onEndRecording()
            }
        }
    }

    interface RecorderListener {
        fun onStartRecording()

        fun onEndRecording()
    }

    /**
     * Replaces any earlier listener. Passing null detaches it, so later broadcasts are ignored.
     */
    fun setRecordingListener(listener: RecorderListener?) {
        this.listener = listener
    }
}
