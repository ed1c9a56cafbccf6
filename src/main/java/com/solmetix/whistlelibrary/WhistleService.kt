/*
 * Runs a long-lived Android service that listens to the microphone through a recorder thread and
 * detector pair; on each detection it stops listening, plays the configured sound, music or
 * record, vibrates, flashes and increments a stored counter. onStartCommand loads the Config from
 * preferences and registers a context receiver for the on/off, vibration and flashlight actions
 * and a local receiver for recording start and end. It then starts detection directly or, in
 * power-saver mode, leaves starting to screen-off events. The shared config and screenState fields
 * decide in startDetecting whether listening may begin, and the end of playback or of a recording
 * restarts it while the service is turned on. Clients bind to reach the instance through
 * WhistleBinder and may replace the config or call stopService, which onDestroy also runs.
 */
package com.solmetix.whistlelibrary

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solmetix.whistlelibrary.detector.Detector
import com.solmetix.whistlelibrary.detector.OnSignalsDetectedListener
import com.solmetix.whistlelibrary.detector.RecorderThread
import com.solmetix.whistlelibrary.flashlight.FlashlightManager
import com.solmetix.whistlelibrary.receiver.RecorderReceiver
import com.solmetix.whistlelibrary.receiver.RemoteControlReceiver
import com.solmetix.whistlelibrary.receiver.ScreenStateReceiver
import com.solmetix.whistlelibrary.records.RecordManager
import com.solmetix.whistlelibrary.sound.SoundManager
import com.solmetix.whistlelibrary.vibration.VibrationManager
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager
import unnamed.DetectorImpl

class WhistleService: Service(){
    private val TAG: String = javaClass.simpleName

    /**
     * Loaded by name from the start intent's "class" extra and handed to
     * WhistleNotificationManager in prepare; a later start without the extra keeps the earlier
     * value.
     */
    private var clazz: Class<*>? = null

    private val binder = WhistleBinder()

    private val serializer = Serializer()

    private val vibrationManager: VibrationManager by lazy { VibrationManager(this) }
    private val flashlightManager: FlashlightManager by lazy { FlashlightManager(this) }

    /**
     * Created together in startDetecting and cleared together in stopDetecting; a non-null
     * detector means listening is active, which keeps startDetecting from building a second pair.
     */
    private var recorder: RecorderThread? = null
    private var detector: Detector? = null

    /**
     * Each manager is created on the first detection that needs it and then reused; soundPlayer
     * points at whichever one played last, or is null when no sound is configured.
     */
    private var soundManager: SoundManager? = null
    private var recordManager: RecordManager? = null
    private var soundPlayer: SoundPlayer? = null

    private var remoteControlReceiver: RemoteControlReceiver? = null
    private var recordingReceiver: RecorderReceiver? = null
    private var screenStateReceiver: ScreenStateReceiver? = null

    private lateinit var whistleNotificationManager: WhistleNotificationManager

    private var config: Config? = null

    private lateinit var preferenceManager: PreferenceManager

    // 1 while the screen is on, 0 while it is off
    private var screenState = Constants.SCREEN_ON

    /**
     * Detections are dropped while Utils.isAudioBusy reports the audio as in use, so no effects
     * fire then.
     */
    private val detectorListener = object: OnSignalsDetectedListener {
        override fun onDetected() {
            Log.d(TAG, "Whistle detected!")
            if (!Utils.isAudioBusy(this@WhistleService)) {
                this@WhistleService.onDetected()
            }
        }
    }

    private val playbackListener = object: Player.PlaybackListener {
        override fun onPlaybackEnded() {
            // A service turned off while the sound played stays off.
            if (config?.isTurnOn == true) {
                startDetecting()
            }
        }

        override fun playbackPercent(percent: Int) {

        }
    }

    /**
     * Each bind broadcasts the current running state locally before returning the binder.
     */
    override fun onBind(intent: Intent?): IBinder {
        sendStateBroadcast()
        return binder
    }

    private fun sendStateBroadcast() {
        val intent = Intent("com.merseyside.whistlelibrary.action.ACTION_STATE")
        intent.putExtra("param_running", isServiceRunning)
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.sendBroadcast(intent)
    }

    /**
     * The preference manager is rebuilt before prepare because getConfigFromPrefs reads from it.
     * By the config check a config must exist, either set earlier through setConfig or stored
     * under CONFIG_KEY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val clazzString = intent?.extras?.getString("class")
        if (clazzString != null) {
            // Class.forName throws ClassNotFoundException for a name that cannot be loaded.
            clazz = Class.forName(clazzString)
        }
        isServiceRunning = true
        preferenceManager = PreferenceManager.Builder()
            .setContext(this)
            .setFilename(getString(R.string.prefs_name))
            .setShared(false)
            .build()
        registerRemoteControlReceiver()
        registerRecordingReceiver()
        prepare()
        if (!config!!.isPowerSaver) {
            startDetecting()
        } else {
            registerScreenStateReceiver()
        }
        super.onStartCommand(intent, flags, startId)
        // START_STICKY lets the system recreate the service after killing it; a recreated instance
        // starts with clazz null unless the redelivered intent carries the extra.
        return Service.START_STICKY
    }

    /**
     * Read-increment-write on the stored counter, starting from 0 when absent: a stored 4 becomes
     * 5.
     */
    private fun setWhistleCounter() {
        var count = preferenceManager.getIntPreference("whistleCounter", 0)
        count++
        preferenceManager.savePreference("whistleCounter", count)
    }

    /**
     * Listening stops before the effects start, and onDetected itself never restarts it; the
     * playback listener does when the sound ends. With no sound configured no playback end
     * arrives, so listening resumes only through the recording, screen or turn-on paths.
     */
    private fun onDetected() {
        if (config != null) {
            stopDetecting()
            playSound()
            vibrate()
            flashlight()
            setWhistleCounter()
        }
    }

    private fun registerRemoteControlReceiver() {
        // A second start of the running service keeps the registered receiver.
        if (remoteControlReceiver != null) return
        remoteControlReceiver = RemoteControlReceiver()
            .apply {
                setRemoteControlListener(object :
                    RemoteControlReceiver.RemoteControlListener {
                    // Toggles isTurnOn and refreshes the notification; turning on starts listening
                    // directly or waits for screen-off in power-saver mode, and turning off
                    // removes the screen receiver and stops listening.
                    override fun onTurnClick() {
                        if (config != null) {
                            config?.isTurnOn = !(config?.isTurnOn!!)
                            whistleNotificationManager.updateNotification(config!!)
                            if (config?.isTurnOn!!) {
                                if (config!!.isPowerSaver) {
                                    registerScreenStateReceiver()
                                } else {
                                    startDetecting()
                                }
                            } else {
                                unregisterScreenStateReceiver()
                                stopDetecting()
                            }
                        }
                    }

                    override fun onVibrationClick() {
                        if (config != null) {
                            // Only the config flag changes here; vibrate reads it on the next
                            // detection, and the flashlight toggle below works the same way.
                            config?.vibration?.isVibration = !(config?.vibration?.isVibration!!)
                            whistleNotificationManager.updateNotification(config!!)
                        }
                    }

                    override fun onFlashlightClick() {
                        if (config != null) {
                            config?.flashlight?.isFlashlight = !(config?.flashlight?.isFlashlight!!)
                            whistleNotificationManager.updateNotification(config!!)
                        }
                    }
                })
            }

        val intentFilter = IntentFilter().apply {
            addAction("com.merseyside.whistlelibrary.action.ACTION_TURN_OFF_ON")
            addAction("com.merseyside.whistlelibrary.action.ACTION_VIBRATION")
            addAction("com.merseyside.whistlelibrary.action.ACTION_FLASHLIGHT")
        }
        // Registered with the context, unlike the recording receiver, which goes through
        // LocalBroadcastManager and so only hears broadcasts sent inside this app's process.
        registerReceiver(remoteControlReceiver, intentFilter)
    }

    private fun unregisterRemoteControlReceiver() {
        if (remoteControlReceiver != null) {
            unregisterReceiver(remoteControlReceiver)
            remoteControlReceiver = null
        }
    }

    private fun registerRecordingReceiver() {
        if (recordingReceiver != null) return
        recordingReceiver = RecorderReceiver()
            .apply {
                setRecordingListener(object :
                    RecorderReceiver.RecorderListener {
                    // Both callbacks act only while turned on; startDetecting still applies its
                    // power-saver and screen check.
                    override fun onEndRecording() {
                        if (config?.isTurnOn == true) {
                            startDetecting()
                        }
                    }

                    override fun onStartRecording() {
                        if (config?.isTurnOn == true) {
                            stopDetecting()
                        }
                    }

                })
            }
        val intentFilter = IntentFilter().apply {
            addAction("com.merseyside.whistlelibrary.action.ACTION_START_RECORDING")
            addAction("com.merseyside.whistlelibrary.action.ACTION_END_RECORDING")
        }
        val broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.registerReceiver(recordingReceiver!!, intentFilter)
    }

    private fun unregisterRecordingReceiver() {
        if (recordingReceiver != null) {
            val broadcastManager = LocalBroadcastManager.getInstance(this)
            broadcastManager.unregisterReceiver(recordingReceiver!!)
            recordingReceiver = null
        }
    }

    private fun prepare() {
        // Preferences are read only when no config is set yet, so a config passed to setConfig
        // before the start takes precedence; the notification manager is rebuilt on every start
        // with the current clazz.
        if (config == null) getConfigFromPrefs()
        whistleNotificationManager = WhistleNotificationManager(this, clazz)
        whistleNotificationManager.updateNotification(config!!)
    }

    private fun registerScreenStateReceiver() {
        // The null check makes repeated registration a no-op, which matters because turn-on clicks
        // and setPowerMode both call this.
        if (screenStateReceiver == null) {
            screenStateReceiver = ScreenStateReceiver()
                .apply {
                    setScreenStateListener(object : ScreenStateReceiver.ScreenStateListener {
                        override fun screenOn() {
                            // Screen on stops detection and screen off starts it. Only this
                            // receiver changes screenState.
                            screenState = Constants.SCREEN_ON
                            stopDetecting()
                        }

                        override fun screenOff() {
                            screenState = Constants.SCREEN_OFF
                            startDetecting()
                        }
                    })
                }
            val intentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            }
            registerReceiver(screenStateReceiver, intentFilter)
        }
    }

    private fun unregisterScreenStateReceiver() {
        if (screenStateReceiver != null) {
            unregisterReceiver(screenStateReceiver)
            screenStateReceiver = null
        }
    }

    fun setConfig(newConfig: Config) {
        Log.d(TAG, "setConfig $newConfig")
        // setPowerMode runs before the assignment because it compares the new config against the
        // old one; assigning first would make them always equal.
        setPowerMode(newConfig)
        this.config = newConfig
    }

    private fun setPowerMode(newConfig: Config) {
        // Acts only when both exist and the mode flips. Example: old false, new true stops
        // listening and waits for screen-off; old true, new false drops the screen receiver and
        // starts listening at once. The first config ever set changes nothing here.
        if (config != null && newConfig.isPowerSaver != config!!.isPowerSaver) {
            if (newConfig.isPowerSaver) {
                stopDetecting()
                registerScreenStateReceiver()
            } else {
                unregisterScreenStateReceiver()
                startDetecting(newConfig.isPowerSaver)
            }
        }
    }

    private fun getConfigFromPrefs() {
        // With the key missing, config stays null. When present, the string is deserialized into a
        // Config and goes through setConfig, where setPowerMode does nothing because no earlier
        // config exists.
        if (preferenceManager.contains(CONFIG_KEY)) {
            val configStr = preferenceManager.getStringPreference(CONFIG_KEY, "")
            setConfig(serializer.deserialize(configStr, Config::class.java))
        }
    }

    /**
     * Defaults to power-saver behaviour when no config is set, so with a null config detection
     * starts only while screenState is 0. An explicit value is needed when config has not yet
     * been replaced.
     */
    private fun startDetecting(powerMode: Boolean = config?.isPowerSaver ?: true) {
        Log.d(TAG, "Trying to start detecting")
        // Cases: powerMode false starts regardless of the screen; powerMode true starts only with
        // the screen off; powerMode true with the screen on does nothing.
        if (!powerMode || screenState != Constants.SCREEN_ON) {
            // Detection never starts while the current sound is still playing, and a running
            // recorder/detector pair is kept.
            if (detector == null && (soundPlayer == null || !(soundPlayer?.isPlaying() ?: false))) {
                Log.d(TAG, "startDetecting")
                // Otherwise a fresh recorder/detector pair is created; the detector reads from this
                // recorder.
                recorder = RecorderThread()
                detector = DetectorImpl(recorder!!)
                detector?.setOnSignalsDetectedListener(detectorListener)
                recorder?.start()
                detector?.start()
            }
        }
    }

    /**
     * With no pair running, the ?. calls are skipped and only the fields are reset; the listener
     * is detached before the references are dropped.
     */
    private fun stopDetecting() {
        Log.d(TAG, "stopDetecting")
        recorder?.stopRecording()
        detector?.stopDetection()
        detector?.setOnSignalsDetectedListener(null)
        recorder = null
        detector = null
    }

    /**
     * Public so a bound client can call it, and also run from onDestroy; a second run finds the
     * receivers already null and skips unregistering. The state broadcast lets listeners see the
     * service as stopped.
     */
    fun stopService() {
        Log.d(TAG, "stopService")
        stopEffects()
        stopDetecting()
        isServiceRunning = false
        sendStateBroadcast()
        unregisterScreenStateReceiver()
        unregisterRemoteControlReceiver()
        unregisterRecordingReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        stopService()
    }

    private fun stopEffects() {
        soundManager?.stop()
        recordManager?.stop()
        // Both managers are lazy, so this call creates them if no detection ever used them.
        vibrationManager.stopVibration()
        flashlightManager.stopFlash()
    }

    private fun playSound() {
        // soundManager serves a sound or music id and recordManager serves a record id; each is
        // built at most once, with the playback listener attached so playback end can restart
        // listening.
        if ((config?.soundId != Config.NO_ID || config?.music?.musicId != Config.NO_ID) && soundManager == null) {
            soundManager = SoundManager(this@WhistleService)
            soundManager?.setOnPlaybackListener(playbackListener)
        } else if (config?.recordId != Config.NO_ID && recordManager == null) {
            recordManager = RecordManager(this@WhistleService)
            recordManager?.setOnPlaybackListener(playbackListener)
        }
        // The player applies the volume when playback starts, so it is set before playing.
        listOf(soundManager, recordManager).forEach {
            // Missing volume settings fall back to automatic volume change at 100.
            it?.setAutoChangeVolume(config?.volume?.isAutoChangeVolume ?: true, config?.volume?.volumeValue ?: 100)
        }
        // Priority is soundId, then music, then recordId. Example: soundId NO_ID, a music id set
        // and a record id set plays the music through soundManager. The chosen manager is kept so
        // startDetecting can refuse to start while it plays.
        soundPlayer =
            if (config?.soundId == Config.NO_ID && config?.music?.musicId == Config.NO_ID && config?.recordId == Config.NO_ID) {
                null
            } else if (config?.soundId == Config.NO_ID && config?.music?.musicId == Config.NO_ID) {
                recordManager?.playById(config!!.recordId)
                recordManager
            } else if (config?.soundId == Config.NO_ID) {
                soundManager?.playSong(config!!.music)
                soundManager
            } else {
                soundManager?.playRawById(config!!.soundId)
                soundManager
            }
    }

    private fun vibrate() {
        // config!! here and in flashlight relies on onDetected having checked config for null.
        if (config!!.vibration.isVibration) {
            vibrationManager.startVibrationById(config!!.vibration.vibrationId)
        }
    }

    private fun flashlight() {
        if (config!!.flashlight.isFlashlight) {
            flashlightManager.startFlashById(config!!.flashlight.flashlightId)
        }
    }

    /**
     * Returns the outer instance, so bound clients in the same process call setConfig and
     * stopService on it directly.
     */
    inner class WhistleBinder : Binder() {
        val service: WhistleService
            get() = this@WhistleService
    }

    companion object {
        /**
         * Process-wide because it lives in the companion, readable without binding; true from
         * onStartCommand until stopService.
         */
        var isServiceRunning = false
        const val ACTIVE_KEY = "turn_on"
        const val CONFIG_KEY = "config"
    }
}
