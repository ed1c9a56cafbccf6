/*
 * Client-side controller that starts, binds to and stops WhistleService and keeps its
 * configuration. A Config must pass validation. It is then serialized into private preferences
 * and, once the binder has connected, forwarded to the service. The constructor restores the saved
 * Config and rebinds if the service already runs. Binding registers a local broadcast receiver
 * whose state broadcasts update serviceState and the listener; a not-running report tears
 * everything down through stopService. isServiceBind, whistleService and serviceState are shared
 * by these paths, and the receiver is registered only by bind().
 */
package com.solmetix.whistlelibrary

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager

class WhistleManager(private val context: Context,
                     private val clazz : Class<*>)
{
    private val TAG = javaClass.simpleName

    /**
     * True only after bindService succeeded and before unbindService ran; it blocks double starts
     * and keeps unbindService from touching a connection that was never made.
     */
    private var isServiceBind = false


    private val serializer =
            Serializer()

    private val preferenceManager = PreferenceManager.Builder()
            .setContext(context)
            .setFilename(context.getString(R.string.prefs_name))
            .setShared(false)
            .build()

    /**
     * Filled in asynchronously by mConnection once binding completes, so it can still be null
     * right after startService returns.
     */
    private var whistleService: WhistleService? = null

    var stateListener : WhistleStateListener? = null
    /**
     * Last running state reported through the broadcast or set by stopService; replayed to each
     * newly set listener.
     */
    var serviceState = false

    private var localBroadcastManager : LocalBroadcastManager? = null

    private var config : Config? = null

    /**
     * An invalid Config is dropped silently: nothing is saved and a running service keeps its
     * previous Config.
     */
    fun setConfig(config: Config) {
        Log.d(TAG, config.toString())
        if (isConfigValid(config)) {
            saveConfigToPrefs(config)
            this.config = config


            // Reaches the service only once the binder has connected; otherwise the Config lives
            // just in this field and in preferences.
            whistleService?.setConfig(config)

        }
    }

    fun setWhistleStateListener(listener: WhistleStateListener) {
        stateListener = listener
        stateListener?.onWhistleState(serviceState)
    }

    private fun getConfigFromPrefs() {
        // Leaves config null when nothing was ever saved, so the empty default string is not
        // deserialized here.
        if (preferenceManager.contains("config")) {
            config =
                    serializer.deserialize(preferenceManager.getStringPreference("config", ""),
                    Config::class.java)
        }
    }

    private fun saveConfigToPrefs(config : Config) {
        preferenceManager.savePreference("config", serializer.serialize(config, Config::class.java))
    }

    private fun isConfigValid(config: Config) : Boolean {
        // Valid when at least one of soundId, music.musicId or recordId is set. For example,
        // NO_ID, NO_ID and any other recordId passes, while three NO_ID values fail.
        return (!(config.soundId == Config.NO_ID && config.music.musicId == Config.NO_ID && config.recordId == Config.NO_ID))
    }


    fun startService() {
        // Skips a second start while bound to a live service; the target class name is handed to
        // the service under the "class" extra.
        if (!isServiceBind || whistleService == null) {
            val startIntent = Intent(context, WhistleService::class.java)
            startIntent.putExtra("class", clazz.canonicalName)

            // From Android O on, the service must call startForeground soon after
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startIntent)
            } else {
                context.startService(startIntent)
            }

            bind()
        }
    }

    fun stopService() {
        // The service first stops its own work, then the binding is dropped before stopService,
        // because a BIND_AUTO_CREATE binding would otherwise keep it alive.
        whistleService?.stopService()

        unbindService()

        val stopIntent = Intent(context, WhistleService::class.java)

        context.stopService(stopIntent)
        serviceState = false
        stateListener?.onWhistleState(serviceState)

    }

    private fun registerBroadcastReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager!!.registerReceiver(localBroadcastReceiver,
                IntentFilter("com.merseyside.whistlelibrary.action.ACTION_STATE"))
    }

    private fun unregisterBroadcastReceiver() {
        localBroadcastManager?.unregisterReceiver(localBroadcastReceiver)
    }

    /**
     * ServiceConnection
     */
    private fun bind() {
        registerBroadcastReceiver()

        val intent = Intent(context, WhistleService::class.java)
        isServiceBind = context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
    }

    private fun unbindService() {
        if (isServiceBind) {
            // The receiver is unregistered only as part of an active binding, mirroring bind(),
            // which registers it.
            isServiceBind = false
            context.unbindService(mConnection)

            if (localBroadcastReceiver != null) {
                unregisterBroadcastReceiver()
            }
        }
    }

    private val mConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast relies on the intent targeting WhistleService, whose binder is a
            // WhistleBinder.
            val binder = service as WhistleService.WhistleBinder
            whistleService = binder.service
        }

        override fun onServiceDisconnected(name: ComponentName) {
            this@WhistleManager.whistleService = null
        }
    }


    /**
     * Check if service is running
     */
    private fun isMyServiceRunning(): Boolean {
        // Reads a flag kept by WhistleService itself rather than querying the system.
        return WhistleService.isServiceRunning
    }


    /**
     * BroadcastReceiver
     */

    private val localBroadcastReceiver : BroadcastReceiver
            by lazy {
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent?) {
                        if (intent != null) {
                            when (intent.action) {
                                "com.merseyside.whistlelibrary.action.ACTION_STATE" -> {
                                    // A missing extra counts as not running, which triggers the
                                    // full stop sequence.
                                    serviceState = intent.getBooleanExtra("param_running", false)
                                    if (!serviceState) {
                                        stopService()
                                    }
                                    stateListener?.onWhistleState(serviceState)
                                }
                            }
                        }
                    }
                }
            }

    // Runs after the connection and receiver are initialized, since bind() uses both
    init {
        // Restores the last saved Config, then reattaches to a service that outlived an earlier
        // manager so state broadcasts resume.
        getConfigFromPrefs()

        if (isMyServiceRunning()) {
            bind()
        }
    }
}
