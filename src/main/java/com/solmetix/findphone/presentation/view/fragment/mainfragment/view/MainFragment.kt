/*
 * Shows the user's profiles as a horizontally paging list and lets them toggle a listening service
 * plus each profile's vibration, power-save and flashlight flags. The fragment's view model
 * supplies the list through profileLiveData, which fills the adapter once. Snapping to a page
 * marks that profile current and shares it through an activity-scoped SharedProfileViewModel. That
 * view model's observer then sets the three toggle views. Flipping a toggle copies the shared
 * profile, changes one flag, reshares it if it differs and writes it back into the list.
 * WhistleManager's state callback keeps the main switch in step with the service.
 */
package com.solmetix.findphone.presentation.view.fragment.mainfragment.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.databinding.FragmentMainBinding
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.presentation.base.BaseWhistleFragment
import com.solmetix.findphone.presentation.di.component.DaggerMainFragmentComponent
import com.solmetix.findphone.presentation.di.module.MainFragmentModule
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.solmetix.findphone.presentation.view.fragment.mainfragment.adapter.ProfileAdapter
import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel
import com.solmetix.findphone.presentation.view.views.ClickedCallback
import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.RewardCloseCallback
import com.solmetix.findphone.presentation.view.views.StateView
import com.solmetix.findphone.presentation.view.views.stateSwitch.StateSwitch
import com.solmetix.findphone.utils.CirclePagerDecorator
import com.solmetix.findphone.utils.SnapOnScrollListener
import com.solmetix.findphone.utils.attachSnapHelperWithListener
import com.solmetix.whistlelibrary.WhistleManager
import com.solmetix.whistlelibrary.WhistleStateListener
import com.merseyside.admin.merseylibrary.system.PermissionsManager
import com.ixsalor.basemvvmimpl.presentation.utils.WrapContentLinearLayoutManager
import javax.inject.Inject

class MainFragment : BaseWhistleFragment<FragmentMainBinding, MainFragmentViewModel>() {

    private val TAG = javaClass.simpleName

    /**
     * Request code passed with the permission request; onRequestPermissionsResult acts only on
     * results carrying this code.
     */
    private val PERMISSION_ACCESS_CODE = 1231

    companion object {

        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    @Inject
    lateinit var whistleManager: WhistleManager
    private lateinit var sharedProfileViewModel: SharedProfileViewModel
    private lateinit var adapter: ProfileAdapter

    override fun performInjection() {
        DaggerMainFragmentComponent.builder()
            .appComponent(appComponent)
            .mainFragmentModule(mainFragmentModule)
            .build().inject(this)
    }

    /**
     * A getter, so every read builds a new MainFragmentModule bound to this fragment; only
     * performInjection reads it.
     */
    private val mainFragmentModule get() = MainFragmentModule(this)

    override fun setLayoutId() = R.layout.fragment_main
    override fun setBindingVariable() = 7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter belongs to the fragment, not the view, so it can still hold items after the
        // view is recreated; profileObserver then adds nothing.
        adapter = ProfileAdapter()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doLayout()
        init()
    }

    private fun doLayout() {
        binding.profileList.adapter = adapter
        binding.profileList.layoutManager = WrapContentLinearLayoutManager(baseActivityView, LinearLayoutManager.HORIZONTAL, false)
        // The PagerSnapHelper settles on one profile per page, and onProfilePositionChangeListener
        // receives the snapped position under the NOTIFY_ON_SCROLL_STATE_IDLE behavior.
        binding.profileList.attachSnapHelperWithListener(
            PagerSnapHelper(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, onProfilePositionChangeListener
        )
        binding.profileList.addItemDecoration(CirclePagerDecorator(applicationContext))

        binding.menu.setOnClickListener {
            MainActivity.firebaseLogString("MENU_MAIN", "PRESSED", "USER_MENU")
            viewModel.navigateToMenu()
        }

        binding.switchView.setOnStateChangeListener(object : StateSwitch.OnStateChangeListener {
            override fun onStateChanged(isActivate: Boolean) {
                // Turning on starts the service right away only when all three permissions are
                // already granted; otherwise the request is made and onRequestPermissionsResult
                // decides.
                if (isActivate) {
                    val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.VIBRATE, Manifest.permission.CAMERA)
                    if (PermissionsManager.isPermissionsGranted(baseActivityView, permissions)) {
                        whistleManager.startService()
                    } else {
                        PermissionsManager.verifyStoragePermissions(this@MainFragment, permissions, PERMISSION_ACCESS_CODE)
                    }
                } else {
                    // Turning off stops the service and then shows an interstitial ad.
                    whistleManager.stopService()
                    showInterstitialAd()
                }

            }
        })

        // All three toggles share one listener, which tells them apart by view id.
        binding.vibration.setOnStateChangedListener(stateChangeListener)
        binding.powersave.setOnStateChangedListener(stateChangeListener)
        binding.flashlight.setOnStateChangedListener(stateChangeListener)

        viewModel.checkFlashlight()
        // A flashlight click hands its RewardedAdCallback on to showRewardedAd.
        binding.flashlight.clickCallback = object : ClickedCallback {
            override fun onItemClicked(callback: RewardedAdCallback) {
                showRewardedAd(callback)
            }
        }

        binding.flashlight.rewardCloseCallback = object : RewardCloseCallback{
            override fun onRewardClosed() {
                notifyRewardClosed()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when(requestCode) {
            PERMISSION_ACCESS_CODE -> {
                // Only grantResults[0] is read, which is RECORD_AUDIO given the array order above.
                // An empty array counts as a denial and resets the switch to off.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    whistleManager.startService()
                } else {
                    binding.switchView.turnOn = false
                }
            }
        }
    }

    private val stateChangeListener = object : OnStateChangeListener {
        override fun onStateChanged(view: StateView, isChecked: Boolean) {
            // If no profile has been shared yet, the method returns and the toggle change is not
            // stored anywhere.
            val profile = sharedProfileViewModel.profileContainerLiveData.value?.copy()?: return
            when (view.getViewId()) {
                R.id.vibration -> {
                    profile.vibration.isVibration = isChecked
                    MainActivity.firebaseLogString("MAIN_VIBRATIONS", "PRESSED", "USER_MENU")
                }
                R.id.powersave -> {
                    profile.isPowerSave = isChecked
                    MainActivity.firebaseLogString("MAIN_POWERSAVE", "PRESSED", "USER_MENU")
                }
                R.id.flashlight -> {
                    profile.flashlight.isFlashlight = isChecked
                    MainActivity.firebaseLogString("MAIN_FLASHLIGTH", "PRESSED", "USER_MENU")
                }
            }

            // The profile is reshared only when it differs from the current shared value, but
            // updateProfile runs in both cases.
            if (profile != sharedProfileViewModel.profileContainerLiveData.value) {
                sharedProfileViewModel.shareProfile(profile)
            }
            updateProfile(profile)
        }

    }

    private val onProfilePositionChangeListener = object: SnapOnScrollListener.OnSnapPositionChangeListener {

        override fun onSnapPositionChange(position: Int) {
            // The snapped profile is flagged current and shared, so activeProfileObserver then
            // sets the toggles from its flags.
            val item = adapter.getObjForPosition(position).getItem()
            item.isCurrent = true
            sharedProfileViewModel.shareProfile(item)
        }

    }

    private fun updateProfile(profile: Profile) {
        // The cast lets entries be replaced in place. Each entry whose id matches is swapped for
        // the edited profile, and the list is then set back on profileLiveData so observers are
        // notified.
        val profileList = (viewModel.profileLiveData.value as MutableList<Profile>?)
        profileList?.forEachIndexed { index, obj ->
            if (obj.id == profile.id) {
                profileList[index] = profile
            }
        }
        viewModel.profileLiveData.value = profileList

        // Requires profileLiveData to hold a list, or this throws. profileObserver skips lists
        // once the adapter has items, so the adapter is refreshed here directly.
        adapter.update(profileList!!.toList())

    }

    private fun init() {
        // Scoped to the activity, so every fragment that asks the same activity gets the same
        // SharedProfileViewModel instance.
        sharedProfileViewModel = ViewModelProviders.of(activity!!).get(SharedProfileViewModel::class.java)
        sharedProfileViewModel.profileContainerLiveData.observe(this, activeProfileObserver)
        viewModel.profileLiveData.observe(this, profileObserver)
        whistleManager.setWhistleStateListener(object : WhistleStateListener {
            override fun onWhistleState(isActive: Boolean) {
                // Mirrors the service's reported state on the main switch.
                binding.switchView.turnOn = isActive
            }
        })
    }

    private val profileObserver = Observer<List<Profile>> { list ->
        if (!adapter.hasItems()) {
            adapter.add(list)
            list.forEachIndexed { index, profile ->
                if (profile.isCurrent) {
                    // Scroll to the current profile shortly after the list has been filled
                    Thread {
                        // Waits 50 ms on a background thread, then scrolls and shares on the UI
                        // thread. Each profile marked current starts its own thread, so with two
                        // marked, the last to run wins.
                        Thread.sleep(50)
                        baseActivityView.runOnUiThread {
                            binding.profileList.scrollToPosition(index)
                            sharedProfileViewModel.shareProfile(profile)
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Shows the active profile's three flags on the toggle views.
     */
    private val activeProfileObserver = Observer<Profile> { profile ->
        binding.vibration.setChecked(profile.vibration.isVibration)
        binding.flashlight.setChecked(profile.flashlight.isFlashlight)
        binding.powersave.setChecked(profile.isPowerSave)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both observers were registered with the fragment as owner, so they are removed here
        // explicitly when the view goes away.
        viewModel.profileLiveData.removeObserver(profileObserver)
        sharedProfileViewModel.profileContainerLiveData.removeObserver(activeProfileObserver)
    }

    /**
     * Returns false for back-button handling on this screen.
     */
    override fun isBackButtonAllowed() = false

}
