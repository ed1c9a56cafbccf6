/*
 * Relays the system screen-off and screen-on broadcasts to the one listener set through
 * setScreenStateListener. A null intent, any other action, or a missing listener is silently
 * ignored.
 */
package com.solmetix.whistlelibrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenStateReceiver : BroadcastReceiver() {

    private val TAG = javaClass.simpleName

    private var listener: ScreenStateListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        if (intent.action == Intent.ACTION_SCREEN_OFF) {
            listener?.let {
                it.screenOff()
            }
        } else if (intent.action == Intent.ACTION_SCREEN_ON) {
            if (listener != null) {
                listener!!.screenOn()
            }
        }
    }

    interface ScreenStateListener {
        fun screenOn()

        fun screenOff()
    }

    /**
     * The parameter is non-null, so a listener can be replaced here but never cleared.
     */
    fun setScreenStateListener(listener: ScreenStateListener) {
        this.listener = listener
    }
}
