/*
 * Runs the app's single main screen: it injects its dependencies through a Dagger component,
 * routes Cicerone navigation commands into the fragment container, and turns each profile
 * published by the shared view model into a Config for the whistle manager. Lifecycle sets the
 * order: onCreate starts analytics and ads, observes profiles and wires the buttons, and on a
 * fresh start opens the main fragment and possibly the privacy dialog. onResumeFragments attaches
 * the navigator, schedules immersive hiding and may show the rate pop-up, and onPause detaches the
 * navigator. Through HasAd and HasBackButton it also serves ads to callers and toggles the back
 * button.
 */
package com.solmetix.findphone.presentation.view.activity.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.solmetix.findphone.databinding.ActivityMainBinding
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.presentation.base.BaseWhistleActivity
import com.solmetix.findphone.presentation.di.component.DaggerMainActivityComponent
import com.solmetix.findphone.presentation.di.module.MainActivityModule
import com.solmetix.findphone.presentation.view.activity.model.MainViewModel
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.dialog.feedbackDialog.view.FeedbackDialog
import com.solmetix.findphone.presentation.view.dialog.policyDialog.view.PolicyDialog
import com.solmetix.findphone.utils.PrefsHelper
import com.solmetix.whistlelibrary.Config
import com.solmetix.whistlelibrary.WhistleManager
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager
import com.ixsalor.basemvvmimpl.R

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

class MainActivity : BaseWhistleActivity<ActivityMainBinding, MainViewModel>(), HasBackButton, HasAd {
    private val TAG: String = javaClass.simpleName

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private lateinit var sharedProfileViewModel: SharedProfileViewModel

    @Inject
    lateinit var whistleManager: WhistleManager
    @Inject
    lateinit var prefsHelper: PrefsHelper

    /**
     * Milliseconds between hiding the action bar and applying the fullscreen flags in hide().
     */
    private val UI_ANIMATION_DELAY = 300
    /**
     * Milliseconds after each onResumeFragments before hide() runs.
     */
    private val HIDE_DELAY = 500

    companion object {
        /**
         * Static so the companion helpers can log without an activity reference; it is assigned in
         * onCreate, so calling any helper before the first onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var firebaseAnalytics: FirebaseAnalytics

        /**
         * Static and assigned in initAdMob; its listener reloads a new ad whenever one is closed,
         * so showInterstitialAd usually finds one ready.
         */
        lateinit var interstitialAd: InterstitialAd

        /**
         * Each helper wraps one key/value pair in a Bundle and logs it as a single event; e.g.
         * ("RATE_BTN", "PRESSED", "USER_RATE") logs event USER_RATE carrying RATE_BTN=PRESSED.
         */
        fun firebaseLogString(key: String, value: String, eventName: String) {
            val bundle = Bundle()
            bundle.putString(key, value)
            firebaseAnalytics.logEvent(eventName, bundle)
        }

        fun firebaseLogInt(key: String, value: Int, eventName: String) {
            val bundle = Bundle()
            bundle.putInt(key, value)
            firebaseAnalytics.logEvent(eventName, bundle)
        }

        fun firebaseLogFloat(key: String, value: Float, eventName: String) {
            val bundle = Bundle()
            bundle.putFloat(key, value)
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    private var navigator: Navigator = object : SupportAppNavigator(this, R.id.container) {
        // Executing pending transactions right after each command makes the fragment switch
        // synchronous, so code that runs after a navigation call already finds the new fragment in
        // the manager.
        override fun applyCommand(command: Command?) {
            super.applyCommand(command)
            supportFragmentManager.executePendingTransactions()
        }

        override fun setupFragmentTransaction(
            command: Command?,
            currentFragment: Fragment?,
            nextFragment: Fragment?,
            fragmentTransaction: FragmentTransaction?
        ) {
            super.setupFragmentTransaction(command, currentFragment, nextFragment, fragmentTransaction)
            // Adds the standard open transition on top of the base setup for every command.
            fragmentTransaction!!.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
    }

    /**
     * Created while the activity is constructed, so its runnables run on the main thread; hide()
     * and delayedHide() share it so they can cancel each other's pending posts.
     */
    private val mHideHandler = Handler()

    @SuppressLint("InlinedApi")
    private val mHidePart2Runnable = Runnable {
        // Immersive sticky mode keeps the bars hidden and lets a swipe reveal them only briefly,
        // while LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION stop the layout from shifting when they
        // appear.
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        findViewById<FrameLayout>(com.solmetix.findphone.R.id.container).systemUiVisibility = flags
    }

    private val mShowPart2Runnable = Runnable {
        supportActionBar?.show()
    }

    /**
     * Posted only by delayedHide, which removes it first, so repeated resumes keep a single
     * pending hide.
     */
    private val mHideRunnable = Runnable { hide() }

    private lateinit var preferenceManager: PreferenceManager
    private lateinit var rewardedAd: RewardedAd

    override fun setLayoutId(): Int = com.solmetix.findphone.R.layout.activity_main

    override fun setBindingVariable(): Int = 7

    override fun performInjection() {
        DaggerMainActivityComponent
            .builder()
            .appComponent(appComponent)
            .mainActivityModule(getMainActivityModule())
            .build()
            .inject(this)
    }

    private fun getMainActivityModule(): MainActivityModule {
        return MainActivityModule(this)
    }

    override fun getFragmentContainer(): Int? {
        return R.id.container
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // Must come before anything that logs, because the companion helpers read this static
        // field, including the rate button listener set in doLayout.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        initAdMob()

        sharedProfileViewModel = ViewModelProviders.of(this).get(SharedProfileViewModel::class.java)
        // Each emitted profile goes to the whistle manager first and then to MainViewModel; with
        // this activity as owner, delivery stops once it is destroyed.
        sharedProfileViewModel.profileContainerLiveData.observe(this, Observer<Profile> { profile ->
            applyProfile(profile)
            viewModel.updateProfile(profile)
        })

        doLayout()

        // savedInstance is null only on a fresh start; after recreation the fragment manager
        // restores fragments itself, so init() is skipped to avoid repeating the first navigation
        // and the privacy prompt.
        if (savedInstance == null) {
            init()
        }
    }

    /**
     * Builds the Config positionally, so argument order must match its constructor: enabled flag,
     * sound id, music, record id, vibration, power save, flashlight, volume. A profile whose music
     * is null yields Music(Config.NO_ID, -1, -1).
     */
    private fun applyProfile(profile: Profile) {
        val config: Config = Config(true,
            profile.run {
                soundId
            },
            profile.run {
                Config.Music(
                    music?.musicId ?: Config.NO_ID,
                    music?.startMillis ?: -1,
                    music?.endMillis ?: -1
                )
            },
            profile.run {
                recordId
            },
            profile.run {
                Config.Vibration(vibration.isVibration, vibration.vibrationId)
            },
            profile.run {
                isPowerSave
            },
            profile.run {
                Config.Flashlight(flashlight.isFlashlight, flashlight.flashlightId)
            },
            profile.run {
                Config.Volume(volume.isAutoChangeVolume, volume.volumeValue)
            }
        )

        whistleManager.setConfig(config)
    }

    private fun doLayout() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.back.setOnClickListener { onBackPressed() }

        binding.rate.setOnClickListener {
            showRateDialog()
            firebaseLogString("RATE_BTN", "PRESSED", "USER_RATE")
        }

        // INVISIBLE hides the rate button but keeps its layout space, unlike the GONE used for the
        // back button.
        if (prefsHelper.getFeedback()) binding.rate.visibility = View.INVISIBLE
    }

    private fun init() {
        viewModel.navigateToMainFragment()

        // The privacy dialog is requested 600 ms after the main fragment, and only while the
        // acceptance flag is unset.
        if (!prefsHelper.getPrivacyAccept()) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    navigateToPrivacyDialog()
                }
            }, 600)
        }
    }


    private fun hide() {
        // Hide UI first
        supportActionBar?.hide()

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable)
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * E.g. delayedHide(500) cancels any earlier pending hide and runs hide() 500 ms later, which
     * applies the fullscreen flags 300 ms after that, about 800 ms after the call.
     */
    private fun delayedHide(delayMillis: Int) {
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }

    private fun checkWhistle() {
        // Rebuilt on every resume from the non-shared prefs_name file.
        preferenceManager = PreferenceManager.Builder()
            .setContext(this)
            .setFilename(getString(com.solmetix.findphone.R.string.prefs_name))
            .setShared(false)
            .build()

        val count = preferenceManager.getIntPreference("whistleCounter", 0)

        // The pop-up shows once, on the first resume that finds whistleCounter above 1 while
        // rateDialogS is unset; e.g. counter 2 shows it and sets the flag, so a later counter 3
        // shows nothing, and 0 or 1 never shows it.
        if (!preferenceManager.getBoolPreference("rateDialogS", false)) {
            if (count > 1) {
                showRateDialog()
                preferenceManager.savePreference("rateDialogS", true)
                firebaseLogString("POP_UP_RATE", "SHOWN", "USER_RATE")
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Set here rather than in onResume so fragments are already resumed when commands apply;
        // removeNavigator in onPause keeps commands from running against a paused activity.
        navigatorHolder.setNavigator(navigator)
        delayedHide(HIDE_DELAY)
        checkWhistle()
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun setBackAllowed(isAllowed: Boolean) {
        if (isAllowed) binding.back.visibility = View.VISIBLE else binding.back.visibility = View.GONE
    }

    private fun navigateToPrivacyDialog() {
        val dialog = PolicyDialog()
        // Runs 600 ms after onCreate, when the user may have left the screen: allowing state loss
        // shows it on return instead of throwing, and drops it for an activity already destroyed.
        supportFragmentManager.beginTransaction().add(dialog, "policy_tag").commitAllowingStateLoss()
    }

    /**
     * Loads the banner once and creates the shared interstitial and the first rewarded ad; the
     * interstitial is reloaded on close and the rewarded ad through onRewardClosed, since each ad
     * object is shown only once.
     */
    private fun initAdMob() {
        MobileAds.initialize(this, getString(com.solmetix.findphone.R.string.appId))

        val adView: AdView = findViewById(com.solmetix.findphone.R.id.adView)
        val adRequest = AdRequest.Builder().addTestDevice("76AF13D898D1DE7B6065CCFED063BE0E").build()
        adView.loadAd(adRequest)

        interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = getString(com.solmetix.findphone.R.string.interstitialId)
        interstitialAd.loadAd(AdRequest.Builder().build())
        interstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                interstitialAd.loadAd(AdRequest.Builder().build())
            }
        }

        rewardedAd = createAndLoadRewardedAd()
    }

    /**
     * Returns a new RewardedAd whose load starts immediately; both load callbacks are empty, so
     * callers get the object whether or not loading has finished.
     */
    private fun createAndLoadRewardedAd(): RewardedAd {
        val rewardedAd = RewardedAd(this, getString(com.solmetix.findphone.R.string.rewardedId))
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
            }
        }
        rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
        return rewardedAd
    }

    /**
     * Shows the current rewarded ad; onRewardClosed then swaps in a freshly loading one for the
     * next call.
     */
    override fun showRewardedAd(callback: RewardedAdCallback) {
        rewardedAd.show(this, callback)
    }

    override fun showInterstitialAd() {
        // When no ad has loaded yet, the call shows nothing and is not queued.
        if (interstitialAd.isLoaded) {
            interstitialAd.show()
        }
    }

    override fun onRewardClosed() {
        rewardedAd = createAndLoadRewardedAd()
    }

    private fun showRateDialog() {
        // A new dialog each call under the tag feedback_tag, reached from both the rate button and
        // checkWhistle.
        val dialog = FeedbackDialog()
        dialog.show(supportFragmentManager, "feedback_tag")
    }
}
