/*
 * Shows the menu screen and sends taps on its entries to the view model's navigation methods.
 * Injection runs in performInjection with a module built from this fragment, and onViewCreated
 * wires the listeners once the base class has set up the binding. Sound, vibration and volume
 * share one click listener that navigates and logs an analytics event. The flashlight item instead
 * asks for a rewarded ad, reports when the reward closes, and navigates to the flashlight screen
 * whenever its state changes.
 */
package com.solmetix.findphone.presentation.view.fragment.menuFragment.view

import android.os.Bundle
import android.view.View

import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.databinding.FragmentMenuBinding
import com.solmetix.findphone.presentation.base.BaseWhistleFragment
import com.solmetix.findphone.presentation.di.component.DaggerMenuFragmentComponent
import com.solmetix.findphone.presentation.di.module.MenuFragmentModule
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel
import com.solmetix.findphone.presentation.view.views.ClickedCallback
import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.RewardCloseCallback
import com.solmetix.findphone.presentation.view.views.StateView

@Suppress("UNCHECKED_CAST")
class MenuFragment : BaseWhistleFragment<FragmentMenuBinding, MenuFragmentViewModel>() {

    companion object {
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }

    override fun performInjection() {
        DaggerMenuFragmentComponent.builder()
                .appComponent(appComponent)
                .menuFragmentModule(getMenuFragmentModule())
                .build().inject(this)
    }

    override fun setBindingVariable(): Int {
        // Returns a raw number rather than a named BR constant, so it must be kept equal to the
        // binding variable id this layout uses.
        return 7
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_menu
    }

    override fun isBackButtonAllowed(): Boolean = true

    private fun getMenuFragmentModule(): MenuFragmentModule = MenuFragmentModule(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls use the binding, so they must run after super.onViewCreated.
        doLayout()
        init()
    }

    private fun doLayout() {

    }

    private fun init() {
        binding.sound.setOnClickListener(onMenuClickListener)
        binding.vibration.setOnClickListener(onMenuClickListener)
        binding.volume.setOnClickListener(onMenuClickListener)
        binding.flashlight.clickCallback = object : ClickedCallback {
            // Passes the item's own ad callback on to showRewardedAd, so the ad's reward events go
            // back to the flashlight item.
            override fun onItemClicked(callback: RewardedAdCallback) {
                showRewardedAd(callback)
            }
        }
        binding.flashlight.rewardCloseCallback = object : RewardCloseCallback {
            override fun onRewardClosed() {
                notifyRewardClosed()
            }
        }
        binding.flashlight.setOnStateChangeListener(object : OnStateChangeListener {
            override fun onStateChanged(view: StateView, isChecked: Boolean) {
                // Navigates on any state change, whether checked or unchecked, because isChecked
                // is never read.
                viewModel.navigateToFlashlight()
            }
        })
    }

    /**
     * Shared by the three plain entries: the view id picks both the target screen and the event
     * name, and any other id does nothing.
     */
    private val onMenuClickListener = View.OnClickListener {
        when (it.id) {
            R.id.sound -> {
                viewModel.navigateToSounds()
                MainActivity.firebaseLogString("MENU_SOUNDS", "PRESSED", "USER_MENU")
            }
            R.id.vibration -> {
                viewModel.navigateToVibration()
                MainActivity.firebaseLogString("MENU_VIBRATION", "PRESSED", "USER_MENU")
            }
            R.id.volume -> {
                viewModel.navigateToVolume()
                MainActivity.firebaseLogString("MENU_VOLUME", "PRESSED", "USER_MENU")
            }
        }
    }


}
