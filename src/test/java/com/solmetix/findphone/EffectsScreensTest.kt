/*
 * Robolectric tests for the vibration, volume and flashlight screens reached from the main menu.
 * Each test opens a screen past the privacy dialog, checks which rows start locked, clicks a
 * locked row until it reports unlocked, then checks the outcome in the repository, in the saved
 * profile and in a shadowed system service: the vibrator pattern, the torch mode or the music
 * stream volume. Checks that depend on background work are wrapped in waitFor.
 */
package com.solmetix.findphone

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solmetix.findphone.data.result
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableRewardedItemView
import com.solmetix.whistlelibrary.Microphone
import com.solmetix.whistlelibrary.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class EffectsScreensTest {
    /**
     * The Robolectric application, whose system services the shadows below inspect.
     */
    private val app = RuntimeEnvironment.getApplication()
    /** Starts the app, closes the privacy dialog, opens the menu and clicks its item [index]. */
    private fun open(index: Int): FragmentActivity {
        val main = startPastPrivacyDialog()
        main.findViewById<View>(R.id.menu).performClick()
        // The menu items exist only after the menu opens; the volume item's parent holds them all,
        // so index picks an item by position: 1 vibration, 2 volume, 3 flashlight in these tests.
        assertTrue(waitFor { main.findViewById<View>(R.id.volume) != null })
        (main.findViewById<View>(R.id.volume).parent as ViewGroup).getChildAt(index).performClick()
        // The condition never holds, so this waits the full 300 given, letting the screen change
        // finish.
        waitFor(300) { false }
        return main
    }

    /** The row at [position] of [list], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): CheckableRewardedItemView {
        // RecyclerView binds only rows near the viewport, so the row is scrolled in before its
        // holder is looked up.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.item)
    }

    private val repository get() = WhistleApplication.instance.appComponent.dataRepository()

    @Test
    fun vibrationShowsLocksUnlocksByAdAndVibratesTheChosenPattern() {
        val main = open(1)
        val list = main.findViewById<RecyclerView>(R.id.vibration_list)
        // Rows 0 to 2 start unlocked and row 3 locked.
        assertEquals(listOf(true, true, true, false), (0..3).map { row(list, it).isUnlocked() })

        row(list, 3).performClick()
        assertTrue(waitFor { row(list, 3).isUnlocked() })
        // The unlock has to reach the stored vibrations too, not just the row's view.
        assertTrue(waitFor { repository.getUnlockedVibrations().result().any { it.id == 3L && it.isUnlocked } })

        row(list, 3).performClick()
        // Clicking the now unlocked row plays pattern id 3: 1000 ms on, 300 off, 1000 on.
        assertArrayEquals(longArrayOf(0, 1000, 300, 1000), shadowOf(app.getSystemService(Vibrator::class.java)).pattern)
        assertTrue(waitFor { currentProfile()?.vibration?.vibrationId == 3L })

        // Made anew with no profile shared yet: a chosen pattern still vibrates.
        row(Host.reopen().findViewById(R.id.vibration_list), 1).performClick()
        // Row 1's pattern: two 300 ms pulses 200 ms apart.
        assertArrayEquals(longArrayOf(0, 300, 200, 300), shadowOf(app.getSystemService(Vibrator::class.java)).pattern)
    }

    @Test
    fun flashlightShowsLocksUnlocksByAdAndFlashesTheChosenPattern() {
        // Written with commit so the value is stored before the screen opens.
        app.getSharedPreferences("${app.packageName}_preferences", 0).edit().putBoolean("flashlight_main", true).commit()
        val camera = app.getSystemService(CameraManager::class.java)
        // Registers camera id 0 with empty characteristics, giving the screen a camera whose torch
        // it can switch.
        shadowOf(camera).addCamera("0", Shadow.newInstanceOf(CameraCharacteristics::class.java))
        val main = open(3)
        val list = main.findViewById<RecyclerView>(R.id.flashlight_list)
        // Five patterns, the last two locked.
        assertEquals(listOf(true, true, true, false, false), (0..4).map { row(list, it).isUnlocked() })

        row(list, 4).performClick()
        assertTrue(waitFor { row(list, 4).isUnlocked() })
        assertTrue(waitFor { repository.getUnlockedFlashlights().result().any { it.id == 4L && it.isUnlocked } })

        // Pattern 4: on 1 s, off 0.1 s, on 1 s, then off.
        row(list, 4).performClick()
        val torch = mutableListOf(false)
        // Records each change of torch mode; starting from off, pattern 4 gives the five states
        // off, on, off, on, off.
        assertTrue(waitFor { shadowOf(camera).getTorchMode("0").let { if (it != torch.last()) torch.add(it) }; torch.size == 5 })
        assertTrue(waitFor { currentProfile()?.flashlight?.flashlightId == 4L })

        // Made anew with no profile shared yet: a chosen pattern still flashes.
        row(Host.reopen().findViewById(R.id.flashlight_list), 1).performClick()
        assertTrue(waitFor { shadowOf(camera).getTorchMode("0") })
    }

    @Test
    fun volumeIsKeptOnTheProfileAndSetWhenTheWhistleSoundPlays() {
        val microphone = Microphone().apply { install() }
        // Every media file reports 1000 ms long with no preparation delay, so the whistle sound
        // can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val main = open(2)
        assertTrue(Host.screen(main).contains("Volume: 100%"))
        main.findViewById<View>(R.id.switch_imageview).performClick()
        val bar = main.findViewById<SeekBar>(R.id.volume_bar)
        // A touch 40% along the track, measured inside the padding, so the bar lands on 40.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.4f
        // A down and an up at the same point make one tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10f, 0))
        }
        assertTrue(waitFor { Host.screen(main).contains("Volume: 40%") })
        assertTrue(waitFor { currentProfile()?.volume == Profile.Volume(true, 40) })

        (main as MainActivity).whistleManager.startService()
        Host.idle()
        microphone.hz = 2500.0
        val audio = app.getSystemService(AudioManager::class.java)
        // The whistle sound sets the music stream to 40% of its maximum, rounded down by integer
        // division: a maximum of 15 gives 6.
        assertTrue(waitFor { audio.getStreamVolume(AudioManager.STREAM_MUSIC) == audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 40 / 100 })
        // Stopped so the service does not outlive the test.
        main.whistleManager.stopService()
        Host.idle()
    }
}
