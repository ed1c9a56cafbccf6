/*
 * Drives WhistleService end to end under Robolectric. A fake microphone feeds synthesized 16-bit
 * PCM to every AudioRecord, and the ShadowMediaPlayer provider records each data source the app
 * prepares. Shadow vibrator, camera and notification services expose the other side effects. Each
 * test starts from the state a new process would have, starts and binds the service through
 * WhistleManager the way the system does, then sends broadcasts and tones and polls with waitFor.
 * The "whistleCounter" value in "whistle_prefs", together with the played list, shows that a
 * whistle was counted and its sound began.
 */
package com.solmetix.whistlelibrary

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioRecord
import android.os.Looper
import android.os.Vibrator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solmetix.whistlelibrary.sound.SoundManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.IOException
import java.time.Duration
import kotlin.math.sin

/** The microphone: a sine of [hz] Hz, silence at 0, white noise below 0. */
class Microphone(@Volatile var hz: Double = 0.0) : ShadowAudioRecord.AudioRecordSource {
    /**
     * Sample index kept across reads so the sine's phase runs on without a jump; the formula
     * assumes 44100 samples per second.
     */
    private var sample = 0L
    /**
     * Fixed seed, so the noise is the same on every run.
     */
    private val random = java.util.Random(1)
    /**
     * Every AudioRecord given this source, in creation order; adds and counts lock the list.
     */
    val records = mutableListOf<AudioRecord>()
    /**
     * Counts buffer fills, so a test can prove the service kept reading; volatile because the
     * polling test thread reads it.
     */
    @Volatile var reads = 0

    /**
     * Writes sizeInBytes / 2 samples as 16-bit little-endian values at amplitude 12000, so a
     * 4096-byte request gets 2048 samples.
     */
    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        for (i in 0 until sizeInBytes / 2) {
            val value = when {
                // Example: at 2500 Hz, sample 10 gives sin(2π·2500·10/44100) = sin(3.562) ≈
                // -0.408, which becomes about -4896.
                hz > 0 -> (sin(2 * Math.PI * hz * sample++ / 44100) * 12000).toInt()
                // Uniform noise in [-12000, 11999], the same range as the tone.
                hz < 0 -> random.nextInt(24000) - 12000
                else -> 0
            }
            // Low byte first, then the high byte from the shift: -4896 is 0xECE0, written as 0xE0
            // then 0xEC.
            audioData[offsetInBytes + 2 * i] = value.toByte()
            audioData[offsetInBytes + 2 * i + 1] = (value shr 8).toByte()
        }
        // The short sleep keeps the reading loop from spinning, so a real-time wait covers many
        // reads instead of millions.
        reads++
        Thread.sleep(5)
        return sizeInBytes
    }

    /** Listening: the newest recorder is reading the microphone. */
    val isListening get() = records.lastOrNull()?.recordingState == AudioRecord.RECORDSTATE_RECORDING

    /** How many recorders are reading the microphone. */
    val recording get() = synchronized(records) { records.count { it.recordingState == AudioRecord.RECORDSTATE_RECORDING } }

    /**
     * Robolectric asks for a source for each new AudioRecord; each gets this same instance, so all
     * recorders hear the current tone.
     */
    fun install() = ShadowAudioRecord.setSourceProvider { record -> synchronized(records) { records.add(record) }; this }
}

/** Robolectric keeps static state between tests: each test starts the app as a new process would. */
fun newProcess() {
    // Drops the LocalBroadcastManager singleton, so receivers registered by an earlier test's
    // service get nothing.
    ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
    WhistleService.isServiceRunning = false
}

/** Runs the main looper until [condition] holds, for up to [millis] ms of real time. */
fun waitFor(millis: Long = 5000, condition: () -> Boolean): Boolean {
    // Real time, not looper time: the recorder reads on its own schedule, so the check is repeated
    // while the main looper is drained.
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(10)
    }
    // One last check after the deadline, so a condition that became true during the final sleep
    // still counts.
    return condition()
}

/**
 * Defaults: enabled, sound 1, no music or record (-1), vibration, power saver and flashlight off,
 * volume 100.
 */
fun config(soundId: Long = 1, isVibration: Boolean = false, isFlashlight: Boolean = false, isPowerSaver: Boolean = false,
           musicId: Long = -1, recordId: Long = -1, volume: Int = 100) = Config(true, soundId, Config.Music(musicId, -1, -1),
    recordId, Config.Vibration(isVibration, 1), isPowerSaver, Config.Flashlight(isFlashlight, 2), Config.Volume(true, volume))

@RunWith(RobolectricTestRunner::class)
class WhistleServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val microphone = Microphone()
    private val played = mutableListOf<DataSource>()
    private var controller: ServiceController<WhistleService>? = null
    // Every value the WhistleStateListener reported, in order.
    private val states = mutableListOf<Boolean>()
    private val prefs get() = app.getSharedPreferences("whistle_prefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        newProcess()
        microphone.install()
        // Each prepared source is logged and reported as 1000 ms long with no preparation delay;
        // endSound relies on that length.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); ShadowMediaPlayer.MediaInfo(1000, 0) }
        // A camera "0" must exist for the torch lookups in the tests to find it.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", Shadow.newInstanceOf(CameraCharacteristics::class.java))
    }

    @After
    fun tearDown() {
        // Destroys the service made by this test's start, if any.
        controller?.destroy()
    }

    /** Starts the service as the system does for WhistleManager.startService. */
    private fun start(config: Config?): WhistleManager {
        // setConfig runs before startService, so the service sees this config from its first
        // command.
        val manager = WhistleManager(app, Activity::class.java)
        config?.let { manager.setConfig(it) }
        manager.setWhistleStateListener(object : WhistleStateListener {
            override fun onWhistleState(isActive: Boolean) { states.add(isActive) }
        })
        val controller = Robolectric.buildService(WhistleService::class.java)
        this.controller = controller
        // bindService returns a binder from the very service instance the controller drives.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WhistleService::class.java),
            controller.get().WhistleBinder())
        manager.startService()
        // Takes the intent the manager asked the system to start and replays it into the
        // controller.
        val intent = shadowOf(app).nextStartedService
        assertEquals(WhistleService::class.java.name, intent.component!!.className)
        // create, startCommand, then bind, the order in which the system calls a started and bound
        // service.
        controller.withIntent(intent).create().startCommand(0, 1).bind()
        // Delivers the posted connection and state callbacks before start returns.
        shadowOf(Looper.getMainLooper()).idle()
        return manager
    }

    private fun send(action: String) = app.sendBroadcast(Intent(action)).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun sendLocal(action: String) = LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(action))
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** Whistles until the service counts whistle number [count] and its sound starts. */
    private fun whistle(count: Int = 1): Boolean {
        // A 2500 Hz tone counts as a whistle; the finally resets to silence even on timeout, so
        // the next call needs a fresh tone.
        microphone.hz = 2500.0
        try {
            // Both checks: the counter shows detection, and played.size shows that this whistle's
            // sound was prepared.
            return waitFor { prefs.getInt("whistleCounter", 0) == count && played.size == count }
        } finally {
            microphone.hz = 0.0
        }
    }

    // Two seconds of looper time pass the 1000 ms media length, so playback completes.
    private fun endSound() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))
    // Any exception from the torch lookup counts as off.
    private val torch get() = runCatching { shadowOf(app.getSystemService(CameraManager::class.java)).getTorchMode("0") }.getOrDefault(false)

    private fun notificationText(): CharSequence {
        // Uses notification 1 from NotificationManager first, so updates posted after
        // startForeground are seen.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
            ?: shadowOf(controller!!.get()).lastForegroundNotification
        // Inflates the notification's RemoteViews to read the text that its text view shows.
        return notification.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.text).text
    }

    @Test
    fun managerStartsTheServiceInTheForegroundAndStopsIt() {
        val manager = start(config())
        val service = controller!!.get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The listener reported inactive first, then active.
        assertEquals(listOf(false, true), states)
        assertTrue(waitFor { microphone.isListening })
        // A second start request keeps one recorder and one receiver of the notification's buttons.
        controller!!.startCommand(0, 2)
        send(Constants.Actions.ACTION_SERVICE_TURN_ON_OFF)
        assertEquals(app.getString(R.string.disablede), notificationText())
        assertTrue(waitFor { microphone.recording == 0 })

        manager.stopService()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, states.last())
        assertTrue(shadowOf(app).nextStoppedService.component!!.className == WhistleService::class.java.name)
        assertTrue(waitFor { !microphone.isListening })
    }

    @Test
    fun whistlePlaysTheSoundVibratesFlashesAndListensAgain() {
        val manager = start(config(isVibration = true, isFlashlight = true))
        assertTrue(whistle())
        // soundId 1 is expected to map to R.raw.sound1.
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound1}"), played.single())
        assertTrue(vibrator.isVibrating)
        assertTrue(waitFor { torch })
        assertTrue(waitFor { !microphone.isListening })

        endSound()
        assertTrue(waitFor { microphone.isListening })

        // A record whose file cannot be read plays nothing, and listening goes on.
        val record = "${app.filesDir}/record_1"
        // Preparing that file throws IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(record), IOException())
        prefs.edit().putString("record1", record).commit()
        manager.setConfig(config(soundId = -1, recordId = 1))
        // Counting recorders first means the last check can only pass through a recorder created
        // after the failed playback.
        val recorders = microphone.records.size
        microphone.hz = 2500.0
        // At least 2, because the tone may be counted more than once before it stops.
        assertTrue(waitFor { prefs.getInt("whistleCounter", 0) >= 2 })
        microphone.hz = 0.0
        assertTrue(waitFor { microphone.records.size > recorders && microphone.isListening })
    }

    @Test
    fun notificationButtonsChangeTheRunningConfig() {
        start(config())
        assertEquals(app.getString(R.string.enabled), notificationText())
        send(Constants.Actions.ACTION_SERVICE_VIBRATION)
        send(Constants.Actions.ACTION_SERVICE_FLASHLIGHT)
        assertTrue(whistle(1))
        assertTrue(vibrator.isVibrating)
        // Vibration was toggled on; the flashlight toggle without "flashlight_main" set leaves the
        // torch off.
        assertFalse(waitFor(300) { torch })
        endSound()

        // With "flashlight_main" set, the next flashlight toggle does turn the torch on.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("flashlight_main", true).commit()
        send(Constants.Actions.ACTION_SERVICE_FLASHLIGHT)
        assertTrue(whistle(2))
        assertTrue(waitFor { torch })

        // Turned off while the sound plays, it stays off when the sound ends.
        send(Constants.Actions.ACTION_SERVICE_TURN_ON_OFF)
        assertEquals(app.getString(R.string.disablede), notificationText())
        endSound()
        // The 300 ms wait shows that listening stays off after the sound ends.
        assertFalse(waitFor(300) { microphone.isListening })
        send(Constants.Actions.ACTION_SERVICE_TURN_ON_OFF)
        assertTrue(waitFor { microphone.isListening })
    }

    @Test
    fun powerSaverListensOnlyWhileTheScreenIsOff() {
        val manager = start(config(isPowerSaver = true))
        // With power saver on and the screen on, no recorder reads at start.
        assertFalse(waitFor(300) { microphone.isListening })
        send(Intent.ACTION_SCREEN_OFF)
        assertTrue(waitFor { microphone.isListening })
        send(Intent.ACTION_SCREEN_ON)
        assertTrue(waitFor { !microphone.isListening })

        // Power saver turned off while listening with the screen off keeps the one recorder.
        send(Intent.ACTION_SCREEN_OFF)
        assertTrue(waitFor { microphone.isListening })
        // The plain config turns power saver off; after stopService, every recorder must have
        // stopped.
        manager.setConfig(config())
        manager.stopService()
        assertTrue(waitFor { microphone.recording == 0 })
    }

    @Test
    fun recordingPausesListening() {
        start(config())
        assertTrue(waitFor { microphone.isListening })
        // Recording start and end arrive as local broadcasts, not global ones.
        sendLocal(Constants.Actions.ACTION_START_RECORDING)
        assertTrue(waitFor { !microphone.isListening })
        sendLocal(Constants.Actions.ACTION_END_RECORDING)
        assertTrue(waitFor { microphone.isListening })
    }

    @Test
    fun validConfigOutlivesTheManagerAndInvalidIsDropped() {
        val first = WhistleManager(app, Activity::class.java)
        first.setConfig(config(soundId = 2))
        // A config with no sound, music or record is expected to be ignored, leaving the soundId 2
        // config in place.
        first.setConfig(config(soundId = -1))
        // No config is passed, so the service must use the config saved by the first manager.
        start(null)
        assertTrue(whistle())
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound2}"), played.single())
    }

    @Test
    fun silenceAndNoiseTriggerNothing() {
        start(config())
        microphone.hz = -1.0
        val readsBefore = microphone.reads
        assertFalse(waitFor(1500) { prefs.getInt("whistleCounter", 0) > 0 })
        // More than 10 reads during the noise prove that the service kept reading and still
        // counted nothing.
        assertTrue(microphone.reads > readsBefore + 10)
        microphone.hz = 0.0
        assertFalse(waitFor(500) { prefs.getInt("whistleCounter", 0) > 0 })
        assertTrue(played.isEmpty())
    }

    @Test
    fun aSoundChosenWhileAnotherPreparesIsTheOnlyOnePlaying() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects every player shadow, so their states can be compared after both requests.
        ShadowMediaPlayer.setCreateListener { _, player -> synchronized(players) { players.add(player) } }
        val slow = DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound1}")
        // Preparing sound1 is delayed 300 ms, so sound2 is requested while sound1 is still
        // preparing.
        ShadowMediaPlayer.setMediaInfoProvider { source -> if (source == slow) Thread.sleep(300); ShadowMediaPlayer.MediaInfo(1000, 0) }
        SoundManager(app).apply { playRawById(1); playRawById(2) }
        val playing = { synchronized(players) { players.map { it.state } } }
        // Waits until both players have either started or ended.
        assertTrue(waitFor { playing().count { it == ShadowMediaPlayer.State.STARTED || it == ShadowMediaPlayer.State.END } == 2 })
        // Exactly one player is left in STARTED.
        assertEquals(1, playing().count { it == ShadowMediaPlayer.State.STARTED })
    }
}
