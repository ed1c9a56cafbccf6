/*
 * Robolectric tests that drive the main screen as a user would. Each test reaches the main
 * activity through startPastPrivacyDialog, which goes through Host. It clicks views and lets
 * Host.idle run posted work and start or stop WhistleService. It then checks the views, the JSON
 * config the app saved in "whistle_prefs", the repository's profiles or the intents the app sent.
 * Calling start() again within a test launches a new MainActivity in the same application, so
 * anything the app stored earlier in that test is read back by the new screen.
 */
package com.solmetix.findphone

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solmetix.findphone.data.result
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.view.FlashlightFragment
import com.solmetix.findphone.presentation.view.fragment.mainfragment.view.MainFragment
import com.solmetix.findphone.presentation.view.fragment.menuFragment.view.MenuFragment
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.view.SoundsFragment
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.view.VibrationFragment
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.view.VolumeFragment
import com.solmetix.findphone.presentation.view.views.StateView
import com.solmetix.findphone.presentation.view.views.checkableImageView.RewardedCheckableImageView
import com.solmetix.findphone.presentation.view.views.stateSwitch.StateSwitch
import com.solmetix.whistlelibrary.Config
import com.solmetix.whistlelibrary.WhistleService
import com.solmetix.whistlelibrary.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by start(). Every helper below reads it, so each test must call start() first.
     */
    private lateinit var main: FragmentActivity

    /**
     * Replaces main with the newly launched activity, so views found before a restart belong to
     * the old screen.
     */
    private fun start() {
        main = startPastPrivacyDialog()
    }

    /**
     * Runs Host.idle after the click, so a service the click started or stopped is already created
     * or destroyed before the next assertion.
     */
    private fun click(view: View) = view.performClick().also { Host.idle() }

    private fun click(id: Int) = click(main.findViewById<View>(id))

    /**
     * Parsed anew on each read, so it always reflects the app's last write of the "config" key
     * rather than a snapshot.
     */
    private val config get() = Gson().fromJson(app.getSharedPreferences("whistle_prefs", Context.MODE_PRIVATE)
        .getString("config", ""), Config::class.java)

    /**
     * The fragment now hosted in R.id.container, which is how the tests tell which screen is in
     * front.
     */
    private val screen get() = main.supportFragmentManager.findFragmentById(R.id.container)

    private val backShown get() = main.findViewById<View>(R.id.back).visibility == View.VISIBLE

    @Test
    fun whistleSwitchAsksForPermissionsAndStartsAndStopsTheService() {
        start()
        val switch = main.findViewById<StateSwitch>(R.id.switch_view)
        val flip = switch.findViewById<View>(R.id.switcher_container)
        click(flip)
        // The request lists microphone, vibration and camera in this order, and the list
        // comparison fails on any other order.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.VIBRATE, Manifest.permission.CAMERA),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Denying all three leaves the switch off and the service never started.
        Host.answerPermissions(main, false)
        assertFalse(switch.turnOn)
        assertFalse(WhistleService.isServiceRunning)

        click(flip)
        // answerPermissions ends with Host.idle, which creates, starts and binds the service the
        // app asked for, so it is already running here.
        Host.answerPermissions(main, true)
        assertTrue(WhistleService.isServiceRunning)
        assertTrue(switch.turnOn)
        // Notification id 1 carries RemoteViews, so they are inflated into a throwaway FrameLayout
        // to read the label text the user would see.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals(app.getString(R.string.enabled),
            notification.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.text).text)

        // The click is made without idle so that the interstitial's state is checked before the
        // looper processes the stop.
        flip.performClick()
        assertFalse("the interstitial is shown", MainActivity.interstitialAd.isLoaded)
        Host.idle()
        assertFalse(WhistleService.isServiceRunning)
        assertFalse(switch.turnOn)

        // The switch is turned on before the relaunch, so the new screen must restore it as on.
        click(flip)
        start()
        val restarted = main.findViewById<StateSwitch>(R.id.switch_view)
        assertTrue(restarted.turnOn)
        // The restarted screen's switch still controls the same service: turning it off stops it.
        click(restarted.findViewById<View>(R.id.switcher_container))
        assertFalse(WhistleService.isServiceRunning)
    }

    @Test
    fun snappedProfileBecomesCurrent() {
        start()
        // Turns vibration on for the profile current at start, "profile 1".
        click(R.id.vibration)
        assertTrue(config.vibration.isVibration)

        // Index 2 holds "profile 3". Once it is snapped, the test polls until the database marks
        // it current.
        main.findViewById<RecyclerView>(R.id.profile_list).smoothScrollToPosition(2)
        assertTrue(waitFor { currentProfile()?.name == "profile 3" })
        // The new current profile never had vibration set, so both the config and the toggle
        // follow it. Meanwhile profile 1 keeps the vibration it was given.
        assertFalse(config.vibration.isVibration)
        assertFalse((main.findViewById<View>(R.id.vibration) as StateView).getChecked())
        assertTrue(WhistleApplication.instance.appComponent.dataRepository().getProfiles().result()
            .single { it.name == "profile 1" }.vibration.isVibration)
    }

    @Test
    fun togglesChangeTheProfileAndFlashlightUnlocksByAd() {
        start()
        click(R.id.vibration)
        click(R.id.powersave)
        assertTrue(config.vibration.isVibration && config.isPowerSaver)
        assertTrue(waitFor { currentProfile()?.run { vibration.isVibration && isPowerSave } == true })

        // The first tap on the locked flashlight only unlocks it through the rewarded ad and does
        // not turn the flashlight on. The second tap turns it on.
        click(R.id.flashlight)
        assertFalse(config.flashlight.isFlashlight)
        assertTrue(main.findViewById<RewardedCheckableImageView>(R.id.flashlight).isUnlocked())
        click(R.id.flashlight)
        assertTrue(config.flashlight.isFlashlight)

        // After the relaunch the flashlight is read back both unlocked and checked.
        start()
        assertTrue(main.findViewById<RewardedCheckableImageView>(R.id.flashlight).isUnlocked())
        assertTrue(main.findViewById<RewardedCheckableImageView>(R.id.flashlight).getChecked())
    }

    @Test
    fun menuOpensTheScreensAndBackReturns() {
        start()
        assertFalse(backShown)
        click(R.id.menu)
        assertTrue(screen is MenuFragment && backShown)
        // Each of these menu entries opens its own screen with the back button shown, and back
        // returns to the menu.
        for ((id, type) in listOf(R.id.sound to SoundsFragment::class, R.id.vibration to VibrationFragment::class,
                R.id.volume to VolumeFragment::class)) {
            click(id)
            assertTrue(type.isInstance(screen) && backShown)
            click(R.id.back)
            assertTrue(screen is MenuFragment)
        }
        // Flashlight is found by its visible text rather than an id.
        val flashlight = itemWithText("Flashlight")
        click(flashlight)
        assertTrue("locked: the ad unlocks it", screen is MenuFragment)
        click(flashlight)
        assertTrue(screen is FlashlightFragment)
        click(R.id.back)
        // The first back leaves the flashlight screen for the menu, and the second leaves the menu
        // for the main screen, where back is hidden.
        click(R.id.back)
        assertTrue(screen is MainFragment && !backShown)
    }

    /**
     * Fails unless exactly one view shows the text. It then climbs parents until it reaches a
     * clickable view, because the text itself may sit inside the row that takes the click.
     */
    private fun itemWithText(text: String): View {
        val found = ArrayList<View>()
        main.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view = found.single()
        while (!view.isClickable) view = view.parent as View
        return view
    }

    @Test
    fun ratingOpensTheStoreOrTakesFeedback() {
        start()
        click(R.id.rate)
        var dialog = ShadowDialog.getLatestDialog()
        val rating = dialog.findViewById<RatingBar>(R.id.rating)
        // The listener is called directly with fromUser true, as a user's touch would. Five stars
        // opens the store link and shows the thanks panel.
        rating.onRatingBarChangeListener.onRatingChanged(rating, 5f, true)
        assertEquals(app.getString(R.string.whistle_url), shadowOf(app).nextStartedActivity.dataString)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.thanks_container).visibility)
        dialog.dismiss()

        click(R.id.rate)
        dialog = ShadowDialog.getLatestDialog()
        val low = dialog.findViewById<RatingBar>(R.id.rating)
        // Two stars enables the feedback field instead, and sending it shows the same thanks
        // panel.
        low.onRatingBarChangeListener.onRatingChanged(low, 2f, true)
        assertTrue(dialog.findViewById<EditText>(R.id.feedback).isEnabled)
        dialog.findViewById<EditText>(R.id.feedback).setText("It rings")
        click(dialog.findViewById<View>(R.id.button))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.thanks_container).visibility)
        dialog.dismiss()

        // whistleCounter is set to 2 in the app's preferences. ShadowDialog.reset then clears the
        // dialog record, so the next check sees only dialogs from that launch.
        app.getSharedPreferences("whistle_prefs", Context.MODE_PRIVATE).edit().putInt("whistleCounter", 2).commit()
        ShadowDialog.reset()
        start()
        // At this count the rate button is hidden and the rating dialog shows on its own at start.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.rate).visibility)
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.rating) != null })
        ShadowDialog.reset()
        start()
        // A further launch does not show it again.
        assertFalse(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.rating) != null })
    }
}
