/*
 * Plays flash presets on the device torch by stepping through a pattern of durations on a worker
 * thread. The constructor builds a fixed map of five presets from string resources. Callers start
 * a preset by id or by object, may set repeat, and stop it through a shared volatile flag that the
 * worker checks before each step. Each on or off step is posted to the main looper, using
 * CameraManager torch mode on API 23 and later and a held legacy Camera below it. Workers
 * serialize on lock, so a new pattern waits until the previous worker leaves its loop.
 */
package com.solmetix.whistlelibrary.flashlight

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.solmetix.whistlelibrary.R
import kotlin.concurrent.thread

class FlashlightManager(private val context: Context) {

    private val TAG = javaClass.simpleName

    /**
     * Id of the preset without a pattern; startFlashById treats it as a plain stop.
     */
    private var NO_FLASH_ID = 0L

    private val FLASH1_ID = 1L
    private val FLASH2_ID = 2L
    private val FLASH3_ID = 3L
    private val FLASH4_ID = 4L

    /**
     * Written by callers and by the worker, and read by the worker before each step, so clearing
     * it takes effect at the worker's next step.
     */
    @Volatile
    private var isFlash = false
    private var isRepeat = false
    private var flashThread: Thread? = null
    // The legacy camera held while the torch is on below API 23.
    private var camera: Camera? = null
    /**
     * Each worker holds this for its whole run, so two workers never switch the light at the same
     * time.
     */
    private val lock = Object()

    private val flashMap: Map<Long, Flashlight>

    /**
     * Presets in the map's insertion order, since mapOf with several pairs keeps that order; each
     * read builds a new list.
     */
    val flashlightList: List<Flashlight>
        get() = flashMap.values.toList()


    init {
        flashMap = mapOf(
            NO_FLASH_ID to Flashlight.Builder()
                .setId(NO_FLASH_ID)
                .setTitle(context.getString(R.string.no_flashlight))
                .build(),
            FLASH1_ID to Flashlight.Builder()
                .setId(FLASH1_ID)
                .setTitle(context.getString(R.string.one_time_short))
                .setPattern(longArrayOf(1000, 300, 1000, 1000, 100))
                .build(),
            FLASH2_ID to Flashlight.Builder()
                .setId(FLASH2_ID)
                .setTitle(context.getString(R.string.double_time_short))
                .setPattern(longArrayOf(50, 10, 50, 10, 50, 10, 50, 10, 50))
                .build(),
            FLASH3_ID to Flashlight.Builder()
                .setId(FLASH3_ID)
                .setTitle(context.getString(R.string.one_time_long))
                .setPattern(longArrayOf(2000, 1000))
                .build(),
            FLASH4_ID to Flashlight.Builder()
                .setId(FLASH4_ID)
                .setTitle(context.getString(R.string.double_time_long))
                .setPattern(longArrayOf(1000, 100, 1000))
                .build()
        )
    }

    /**
     * Stops any running pattern first, because startFlash ignores a new pattern while one runs
     * without repeat. The no-flash id only stops, and an unknown id or a preset without a pattern
     * throws IllegalArgumentException.
     */
    fun startFlashById(id: Long) {
        stopFlash()
        if (id != NO_FLASH_ID) {
            flashMap[id]?.pattern?.let { startFlash(it) } ?: throw IllegalArgumentException("Id $id not found")
        }
    }

    fun setRepeat(isRepeat: Boolean) {
        this.isRepeat = isRepeat
    }

    fun startFlash(flashlight: Flashlight) {
        // Throws NullPointerException for a preset without a pattern, such as the no-flash entry.
        startFlash(flashlight.pattern!!)
    }

    private fun startFlash(pattern: LongArray) {
        if (!isFlash) {
            // The new worker may block on lock until an earlier worker releases it, and isFlash
            // becomes true only once it holds the lock.
            flashThread = thread {
                synchronized(lock) {
                    isFlash = true
                    // Even indexes switch the light on and odd ones off, each held for its
                    // duration. For example, 1000, 300, 1000, 1000, 100 gives on 1 s, off 0.3 s,
                    // on 1 s, off 1 s, on 0.1 s, then off.
                    pattern.forEachIndexed { i, duration ->
                        if (!isFlash) {
                            flashLightOff()
                            // Returning from the lambda skips only this element, so after a stop
                            // each remaining element posts another off without sleeping.
                            return@forEachIndexed
                        } else {
                            if (i % 2 == 0) {
                                flashLightOn()
                            } else {
                                flashLightOff()
                            }
                        }

                        try {
                            Thread.sleep(duration)
                        } catch (ex: InterruptedException) {
                            // An interrupt likewise skips only the rest of this element, including
                            // the last-element check.
                            return@forEachIndexed
                        }

                        // last element, unless the pattern repeats
                        if (i == pattern.size - 1 && !isRepeat) stopFlash()
                    }

                    // Without repeat the last element calls stopFlash, so after a full pass isFlash
                    // is false here and the light is switched off; with repeat the pattern starts
                    // again.
                    if (isFlash) {
                        // isFlash is still true here, so this call takes the repeat branch below.
                        // That queues the next pass on a new thread, which waits until this one
                        // releases lock.
                        startFlash(pattern)
                    } else {
                        flashLightOff()
                    }
                }
            }
        } else {
            // With repeat the running pattern stops at its next step and this one starts after it.
            if (isRepeat) {
                stopFlash()
                startFlash(pattern)
            }
        }
    }

    /**
     * Only clears the flag, so the light goes off when the worker reaches its next step, up to one
     * duration later.
     */
    fun stopFlash() {
        if (isFlash) {
            isFlash = false
        }
    }

    private fun flashLightOn() {
        // Torch calls run on the main thread, and the worker goes on without waiting for them.
        val mainHandler = Handler(Looper.getMainLooper())

        mainHandler.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Switches the torch of the first camera id that accepts the call and prints the
                // failures of the ones before it.
                for (id in cameraManager.cameraIdList) {
                    try {
                        cameraManager.setTorchMode(id, true)

                        break
                    } catch (ex: CameraAccessException) {
                        ex.printStackTrace()
                    } catch (ex: IllegalArgumentException) {
                        ex.printStackTrace()
                    }

                }
            } else {
                try {
                    // The opened camera is kept so flashLightOff can turn off and release the same
                    // instance; any runtime failure is ignored.
                    val cam = Camera.open().also { camera = it }
                    val par = cam.parameters
                    par.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                    cam.parameters = par
                    cam.startPreview()
                } catch (ex: RuntimeException) { }
            }
        }
    }

    private fun flashLightOff() {
        val mainHandler = Handler(Looper.getMainLooper())

        mainHandler.post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                for (id in cameraManager.cameraIdList) {
                    try {
                        cameraManager.setTorchMode(id, false)

                        break
                    } catch (ex: CameraAccessException) {
                        ex.printStackTrace()
                    } catch (ex: IllegalArgumentException) {
                        ex.printStackTrace()
                    }

                }
            } else {
                try {
                    // Opens a camera when none is held and releases whichever one it used.
                    val cam = camera ?: Camera.open()
                    val par = cam.parameters
                    par.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    cam.parameters = par
                    cam.stopPreview()
                    cam.release()
                    camera = null
                } catch (ex: RuntimeException) { }
            }
        }

    }

}
