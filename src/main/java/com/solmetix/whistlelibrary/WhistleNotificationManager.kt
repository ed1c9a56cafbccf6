/*
 * Builds and refreshes the foreground notification of the whistle service, showing whether
 * detection is on and whether vibration and flashlight are active. updateNotification copies those
 * three flags from a Config and rebuilds the whole notification on every call. createRemoteView
 * turns the flags into the custom layout with its text, icons and tap targets. The first build
 * promotes the service to the foreground with startForeground, and later builds replace it through
 * NotificationManagerCompat under the same id. Taps on the layout buttons are sent out as
 * broadcasts with their own actions rather than handled here.
 */
package com.solmetix.whistlelibrary

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * clazz is the activity opened when the notification body is tapped; when it is null, the
 * notification gets no content intent.
 */
class WhistleNotificationManager(private val service: Service,
                                 private val clazz : Class<*>?)
{
    private val TAG = javaClass.simpleName

    companion object {
        /**
         * Shared by the activity intent and all three button broadcasts. The button PendingIntents
         * stay distinct because their intent actions differ, and FLAG_UPDATE_CURRENT refreshes
         * each one in place.
         */
        const val REQUEST_CODE = 7421
    }

    /**
     * Switches every later rebuild from startForeground to a plain notify.
     */
    private var isNotificationShowing = false

    private var isFlashlight = false
    private var isVibration = false
    /**
     * makeStatusNotification is only reached through updateNotification, which overwrites all
     * three flags first, so these defaults never reach the layout.
     */
    private var isTurnOn = true

    fun updateNotification(config: Config) {
        isTurnOn = config.isTurnOn
        isVibration = config.vibration.isVibration
        isFlashlight = config.flashlight.isFlashlight

        makeStatusNotification()
    }

    /**
     * Show status notification
     */
    private fun makeStatusNotification() {
        // Channels exist only from O on. Creating an existing id again does not change its
        // settings, so repeating this call on every update keeps the first ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = Constants.VERBOSE_NOTIFICATION_CHANNEL_NAME
            val description = "Shows notifications whenever work starts"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("VERBOSE_NOTIFICATION", name, importance)
            channel.description = description
            channel.enableLights(true)
            channel.lightColor = Color.GREEN

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        var pendingIntent : PendingIntent? = null

        if (clazz != null) {
            val intent = Intent(service, clazz)
            // Brings an existing instance of the activity to the front instead of stacking a new
            // one on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            pendingIntent = PendingIntent.getActivity(service,
                    REQUEST_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)

        }

        val remoteView = createRemoteView()

        val builder = NotificationCompat.Builder(service, "VERBOSE_NOTIFICATION")
                .setSmallIcon(R.drawable.notification_icon_background)
                .setContentTitle("Detecting a whistle")
                .setLights(Color.MAGENTA, 300, 100)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCustomContentView(remoteView)


        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
        }

        val notification = builder.build()

        // On later builds, notify with the same NOTIFICATION_ID replaces the content of the
        // foreground notification.
        if (!isNotificationShowing) {
            service.startForeground(Constants.NOTIFICATION_ID, notification)
        } else {
            val notificationManager = NotificationManagerCompat.from(service)
            notificationManager.notify(Constants.NOTIFICATION_ID, notification)
        }
        isNotificationShowing = true
    }


    private fun createRemoteView() : RemoteViews{
        val remoteViews = RemoteViews(service.packageName, R.layout.notification)

        // The status text and the switch icon both follow isTurnOn.
        if (isTurnOn) {
            remoteViews.setTextViewText(R.id.text, service.getString(R.string.enabled))
        } else {
            remoteViews.setTextViewText(R.id.text, service.getString(R.string.disablede))
        }

        var intent = Intent()
        intent.action = "com.merseyside.whistlelibrary.action.ACTION_TURN_OFF_ON"

        // Tapping the switch sends an ACTION_TURN_OFF_ON broadcast; toggling the state is left to
        // whatever receiver registers that action.
        var onClickIntent: PendingIntent = PendingIntent.getBroadcast(service,
                REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)

        remoteViews.setOnClickPendingIntent(R.id.switch_state, onClickIntent)

        if (isTurnOn) {
            remoteViews.setImageViewResource(R.id.switch_state, R.drawable.volume_on)
        } else {
            remoteViews.setImageViewResource(R.id.switch_state, R.drawable.volume_off)
        }

        intent = Intent()
        intent.action = "com.merseyside.whistlelibrary.action.ACTION_VIBRATION"

        onClickIntent = PendingIntent.getBroadcast(service,
                REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.vibration, onClickIntent)

        // A single vibration bitmap is tinted with the active or the disabled color instead of
        // using two drawables.
        var bitmap = BitmapFactory.decodeResource(service.resources, R.drawable.vibration)

        if (isVibration) {
            remoteViews.setImageViewBitmap(R.id.vibration, Utils.changeBitmapColor(bitmap,
                    ContextCompat.getColor(service, R.color.color_active)))
        } else {
            remoteViews.setImageViewBitmap(R.id.vibration, Utils.changeBitmapColor(bitmap,
                    ContextCompat.getColor(service, R.color.color_disable)))
        }

        intent = Intent()
        intent.action = "com.merseyside.whistlelibrary.action.ACTION_FLASHLIGHT"

        onClickIntent = PendingIntent.getBroadcast(service,
                REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.flashlight, onClickIntent)

        // The flashlight icon follows the same tinting rule, keyed on isFlashlight.
        bitmap = BitmapFactory.decodeResource(service.resources, R.drawable.flashlight)

        if (isFlashlight) {
            remoteViews.setImageViewBitmap(R.id.flashlight, Utils.changeBitmapColor(bitmap,
                    ContextCompat.getColor(service, R.color.color_active)))
        } else {
            remoteViews.setImageViewBitmap(R.id.flashlight, Utils.changeBitmapColor(bitmap,
                    ContextCompat.getColor(service, R.color.color_disable)))
        }

        return remoteViews
    }
}
