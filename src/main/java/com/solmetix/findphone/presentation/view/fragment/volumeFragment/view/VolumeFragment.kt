/*
 * Volume settings screen that edits the volume part of a profile shared across the activity
 * through SharedProfileViewModel. onCreate fetches that shared model, and onViewCreated then runs
 * init, which seeds the auto-change switch and the seek bar from the current profile. Moving the
 * seek bar only refreshes the label held by VolumeFragmentViewModel. The profile is changed in
 * place and republished with shareProfile when the switch flips or when the user lifts a finger
 * from the bar.
 */
package com.solmetix.findphone.presentation.view.fragment.volumeFragment.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.solmetix.findphone.R
import com.solmetix.findphone.databinding.FragmentVolumeBinding
import com.solmetix.findphone.presentation.base.BaseWhistleFragment
import com.solmetix.findphone.presentation.di.component.DaggerVolumeFragmentComponent
import com.solmetix.findphone.presentation.di.module.VolumeFragmentModule
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.model.VolumeFragmentViewModel
import com.solmetix.findphone.presentation.view.views.volumeSwitchView.VolumeSwitchView

class VolumeFragment : BaseWhistleFragment<FragmentVolumeBinding, VolumeFragmentViewModel>() {

    companion object {
        fun newInstance() = VolumeFragment()
    }

    /**
     * Set in onCreate, which runs before onViewCreated, so init can read it.
     */
    private lateinit var sharedProfileViewModel: SharedProfileViewModel


    override fun setBindingVariable(): Int   = 7
    override fun setLayoutId(): Int          = R.layout.fragment_volume
    override fun isBackButtonAllowed(): Boolean = true
    override fun performInjection() {
        DaggerVolumeFragmentComponent.builder()
            .appComponent(appComponent)
            .volumeFragmentModule(getVolumeFragmentModule())
            .build()
            .inject(this)
    }

    private fun getVolumeFragmentModule(): VolumeFragmentModule {
        return VolumeFragmentModule(this@VolumeFragment)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the hosting activity, so other screens of that activity get the same instance;
        // activity!! throws if the fragment is not attached.
        sharedProfileViewModel = ViewModelProviders.of(activity!!).get(SharedProfileViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the base class interstitial call each time the view is torn down.
        showInterstitialAd()
    }

    private fun init() {

        // Defaults to on while no profile or volume is loaded.
        binding.switchView.setState(sharedProfileViewModel.profileContainerLiveData.value?.volume?.isAutoChangeVolume ?: true)

        binding.switchView.setOnStateChangeListener(object : VolumeSwitchView.OnStateChangeListener {
            override fun onStateChanged(isActivate: Boolean) {
                val profile = sharedProfileViewModel.profileContainerLiveData.value
                // With no profile loaded, the switch change is dropped and not stored.
                profile?.let {
                    it.volume.isAutoChangeVolume = isActivate
                    sharedProfileViewModel.shareProfile(it)
                }
            }
        })

        binding.volumeBar.progressDrawable.setColorFilter(
            ContextCompat.getColor( baseActivityView, R.color.grey_50_dark),
            PorterDuff.Mode.SRC_IN
        )
        binding.volumeBar.thumb.setColorFilter(
            ContextCompat.getColor( baseActivityView, R.color.grey_50_light),
            PorterDuff.Mode.SRC_IN
        )
        binding.volumeBar.progress = sharedProfileViewModel.profileContainerLiveData.value?.volume?.volumeValue ?: 0

        // Seeds the label with the same value as the bar so the two match before any drag.
        viewModel.setProgress(applicationContext, sharedProfileViewModel.profileContainerLiveData.value?.volume?.volumeValue ?: 0)

        binding.volumeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs on every change, from the user or from code, and reads the bar's own
                // progress; it only updates the label, not the profile.
                viewModel.setProgress(applicationContext ,seekBar?.progress ?: 0)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The profile is written once per drag, on release, instead of on every step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val profile = sharedProfileViewModel.profileContainerLiveData.value
                profile?.let {
                    it.volume.volumeValue = seekBar?.progress ?: 0
                    sharedProfileViewModel.shareProfile(it)
                }

            }

        })
        binding.volumeBar.thumb.setColorFilter(
            ContextCompat.getColor( baseActivityView, R.color.grey_50_dark),
            PorterDuff.Mode.MULTIPLY
        )

    }
}
