/*
 * Broadcast receiver that turns three remote-control actions into calls on a listener set through
 * setRemoteControlListener. Each broadcast builds a PreferenceManager. The flashlight action is
 * forwarded only when the manager's flashlight_main boolean, read with a default of false, is
 * true. Other actions, a null action or a missing listener lead to no call.
 */
package com.solmetix.whistlelibrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager

class RemoteControlReceiver : BroadcastReceiver() {

    private val TAG = javaClass.simpleName
    private var listener : RemoteControlListener? = null

    fun setRemoteControlListener(listener : RemoteControlListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // Built on every broadcast, even for actions that never read it.
        val manager = PreferenceManager.Builder()
            .setContext(context)
            .setShared(false)
            .build()

        intent?.action?.let {

            when(intent.action) {
                "com.merseyside.whistlelibrary.action.ACTION_TURN_OFF_ON" -> listener?.onTurnClick()
                "com.merseyside.whistlelibrary.action.ACTION_FLASHLIGHT" ->
                    if (manager.getBoolPreference("flashlight_main", false)) listener?.onFlashlightClick()
                "com.merseyside.whistlelibrary.action.ACTION_VIBRATION" -> listener?.onVibrationClick()
            }
        }
    }

    interface RemoteControlListener {
        fun onTurnClick()
        fun onFlashlightClick()
        fun onVibrationClick()
    }
}
