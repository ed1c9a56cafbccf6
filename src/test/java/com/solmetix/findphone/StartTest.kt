/*
 * Shared helpers and start-up tests. startPastPrivacyDialog, sharedProfile and currentProfile are
 * also used by the other screen tests in this package. The tests here follow the splash screen
 * into the main screen, check the five stored profiles, and check that the privacy dialog needs
 * its checkbox and is remembered once accepted.
 */
package com.solmetix.findphone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.solmetix.findphone.data.result
import com.solmetix.whistlelibrary.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Starts the app as a user does, closes the privacy dialog that a fresh start shows, and waits, as a
 * user does, until the main screen has loaded the profiles and applied the current one.
 */
fun startPastPrivacyDialog() = (Host.start().get() as FragmentActivity).also {
    // The safe call lets a start with no dialog go through, as after the policy has been accepted.
    ShadowDialog.getLatestDialog()?.dismiss()
    Host.idle()
    // Polls until the main screen has published a profile.
    waitFor { sharedProfile(it) != null }
}

/** The profile that the main screen has applied, shared by the activity with its screens. */
fun sharedProfile(main: FragmentActivity) =
    ViewModelProviders.of(main).get(SharedProfileViewModel::class.java).profileContainerLiveData.value

/** The profile the database holds as current, or null between the writes that change it. */
fun currentProfile() = WhistleApplication.instance.appComponent.dataRepository().getProfiles().result()
    .firstOrNull { it.isCurrent }

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun splashLoadsAnInterstitialThenOpensTheMainScreen() {
        // After 1000 ms the splash is still in front with the interstitial loaded, and nothing has
        // been started yet. Another 2000 ms passes before it starts MainActivity and finishes.
        val splash = Host.start(1000).get()
        assertTrue(splash is SplashScreenActivity)
        assertTrue(MainActivity.interstitialAd.isLoaded)
        assertNull(shadowOf(app).peekNextStartedActivity())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainScreenShowsTheFiveProfilesAndAppliesTheCurrentOne() {
        val main = Host.start().get() as FragmentActivity
        val list = main.findViewById<RecyclerView>(R.id.profile_list)
        assertTrue(waitFor { list.adapter!!.itemCount == 5 })
        assertTrue(waitFor { sharedProfile(main) != null })
        assertEquals("profile 1", sharedProfile(main)!!.name)

        val config = app.getSharedPreferences("whistle_prefs", Context.MODE_PRIVATE).getString("config", "")!!
        // The saved config carries profile 1's sound, id 1.
        assertTrue(config, config.contains("\"soundId\":1"))
        val repository = WhistleApplication.instance.appComponent.dataRepository()
        assertTrue(waitFor { repository.getProfiles().result().filter { it.isCurrent }.map { it.name } == listOf("profile 1") })
    }

    @Test
    fun privacyDialogNeedsTheBoxAndIsRemembered() {
        // The user leaves the main screen before the dialog's 600 ms have passed and comes back.
        Host.start(1000)
        // Passing 2000 ms moves past the splash. MainActivity is then built by hand so it can be
        // stopped before the dialog's 600 ms run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        main.pause().saveInstanceState(Bundle()).stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The dialog appears only once the activity is back in front.
        main.restart().resume()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.policy).performClick()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(app.getString(R.string.policy_url), browser.dataString)

        // Accept does nothing until the checkbox is ticked.
        dialog.findViewById<android.view.View>(R.id.accept).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<CheckBox>(R.id.checkbox).performClick()
        dialog.findViewById<android.view.View>(R.id.accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // After ShadowDialog.reset, a new start showing no dialog proves the acceptance was
        // stored.
        ShadowDialog.reset()
        Host.start()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
