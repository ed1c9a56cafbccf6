/*
 * Holds shared constants: a -1 sentinel id, a notification id with channel id, name and
 * description strings, screen state values 1 and 0, action name strings grouped under Actions, and
 * a parameter key string under Params. All are compile-time constants except the channel name,
 * which is a plain val because it is typed as CharSequence rather than String.
 */
package com.solmetix.whistlelibrary

class Constants {

    companion object {
        const val NO_ID: Long = -1

        const val NOTIFICATION_ID = 1
        const val CHANNEL_ID = "VERBOSE_NOTIFICATION"
        val VERBOSE_NOTIFICATION_CHANNEL_NAME: CharSequence = "Whistle Notifications"
        const val VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION = "Shows notifications whenever work starts"

        const val SCREEN_ON = 1
        const val SCREEN_OFF = 0
    }

    class Actions {
        companion object {

            const val ACTION_START_RECORDING = "com.merseyside.whistlelibrary.action.ACTION_START_RECORDING"
            const val ACTION_END_RECORDING = "com.merseyside.whistlelibrary.action.ACTION_END_RECORDING"

            const val ACTION_SERVICE_STATE = "com.merseyside.whistlelibrary.action.ACTION_STATE"
            const val ACTION_SERVICE_FLASHLIGHT = "com.merseyside.whistlelibrary.action.ACTION_FLASHLIGHT"
            const val ACTION_SERVICE_TURN_ON_OFF = "com.merseyside.whistlelibrary.action.ACTION_TURN_OFF_ON"
            const val ACTION_SERVICE_VIBRATION = "com.merseyside.whistlelibrary.action.ACTION_VIBRATION"
        }

    }

    class Params {
        companion object {
            const val PARAM_IS_RUNNING = "param_running"
        }
    }
}
